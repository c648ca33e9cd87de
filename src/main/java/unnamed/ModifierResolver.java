package unnamed;

/** ComposedModifierKt.materializeModifier(composer, modifier): the modifier's composed parts materialized for a layout node. */
public final class ModifierResolver {
    private ModifierResolver() {}

    public static androidx.compose.ui.Modifier resolve(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
