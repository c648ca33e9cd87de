/*
 * Returns one field of an Apache POI FontFormatting on each get(), chosen by kind. 0 is the
 * height, 3 and 4 the weight-modified flag and the weight, 5 and 6 escapement, 7 and 8 underline,
 * and any other value the font color index. Kinds 1 and 2 read 4-byte little-endian ints straight
 * from the raw record at offsets 88 and 68. Results are boxed, and each call reads the formatting
 * afresh rather than a cached value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.FontFormatting;

public final class FontFormattingGetter implements Supplier {
    public final int kind;
    public final FontFormatting formatting;

    public FontFormattingGetter(final FontFormatting formatting, final int kind) {
        this.kind = kind;
        this.formatting = formatting;
    }
    
    @Override
    public final Object get() {
        final int kind = this.kind;
        final FontFormatting formatting = this.formatting;
        switch (kind) {
            default: {
                return formatting.getFontColorIndex();
            }
            case 8: {
                return formatting.getUnderlineType();
            }
            case 7: {
                return formatting.isUnderlineTypeModified();
            }
            case 6: {
                return formatting.getEscapementType();
            }
            case 5: {
                return formatting.isEscapementTypeModified();
            }
            case 4: {
                return formatting.getFontWeight();
            }
            case 3: {
                return formatting.isFontWeightModified();
            }
            case 2: {
                return org.apache.poi.util.LittleEndian.getInt(formatting.getRawRecord(), 68); // OFFSET_FONT_OPTIONS
            }
            case 1: {
                return org.apache.poi.util.LittleEndian.getInt(formatting.getRawRecord(), 88); // OFFSET_OPTION_FLAGS
            }
            case 0: {
                return formatting.getFontHeight();
            }
        }
    }
}
