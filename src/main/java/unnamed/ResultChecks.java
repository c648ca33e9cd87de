package unnamed;

/** kotlin.ResultKt.throwOnFailure under the name a suspend lambda's first line calls. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Whether the free tier's limits apply: no licence is in force (FeatureManager.isPremium). */
    public static boolean isOnline(android.content.Context context) {
        return !new id.selberel.pos.util.FeatureManager(context).isPremium();
    }
}
