package unnamed;

/** material3's ButtonDefaults object under the name ButtonStyle (ButtonDefaults.instance). */
public final class ButtonStyle {
    public final androidx.compose.material3.ButtonDefaults real;

    public ButtonStyle(androidx.compose.material3.ButtonDefaults real) {
        this.real = real;
    }
}
