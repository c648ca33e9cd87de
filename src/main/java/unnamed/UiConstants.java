package unnamed;

/** androidx.compose.ui.Alignment.Companion members the settings cards read, under another holder name (as Alignment). */
public final class UiConstants {
    private UiConstants() {
    }

    public static final AlignmentSet ALIGN_START = Alignment.START;
    public static final AlignmentSet ALIGN_CENTER_VERTICALLY = Alignment.CENTER_VERTICALLY;
    public static final AlignmentSet ALIGN_TOP = Alignment.TOP;
}
