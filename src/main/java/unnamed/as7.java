package unnamed;

import androidx.compose.foundation.layout.RowScope;

/** foundation-layout's RowScope under its obfuscated name (bs7 is the wrapper the row content lambdas receive); a = Modifier.weight(weight) (fill = true) in the scope. */
public interface as7 extends RowScope {
    static ModifierBox a(RowScope scope, androidx.compose.ui.Modifier modifier, float weight) {
        return ModifierBox.wrap(scope.weight(ModifierBox.unwrap(modifier), weight, true));
    }
}
