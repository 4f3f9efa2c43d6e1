// Stand-in for the layout-rendering library (a renderer): starts the animation it controls.
package unnamed;

public class AnimationController {
    public final AnimationGroup animation;

    public AnimationController(AnimationGroup animation) {
        this.animation = animation;
    }

    public void start() {
        animation.start();
    }
}
