package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight under another name: bold and medium as TextWeight (za4) wrappers. */
public class FontWeightValue extends TextWeight {
    public static final FontWeightValue bold = new FontWeightValue(FontWeight.Companion.getBold());
    public static final FontWeightValue medium = new FontWeightValue(FontWeight.Companion.getMedium());

    public FontWeightValue(FontWeight real) {
        super(real);
    }
}
