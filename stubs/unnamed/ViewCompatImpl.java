// Stand-in for AndroidX Core's scroll feedback (ScrollFeedbackProviderCompat's implementation),
// kept under this name.
package unnamed;

public interface ViewCompatImpl {
    /** The scroll of the input device's source along the axis hit its start or end limit. */
    void apply(int inputDeviceId, int source, int axis, boolean isStart);
}
