package unnamed;

/** material3's ButtonDefaults object under another name (ButtonStyles holds its members). */
public final class ButtonStyleDefaults {
    public static final ButtonStyleDefaults INSTANCE = new ButtonStyleDefaults();

    private ButtonStyleDefaults() {
    }
}
