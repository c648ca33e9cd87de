package unnamed;

/** setFlag(receiver, role) = SemanticsPropertiesKt.setRole with the role's int value (PropertySetters.apply). */
public final class FlagSetter {
    private FlagSetter() {
    }

    public static void setFlag(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, int role) {
        PropertySetters.apply(receiver, role);
    }
}
