package unnamed;

/** The stepper's fixed button contents under another holder name: the minus and plus icons of ComposableSingletons0. */
public final class ButtonContents {
    private ButtonContents() {
    }

    public static final androidx.compose.runtime.internal.ComposableLambda DECREASE_CONTENT = ComposableSingletons0.decreaseIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda INCREASE_CONTENT = ComposableSingletons0.increaseIcon;

    /** The package list's add button: "Tambah" */
    public static final xf2 primaryContent = new xf2(new TextLambda("Tambah", 24), true, 1462110831);

    /** The cart line row's leading button content: the stepper's minus icon. */
    public static final androidx.compose.runtime.internal.ComposableLambda leadingContent = ComposableSingletons0.decreaseIcon;

    /** The cart line row's trailing button content: the stepper's plus icon. */
    public static final androidx.compose.runtime.internal.ComposableLambda trailingContent = ComposableSingletons0.increaseIcon;
}
