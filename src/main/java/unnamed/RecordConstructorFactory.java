/*
 * Supplies Apache POI's HSSF reader with one constructor object per record type. Each instance
 * holds a kind number, and apply() builds the matching record from the RecordInputStream. Kinds 0
 * to 21 and 23 to 28 call a record constructor that takes the stream, and kind 22 goes through
 * InterfaceEndRecord.create. Any other value, including negatives and values of 29 or more, yields
 * a DeltaRecord.
 */
package unnamed;

import org.apache.poi.hssf.record.AutoFilterInfoRecord;
import org.apache.poi.hssf.record.BookBoolRecord;
import org.apache.poi.hssf.record.DBCellRecord;
import org.apache.poi.hssf.record.DeltaRecord;
import org.apache.poi.hssf.record.DrawingGroupRecord;
import org.apache.poi.hssf.record.DrawingRecord;
import org.apache.poi.hssf.record.DrawingSelectionRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FnGroupCountRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.InterfaceEndRecord;
import org.apache.poi.hssf.record.InterfaceHdrRecord;
import org.apache.poi.hssf.record.MMSRecord;
import org.apache.poi.hssf.record.MergeCellsRecord;
import org.apache.poi.hssf.record.MulBlankRecord;
import org.apache.poi.hssf.record.MulRKRecord;
import org.apache.poi.hssf.record.PaletteRecord;
import org.apache.poi.hssf.record.PrecisionRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.RKRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.RefModeRecord;
import org.apache.poi.hssf.record.SCLRecord;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.ScenarioProtectRecord;
import org.apache.poi.hssf.record.WindowTwoRecord;
import org.apache.poi.hssf.record.pivottable.DataItemRecord;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.poi.hssf.record.pivottable.StreamIDRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.hssf.record.pivottable.ViewFieldsRecord;
import org.apache.poi.hssf.record.pivottable.ViewSourceRecord;

public final class RecordConstructorFactory implements HSSFRecordTypes.RecordConstructor {
    // Selects which record type apply() builds.
    public final int kind;

    /**
     * No validation: any int is accepted, and values outside 0 to 28 silently select DeltaRecord.
     */
    public RecordConstructorFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Record apply(RecordInputStream stream) {
        switch (this.kind) {
            case 0:
                return new PaletteRecord(stream);
            case 1:
                return new FnGroupCountRecord(stream);
            case 2:
                return new AutoFilterInfoRecord(stream);
            case 3:
                return new SCLRecord(stream);
            case 4:
                return new PrintSetupRecord(stream);
            case 5:
                return new PrecisionRecord(stream);
            case 6:
                return new ViewDefinitionRecord(stream);
            case 7:
                return new ViewFieldsRecord(stream);
            case 8:
                return new PageItemRecord(stream);
            case 9:
                return new MulBlankRecord(stream);
            case 10:
                return new WindowTwoRecord(stream);
            case 11:
                return new MulRKRecord(stream);
            case 12:
                return new MMSRecord(stream);
            case 13:
                return new DataItemRecord(stream);
            case 14:
                return new StreamIDRecord(stream);
            case 15:
                return new DBCellRecord(stream);
            case 16:
                return new BookBoolRecord(stream);
            case 17:
                return new RefModeRecord(stream);
            case 18:
                return new ScenarioProtectRecord(stream);
            case 19:
                return new ExtendedFormatRecord(stream);
            case 20:
                return new InterfaceHdrRecord(stream);
            case 21:
                return new RKRecord(stream);
            case 22:
                // This is the only kind served by a static factory instead of a constructor, so
                // the language does not guarantee a fresh object on each call.
                return InterfaceEndRecord.create(stream);
            case 23:
                return new ViewSourceRecord(stream);
            case 24:
                return new MergeCellsRecord(stream);
            case 25:
                return new DrawingGroupRecord(stream);
            case 26:
                return new DrawingRecord(stream);
            case 27:
                return new DrawingSelectionRecord(stream);
            case 28:
                return new SSTRecord(stream);
            // Catch-all for every kind not listed above, so a wrong kind number produces a
            // DeltaRecord instead of an error.
            default:
                return new DeltaRecord(stream);
        }
    }
}
