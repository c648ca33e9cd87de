package unnamed;

/** androidx.compose.ui.Alignment.Companion members the settings cards read, under another holder name (as Alignment). */
public final class UiConstants {
    private UiConstants() {
    }

    public static final AlignmentSet ALIGN_START = Alignment.START;
    public static final AlignmentSet ALIGN_CENTER_VERTICALLY = Alignment.CENTER_VERTICALLY;
    public static final AlignmentSet ALIGN_TOP = Alignment.TOP;

    /** Alignment.CenterVertically, Alignment.Start, Alignment.Top under the promo form's names. */
    public static final AlignmentSet centerVertically = Alignments.centerVertically;
    public static final AlignmentSet start = Alignments.start;
    public static final AlignmentSet top = Alignments.top;

    /** VisualTransformation.None */
    public static final TextTransformation noTransformation = text -> androidx.compose.ui.text.input.VisualTransformation.Companion.getNone().filter(text);
}
