package unnamed;

/** foundation-layout's BoxScopeInstance under its obfuscated holder name: a(modifier, alignment) = BoxScope.align (as BoxAlign.align). */
public final class mi0 {
    private mi0() {
    }

    public static ModifierBox a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return BoxAlign.align(modifier, alignment);
    }
}
