/*
 * Forwards effect calls to Compose's EffectsKt, casting the app's function types to Kotlin's
 * Function1 and Function2 and passing 0 as the changed flags. Each effect restarts when one of its
 * keys changes between compositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

/** compose-runtime's EffectsKt: a = DisposableEffect(key, effect), d = LaunchedEffect(key, block) with the key last,
 * e = LaunchedEffect(key1, key2, block), g = LaunchedEffect(keys, block). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class cra {
    private cra() {}

    public static void a(Object key, ae4 effect, Object composer) {
        EffectsKt.DisposableEffect(key, (kotlin.jvm.functions.Function1) effect, (Composer) composer, 0);
    }

    // Here the key comes after the composer, unlike in a, e and g, so callers must keep that
    // order.
    public static void d(oe4 block, Object composer, Object key) {
        EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block, (Composer) composer, 0);
    }

    public static void e(Object key1, Object key2, oe4 block, Object composer) {
        EffectsKt.LaunchedEffect(key1, key2, (kotlin.jvm.functions.Function2) block, (Composer) composer, 0);
    }

    // The keys array is spread as varargs, so a change in any element restarts the block.
    public static void g(Object[] keys, oe4 block, Object composer) {
        EffectsKt.LaunchedEffect(keys, (kotlin.jvm.functions.Function2) block, (Composer) composer, 0);
    }
}
