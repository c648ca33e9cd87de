package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * FontWeight under another name: a za4 (the weight wrapper the Text joins unwrap). BOLD, EXTRA_BOLD and MEDIUM are the
 * companion's weights; TITLE, LABEL, heading, sectionWeight, subsectionWeight are left out (which weight they are
 * can't be read from their uses).
 */
public class TextWeight extends za4 {
    public static final TextWeight BOLD = new TextWeight(FontWeight.Companion.getBold());
    public static final TextWeight EXTRA_BOLD = new TextWeight(FontWeight.Companion.getExtraBold());
    public static final TextWeight MEDIUM = new TextWeight(FontWeight.Companion.getMedium());

    public TextWeight(FontWeight real) {
        super(real);
    }

    /** The headings' weight (SemiBold). */
    public static final TextWeight heading = new TextWeight(FontWeight.Companion.getSemiBold());
    public static final TextWeight SEMI_BOLD = new TextWeight(FontWeight.Companion.getSemiBold());

    public static final TextWeight TITLE = new TextWeight(FontWeight.Companion.getSemiBold());
    public static final TextWeight LABEL = new TextWeight(FontWeight.Companion.getMedium());
    /** The promo form's section titles and the promo card's name (Bold), sub-titles (SemiBold), the "=" sign (Bold). */
    public static final TextWeight sectionWeight = new TextWeight(FontWeight.Companion.getBold());
    public static final TextWeight subsectionWeight = new TextWeight(FontWeight.Companion.getSemiBold());
    public static final TextWeight emphasisWeight = new TextWeight(FontWeight.Companion.getBold());
    public static final TextWeight bold = new TextWeight(FontWeight.Companion.getBold());
    public static final TextWeight semiBold = new TextWeight(FontWeight.Companion.getSemiBold());
}
