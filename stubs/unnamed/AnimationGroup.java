// Stand-in for the layout-rendering library (a renderer): an animation with a status (0 idle, 1 running,
// 2 finished).
package unnamed;

public class AnimationGroup {
    private int status;

    public int getStatus() {
        return status;
    }

    public void start() {
        status = 1;
    }

    public void finish() {
        status = 2;
    }
}
