// Stand-in for the Lottie animation library (an animation renderer): an animation's frames: start and end frame and
// frame rate; the duration is in milliseconds.
package unnamed;

public class KeyframeSet {
    public final float startFrame;
    public final float endFrame;
    public final float frameRate;

    public KeyframeSet(float startFrame, float endFrame, float frameRate) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
    }

    public float getDuration() {
        return (endFrame - startFrame) / frameRate * 1000f;
    }
}
