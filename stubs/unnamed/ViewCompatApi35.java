// Stand-in for AndroidX Core's scroll feedback from API 35 (ScrollFeedbackProviderCompat's API 35
// implementation), kept under this name; the platform's ScrollFeedbackProvider does the work.
package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

/**
 * Only scroll limits are forwarded; AndroidX also forwards scroll progress and item snaps.
 */
public final class ViewCompatApi35 implements ViewCompatImpl {
    private final ScrollFeedbackProvider provider;

    public ViewCompatApi35(View view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public void apply(int inputDeviceId, int source, int axis, boolean isStart) {
        provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }
}
