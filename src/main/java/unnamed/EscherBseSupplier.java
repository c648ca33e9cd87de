/*
 * Reads one field of an Escher BSE record on demand, with kind fixed at construction choosing the
 * field. Each get() calls the record's getter again, so it returns the record's value at that
 * moment.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;

public final class EscherBseSupplier implements Supplier {
    public final int kind;
    public final EscherBSERecord record;

    public EscherBseSupplier(EscherBSERecord escherBSERecord, int i) {
        this.kind = i;
        this.record = escherBSERecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        EscherBSERecord escherBSERecord = this.record;
        // Kinds 0 to 8 box a byte, short or int so every case fits the Object result; kinds 9 to
        // 13 return the record's object-valued parts as they are; any other kind, negative ones
        // included, returns the uid.
        switch (i) {
            case 0:
                return Byte.valueOf(escherBSERecord.getBlipTypeWin32());
            case 1:
                return Short.valueOf(escherBSERecord.getTag());
            case 2:
                return Integer.valueOf(escherBSERecord.getSize());
            case 3:
                return Integer.valueOf(escherBSERecord.getRef());
            case 4:
                return Integer.valueOf(escherBSERecord.getOffset());
            case 5:
                return Byte.valueOf(escherBSERecord.getUsage());
            case 6:
                return Byte.valueOf(escherBSERecord.getName());
            case 7:
                return Byte.valueOf(escherBSERecord.getUnused2());
            case 8:
                return Byte.valueOf(escherBSERecord.getUnused3());
            case 9:
                return escherBSERecord.getBlipRecord();
            case 10:
                return escherBSERecord.getRemainingData();
            case 11:
                return escherBSERecord.getPictureTypeWin32();
            case 12:
                return escherBSERecord.getBlipTypeMacOS();
            case 13:
                return escherBSERecord.getPictureTypeMacOS();
            default:
                return escherBSERecord.getUid();
        }
    }
}
