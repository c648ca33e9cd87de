/*
 * Wraps a CameraInitializer in a retry policy with two shapes, chosen by kind. Kind 1 holds the
 * initializer directly and passes value reads and retry decisions straight to it. Kind 0 holds a
 * kind-1 instance and reaches the initializer through it. When that inner policy gives up, kind 0
 * adds a final check for underreported cameras.
 */
package unnamed;

public final class CameraInitRetry implements RetryPolicy {
    public final int kind;
    public final RetryPolicy mInternal;

    public CameraInitRetry(long j, int i) {
        this.kind = i;
        // Kind 1 builds the initializer; every other kind nests a kind-1 policy made from the same
        // value j.
        switch (i) {
            case 1:
                this.mInternal = new CameraInitializer(j, new CameraIdSource(j));
                return;
            default:
                this.mInternal = new CameraInitRetry(j, 1);
                return;
        }
    }

    @Override
    public final long getValue() {
        int i = this.kind;
        RetryPolicy retryPolicy = this.mInternal;
        switch (i) {
            case 0:
                // Kind 0 reaches the value through two levels: first the nested kind-1 policy,
                // then its initializer.
                return ((CameraInitializer) ((CameraInitRetry) retryPolicy).mInternal).mValue;
            default:
                return ((CameraInitializer) retryPolicy).mValue;
        }
    }

    @Override
    public final RetryDecision decideRetry(RetryContext retryContext) {
        int i = this.kind;
        RetryPolicy retryPolicy = this.mInternal;
        switch (i) {
            case 0:
                if (!((CameraInitializer) ((CameraInitRetry) retryPolicy).mInternal).decide(retryContext).needRetry) {
                    Throwable th = (Throwable) retryContext.mThrowable;
                    // When the inner policy stops retrying, an underreported-camera error with at
                    // least one camera returns SUCCEEDED (initialization completes) after the
                    // warning. A count of zero, or any other error, gives FAILED.
                    if (th instanceof UnderreportedCamerasException) {
                        CameraLog.warn("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                        if (((UnderreportedCamerasException) th).mCameraCount > 0) {
                            return RetryDecision.SUCCEEDED;
                        }
                    }
                    return RetryDecision.FAILED;
                }
                // RETRY is returned unchanged whenever the inner initializer still asks to retry.
                return RetryDecision.RETRY;
            default:
                return ((CameraInitializer) retryPolicy).decide(retryContext);
        }
    }
}
