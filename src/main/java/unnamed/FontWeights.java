package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * FontWeight under another name: a za4 (the weight wrapper the Text joins unwrap). bold, semiBold and medium are the
 * companion's weights; strong and EMPHASIZED are left out (which weight they are can't be read from their uses).
 */
public class FontWeights extends za4 {
    public static final FontWeights bold = new FontWeights(FontWeight.Companion.getBold());
    public static final FontWeights semiBold = new FontWeights(FontWeight.Companion.getSemiBold());
    public static final FontWeights medium = new FontWeights(FontWeight.Companion.getMedium());

    public FontWeights(FontWeight real) {
        super(real);
    }

    /** SemiBold: the opname screens' small headings ("Hitung per batch", "Operasional Toko"). */
    public static final FontWeights strong = semiBold;
    /** Medium: the restore dialog's button text. */
    public static final FontWeights emphasis = medium;
}
