// Stand-in for AndroidX Core's scroll feedback before API 35 (ScrollFeedbackProviderCompat's base
// implementation), kept under this name: those platforms give no scroll feedback.
package unnamed;

public class ViewCompatLegacy implements ViewCompatImpl {
    public ViewCompatLegacy() {}

    @Override
    public void apply(int inputDeviceId, int source, int axis, boolean isStart) {
    }
}
