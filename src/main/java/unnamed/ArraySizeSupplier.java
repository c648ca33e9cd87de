/*
 * Reports, on each call, how many entries one repeated child array of a wordprocessing table row
 * holds, with the array picked once by the integer code given at construction. Each get call
 * queries the row's size method at that moment, so the value follows later changes to the row
 * instead of being a snapshot taken at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class ArraySizeSupplier implements Supplier {
    /**
     * Selector code: 0 through 26 each map to one size method, and any other value, negative ones
     * included, falls through to the move-to-range-start count.
     */
    public final int kind;
    public final CTRowImpl row;

    /**
     * Row comes first and kind second, the reverse of the field order. Neither value is checked
     * here, so a null row only fails, with a NullPointerException, when get runs.
     */
    public ArraySizeSupplier(CTRowImpl cTRowImpl, int i) {
        this.kind = i;
        this.row = cTRowImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Each branch boxes the int count into an Integer because the raw Supplier returns Object.
        // For example, kind 7 returns the count from sizeOfTcArray, and kind 0 returns the count
        // from sizeOfCustomXmlMoveToRangeEndArray.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.row.sizeOfCustomXmlMoveToRangeEndArray());
            case 1:
                return Integer.valueOf(this.row.sizeOfSdtArray());
            case 2:
                return Integer.valueOf(this.row.sizeOfCustomXmlMoveFromRangeStartArray());
            case 3:
                return Integer.valueOf(this.row.sizeOfCustomXmlInsRangeStartArray());
            case 4:
                return Integer.valueOf(this.row.sizeOfCustomXmlDelRangeStartArray());
            case 5:
                return Integer.valueOf(this.row.sizeOfOMathArray());
            case 6:
                return Integer.valueOf(this.row.sizeOfCustomXmlMoveFromRangeEndArray());
            case 7:
                return Integer.valueOf(this.row.sizeOfTcArray());
            case 8:
                return Integer.valueOf(this.row.sizeOfOMathParaArray());
            case 9:
                return Integer.valueOf(this.row.sizeOfMoveToArray());
            case 10:
                return Integer.valueOf(this.row.sizeOfMoveFromRangeStartArray());
            case 11:
                return Integer.valueOf(this.row.sizeOfProofErrArray());
            case 12:
                return Integer.valueOf(this.row.sizeOfCustomXmlArray());
            case 13:
                return Integer.valueOf(this.row.sizeOfCustomXmlDelRangeEndArray());
            case 14:
                return Integer.valueOf(this.row.sizeOfMoveToRangeEndArray());
            case 15:
                return Integer.valueOf(this.row.sizeOfBookmarkEndArray());
            case 16:
                return Integer.valueOf(this.row.sizeOfCommentRangeStartArray());
            case 17:
                return Integer.valueOf(this.row.sizeOfPermStartArray());
            case 18:
                return Integer.valueOf(this.row.sizeOfCustomXmlInsRangeEndArray());
            case 19:
                return Integer.valueOf(this.row.sizeOfPermEndArray());
            case 20:
                return Integer.valueOf(this.row.sizeOfCommentRangeEndArray());
            case 21:
                return Integer.valueOf(this.row.sizeOfMoveFromRangeEndArray());
            case 22:
                return Integer.valueOf(this.row.sizeOfBookmarkStartArray());
            case 23:
                return Integer.valueOf(this.row.sizeOfInsArray());
            case 24:
                return Integer.valueOf(this.row.sizeOfDelArray());
            case 25:
                return Integer.valueOf(this.row.sizeOfCustomXmlMoveToRangeStartArray());
            case 26:
                return Integer.valueOf(this.row.sizeOfMoveFromArray());
            // Reached for any kind outside 0–26, such as 27 or -1, so every integer yields some
            // count rather than an exception.
            default:
                return Integer.valueOf(this.row.sizeOfMoveToRangeStartArray());
        }
    }
}
