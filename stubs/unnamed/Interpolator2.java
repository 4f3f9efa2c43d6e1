// Stand-in for the Lottie animation library (an animation renderer): evaluates a value between two keyframe values.
package unnamed;

public interface Interpolator2 {
    Object evaluate(float fraction, Object startValue, Object endValue);
}
