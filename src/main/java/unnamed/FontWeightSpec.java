/*
 * Font weights wrapped as za4 values for text styling; every constant is built once, when the
 * class loads.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight under another name: a za4 (the wrapper TextBridge.fontWeightOf unwraps); EMPHASIS is FontWeight.SemiBold. */
public class FontWeightSpec extends za4 {
    /**
     * EMPHASIS, semiBold and titleWeight are three separate wrappers around the same weight, 600.
     */
    public static final FontWeightSpec EMPHASIS = new FontWeightSpec(FontWeight.Companion.getSemiBold());

    public FontWeightSpec(FontWeight real) {
        super(real);
    }

    public static final FontWeightSpec bold = new FontWeightSpec(FontWeight.Companion.getBold());
    /**
     * medium wraps weight 500 and bold wraps 700.
     */
    public static final FontWeightSpec medium = new FontWeightSpec(FontWeight.Companion.getMedium());
    public static final FontWeightSpec semiBold = new FontWeightSpec(FontWeight.Companion.getSemiBold());

    public static final FontWeightSpec titleWeight = new FontWeightSpec(FontWeight.Companion.getSemiBold());
}
