/*
 * A click listener whose action is picked by kind. Kind 2 opens a licence's text; for any other
 * kind a click does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.devtools.compliance.wear.bundledlicense.displaylib.WearLicenseDisplayActivity;

/** Click listener of the licence menu; kind picks the action. */
public final class IndexedClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            /*  2   */ case 2: {
                // Opens the text of the tapped licence.
                Context context = view.getContext();
                // The activity is started from the tapped view's context. The licence travels as
                // an extra, which putExtra accepts only for a Parcelable or Serializable type.
                Intent intent = new Intent(context, WearLicenseDisplayActivity.class);
                intent.putExtra("license", (License) target);
                context.startActivity(intent);
                return;
            }
        }
    }
}
