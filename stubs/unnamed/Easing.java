// Stand-in for the layout-rendering library (a renderer): an easing curve of a keyframe.
package unnamed;

public interface Easing {
    float apply(float fraction);
}
