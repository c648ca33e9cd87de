package unnamed;

import androidx.compose.runtime.Composer;

/** compose-runtime's LaunchedEffect under the name EffectsKt, in the argument orders the sheet calls it (as cra.d / cra.e / cra.g). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EffectsKt {
    private EffectsKt() {
    }

    /** LaunchedEffect(key, block), key last */
    public static void launchedEffectOneKey(kotlin.jvm.functions.Function2 block, Object composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, (Composer) composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffectTwoKeys(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Object composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, (Composer) composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block) */
    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Object composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block, (Composer) composer, 0);
    }

    /** LaunchedEffect(keys, block) */
    public static void launchedEffectKeys(Object[] keys, kotlin.jvm.functions.Function2 block, Object composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, block, (Composer) composer, 0);
    }
}
