/*
 * Maps an Integer index to a footnote of the wrapped CTFootnotesImpl: in mode 0 it reads the
 * footnote at that index, and in any other mode it inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;

public final class FootnoteMapper implements Function {
    public final int mode;
    public final CTFootnotesImpl footnotes;

    public FootnoteMapper(CTFootnotesImpl footnotes, int mode) {
        this.mode = mode;
        this.footnotes = footnotes;
    }

    @Override
    public final Object apply(Object arg) {
        int currentMode = this.mode;
        CTFootnotesImpl footnotes = this.footnotes;
        // Unboxing fails on null or on a non-Integer argument.
        int index = ((Integer) arg).intValue();
        switch (currentMode) {
            case 0:
                return footnotes.getFootnoteArray(index);
            default:
                return footnotes.insertNewFootnote(index);
        }
    }
}
