/*
 * Replays a CSV import render call from captured state: when invoked, it casts the first argument
 * to ComposeContext and calls CsvImporter.render with the stored strict flag, parse and validation
 * results, and success and error callbacks. The stored changed value is passed through
 * BitUtil.updateChangedFlags after its lowest bit is set. The second argument is ignored, and the
 * call always returns UnitValue.INSTANCE.
 */
package unnamed;

import id.selberel.pos.util.CSVHelper;

public final class CsvImportContinuation implements BinaryFunction {
    public final int variant;
    public final boolean strict;
    public final CSVHelper.ParseResult parseResult;
    public final CSVHelper.ValidationResult validationResult;
    public final Callback onSuccess;
    public final Callback onError;
    public final int changed;

    public CsvImportContinuation(boolean strict, CSVHelper.ParseResult parseResult, CSVHelper.ValidationResult validationResult, Callback onSuccess, Callback onError, int changed, int variant) {
        this.variant = variant;
        this.strict = strict;
        this.parseResult = parseResult;
        this.validationResult = validationResult;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        // Both branches make the identical render call, so the value of variant does not change
        // the result; for example, changed = 4 is passed on as updateChangedFlags(5).
        switch (this.variant) {
            case 0:
                CsvImporter.render(this.strict, this.parseResult, this.validationResult, this.onSuccess, this.onError, composer, BitUtil.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            default:
                CsvImporter.render(this.strict, this.parseResult, this.validationResult, this.onSuccess, this.onError, composer, BitUtil.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}
