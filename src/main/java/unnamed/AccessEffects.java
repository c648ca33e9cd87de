package unnamed;

/** compose-runtime's LaunchedEffect(key1, key2, block) under the home tiles' name (as EffectsKt.launchedEffectTwoKeys). */
public final class AccessEffects {
    private AccessEffects() {
    }

    public static void launch(Object key1, Object key2, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.launchedEffectTwoKeys(key1, key2, block, composer);
    }
}
