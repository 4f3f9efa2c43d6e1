// Stand-in for the layout-rendering library (a renderer): a set of keyframes that gives a value for a
// fraction of the animation.
package unnamed;

import android.animation.TypeEvaluator;

public interface Keyframable extends Cloneable {
    Keyframable clone();

    Class getType();

    Object getValue(float fraction);

    java.util.List getKeyframes();

    void setInterpolator(TypeEvaluator interpolator);
}
