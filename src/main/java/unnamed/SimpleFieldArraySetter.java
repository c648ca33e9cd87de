/*
 * Adapts the indexed array setters of a CTSimpleFieldImpl to a BiConsumer, with kind choosing
 * which array is written. Each accept call takes an Integer index and an element and forwards them
 * to the matching setter on the stored field.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldArraySetter implements BiConsumer {
    public final int kind;
    public final CTSimpleFieldImpl field;

    public SimpleFieldArraySetter(CTSimpleFieldImpl cTSimpleFieldImpl, int i) {
        this.kind = i;
        this.field = cTSimpleFieldImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Kinds 0 to 2 write custom XML move-to range ends, bookmark ends and move-from runs; any
        // other value writes bookmark starts. An index that is not an Integer, or an element of
        // the wrong type, fails with ClassCastException.
        switch (this.kind) {
            case 0:
            this.field.setCustomXmlMoveToRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
            return;
            case 1:
            this.field.setBookmarkEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
            return;
            case 2:
            this.field.setMoveFromArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
            return;
            default:
            this.field.setBookmarkStartArray(((Integer) obj).intValue(), (CTBookmark) obj2);
            return;
        }
    }
}
