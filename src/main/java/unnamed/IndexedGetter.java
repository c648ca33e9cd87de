/*
 * Wraps one WordprocessingML structured document tag content block and turns an int into one of
 * its child elements. kind picks which XMLBeans accessor apply calls. A get...Array(i) kind
 * returns the existing i-th child of one element type. An insertNew...(i) kind creates a new child
 * of that type at position i and returns it. The index counts only siblings of the chosen type.
 * Insert kinds change the block, so applying one twice adds two elements.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class IndexedGetter implements Function {
    /**
     * Values 0 to 28 map to named accessors; any other value falls through to insertNewMoveFrom.
     */
    public final int kind;
    public final CTSdtContentBlockImpl block;

    public IndexedGetter(CTSdtContentBlockImpl cTSdtContentBlockImpl, int i) {
        this.kind = i;
        this.block = cTSdtContentBlockImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Unboxing makes a null argument throw NullPointerException and a non-Integer one throw
        // ClassCastException.
        int intValue = (Integer) obj;
        CTSdtContentBlockImpl cTSdtContentBlockImpl = this.block;
        switch (this.kind) {
            case 0:
                // Get kinds leave the block unchanged; XMLBeans array getters throw
                // IndexOutOfBoundsException when no child of that type exists at the index.
                return cTSdtContentBlockImpl.getMoveFromRangeStartArray(intValue);
            case 1:
                return cTSdtContentBlockImpl.getDelArray(intValue);
            case 2:
                // Insert kinds add a new empty child at the i-th place among children of the same
                // type, so index 0 puts it first among them.
                return cTSdtContentBlockImpl.insertNewDel(intValue);
            case 3:
                return cTSdtContentBlockImpl.getTblArray(intValue);
            case 4:
                return cTSdtContentBlockImpl.insertNewTbl(intValue);
            case 5:
                return cTSdtContentBlockImpl.getMoveToRangeStartArray(intValue);
            case 6:
                return cTSdtContentBlockImpl.getPermStartArray(intValue);
            case 7:
                return cTSdtContentBlockImpl.insertNewPermStart(intValue);
            case 8:
                return cTSdtContentBlockImpl.getCustomXmlMoveToRangeEndArray(intValue);
            case 9:
                return cTSdtContentBlockImpl.insertNewCustomXmlMoveToRangeEnd(intValue);
            case 10:
                return cTSdtContentBlockImpl.getProofErrArray(intValue);
            case 11:
                return cTSdtContentBlockImpl.insertNewProofErr(intValue);
            case 12:
                return cTSdtContentBlockImpl.getMoveToRangeEndArray(intValue);
            case 13:
                return cTSdtContentBlockImpl.insertNewMoveToRangeEnd(intValue);
            case 14:
                return cTSdtContentBlockImpl.insertNewMoveToRangeStart(intValue);
            case 15:
                return cTSdtContentBlockImpl.getCustomXmlDelRangeEndArray(intValue);
            case 16:
                return cTSdtContentBlockImpl.insertNewCustomXmlDelRangeEnd(intValue);
            case 17:
                return cTSdtContentBlockImpl.getOMathArray(intValue);
            case 18:
                return cTSdtContentBlockImpl.insertNewOMath(intValue);
            case 19:
                return cTSdtContentBlockImpl.getBookmarkStartArray(intValue);
            case 20:
                return cTSdtContentBlockImpl.insertNewBookmarkStart(intValue);
            case 21:
                return cTSdtContentBlockImpl.getPArray(intValue);
            case 22:
                return cTSdtContentBlockImpl.insertNewP(intValue);
            case 23:
                return cTSdtContentBlockImpl.getCustomXmlInsRangeStartArray(intValue);
            case 24:
                return cTSdtContentBlockImpl.insertNewCustomXmlInsRangeStart(intValue);
            case 25:
                return cTSdtContentBlockImpl.getCustomXmlInsRangeEndArray(intValue);
            case 26:
                return cTSdtContentBlockImpl.insertNewCustomXmlInsRangeEnd(intValue);
            case 27:
                return cTSdtContentBlockImpl.insertNewMoveFromRangeStart(intValue);
            case 28:
                return cTSdtContentBlockImpl.getMoveFromArray(intValue);
            // The default also covers kind 29: a moveFrom child is inserted, not read.
            default:
                return cTSdtContentBlockImpl.insertNewMoveFrom(intValue);
        }
    }
}
