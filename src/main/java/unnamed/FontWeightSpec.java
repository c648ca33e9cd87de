package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight under another name: a za4 (the wrapper TextBridge.fontWeightOf unwraps); EMPHASIS is FontWeight.SemiBold. */
public class FontWeightSpec extends za4 {
    public static final FontWeightSpec EMPHASIS = new FontWeightSpec(FontWeight.Companion.getSemiBold());

    public FontWeightSpec(FontWeight real) {
        super(real);
    }
}
