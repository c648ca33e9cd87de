package unnamed;

/** androidx.core ScrollFeedbackProviderCompat's provider interface (scroll limit and progress feedback). */
public interface ScrollImpl {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
