// Stand-in for the layout-rendering library (a renderer): a view whose size (pixels, both sides) can be set.
package unnamed;

import android.content.Context;
import android.view.View;

public class ResizableView extends View {
    private float size;

    public ResizableView(Context context) {
        super(context);
    }

    public void setSize(float size) {
        this.size = size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = Math.round(size);
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
    }
}
