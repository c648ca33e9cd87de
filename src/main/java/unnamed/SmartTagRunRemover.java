/*
 * A Consumer that removes one child element, by index, from a smart-tag run. kind is fixed at
 * construction and picks the element type: 0 for custom-XML move-to range ends, 1 for deletions, 2
 * for insertions, and any other value for nested smart tags. The accepted object must be an
 * Integer index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunRemover implements Consumer {
    public final int kind;

    public final CTSmartTagRunImpl target;

    public SmartTagRunRemover(CTSmartTagRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.removeCustomXmlMoveToRangeEnd(((Integer) obj).intValue());
                return;
            case 1:
                this.target.removeDel(((Integer) obj).intValue());
                return;
            case 2:
                this.target.removeIns(((Integer) obj).intValue());
                return;
            default:
                this.target.removeSmartTag(((Integer) obj).intValue());
                return;
        }
    }
}
