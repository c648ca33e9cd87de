package unnamed;

/** ComposedModifierKt.materializeModifier(composer, modifier): the modifier's composed parts materialized for a layout node (unwrapped in, wrapped as ModifierBox out). */
public final class dsa {
    private dsa() {}

    public static ModifierBox h(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierBox.wrap(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, ModifierBox.unwrap(modifier)));
    }
}
