/*
 * Implements ScrollImpl on API 35 by creating one platform ScrollFeedbackProvider per view when
 * constructed, then forwarding each limit and progress event to it unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

/** ScrollFeedbackProviderCompat's API 35 provider: forwards to android.view.ScrollFeedbackProvider. */
public final class ScrollImplApi35 implements ScrollImpl {
    public final ScrollFeedbackProvider provider;

    public ScrollImplApi35(View view) {
        // createProvider is an API 35 platform method, so the class can be constructed only on
        // that level or later.
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
