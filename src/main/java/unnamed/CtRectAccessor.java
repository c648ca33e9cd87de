/*
 * Turns an Integer index into a call on a VML rect element. The kind fixed at construction picks
 * which child collection is read or added to, so one class can serve as many index-based Function
 * callbacks.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

public final class CtRectAccessor implements Function {

    public final int kind;
    public final CTRectImpl rect;

    public CtRectAccessor(CTRectImpl cTRectImpl, int i) {
        this.kind = i;
        this.rect = cTRectImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTRectImpl cTRectImpl = this.rect;
        // The argument must be an Integer; any other type fails the cast, and null fails on
        // unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0: return cTRectImpl.insertNewBorderright(intValue);
            case 1: return cTRectImpl.getPathArray(intValue);
            case 2: return cTRectImpl.insertNewPath(intValue);
            case 3: return cTRectImpl.getStrokeArray(intValue);
            case 4: return cTRectImpl.insertNewStroke(intValue);
            case 5: return cTRectImpl.getCalloutArray(intValue);
            case 6: return cTRectImpl.insertNewCallout(intValue);
            case 7: return cTRectImpl.insertNewBorderbottom(intValue);
            case 8: return cTRectImpl.getFormulasArray(intValue);
            case 9: return cTRectImpl.insertNewFormulas(intValue);
            case 10: return cTRectImpl.getSkewArray(intValue);
            case 11: return cTRectImpl.insertNewSkew(intValue);
            case 12: return cTRectImpl.getHandlesArray(intValue);
            case 13: return cTRectImpl.insertNewHandles(intValue);
            case 14: return cTRectImpl.getFillArray(intValue);
            // Kind 15, and any value outside 0 to 14, lands here and inserts a new fill element at
            // the index.
            default: return cTRectImpl.insertNewFill(intValue);
        }
    }
}
