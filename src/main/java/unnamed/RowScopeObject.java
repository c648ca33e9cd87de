package unnamed;

/** foundation-layout's RowScopeInstance under the name RowScopeObject: INSTANCE is bs7.a. */
public interface RowScopeObject extends as7 {
    RowScopeObject INSTANCE = bs7.a;

    @Override
    ModifierBox weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill);
}
