/*
 * Adapts one SheetTypeImpl accessor to a Function over an int index, with the selector fixed at
 * construction choosing the getter or insert method on each call.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Function;

public final class SheetTypeFunction implements Function {
    public final int selector;
    public final SheetTypeImpl sheet;

    public SheetTypeFunction(SheetTypeImpl sheetTypeImpl, int selector) {
        this.selector = selector;
        this.sheet = sheetTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Selectors 0 to 4 pick one method; any other value, including negatives, falls through to
        // insertNewTrigger. A null argument fails when it is unboxed to int.
        switch (this.selector) {
            case 0:
                return this.sheet.getSectionArray((int) obj);
            case 1:
                return this.sheet.getCellArray((int) obj);
            case 2:
                return this.sheet.insertNewCell((int) obj);
            case 3:
                return this.sheet.insertNewSection((int) obj);
            case 4:
                return this.sheet.getTriggerArray((int) obj);
            default:
                return this.sheet.insertNewTrigger((int) obj);
        }
    }
}
