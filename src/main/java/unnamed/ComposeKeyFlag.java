package unnamed;

/**
 * Type of a ComposeUiNode.Companion constructor/setter value (alias; the values are UiNodeOp wrappers), and a
 * holder of ComposedModifierKt.materializeModifier(composer, modifier) as materialize.
 */
public interface ComposeKeyFlag extends kotlin.jvm.functions.Function0<Object> {
    static ModifierBox materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierBox.wrap(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, ModifierBox.unwrap(modifier)));
    }
}
