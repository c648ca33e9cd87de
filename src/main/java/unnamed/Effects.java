package unnamed;

/** compose-runtime's LaunchedEffect(key, block) under another holder name, key last (as EffectsKt.launchedEffectOneKey). */
public final class Effects {
    private Effects() {
    }

    public static void launched(EffectBlock block, Object composer, Object key) {
        EffectsKt.launchedEffectOneKey(block, composer, key);
    }
}
