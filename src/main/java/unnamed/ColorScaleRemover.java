/*
 * Consumer that takes a boxed Integer index and removes one entry from a spreadsheet color-scale
 * element. Mode 0 removes the cfvo at that index, and any other mode removes the color at that
 * index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleRemover implements Consumer {
    public final int mode;
    public final CTColorScaleImpl target;

    public ColorScaleRemover(CTColorScaleImpl tCColorScaleImpl, int mode) {
        this.mode = mode;
        this.target = tCColorScaleImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        CTColorScaleImpl tCColorScaleImpl = this.target;
        // A null argument fails on unboxing, and a non-Integer argument fails on the cast.
        int intValue = (Integer) obj;
        switch (i) {
            case 0:
                tCColorScaleImpl.removeCfvo(intValue);
                return;
            default:
                tCColorScaleImpl.removeColor(intValue);
                return;
        }
    }
}
