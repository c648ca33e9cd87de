package unnamed;

/** A value shown by its label (ContentLambda2 case 0 draws getLabel()). */
public interface LabelText {
    String getLabel();

    /** material3 Text under the home menu title's name (as Texts.text). */
    static void draw(Object text, Object modifier, long color, long fontSize, Object fontWeight,
                     Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
                     long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                     androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }
}
