/*
 * Reads one position of the held ArrayList by a Number index and returns null; all four kind
 * branches run the same get.
 */
package unnamed;

import java.util.ArrayList;

public final class ListIndexAction implements Callback1 {
    public final int kind;
    public final ArrayList list;

    public ListIndexAction(int i, ArrayList arrayList) {
        this.kind = i;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // intValue truncates, so 2.7 reads index 2; an index below 0 or at least size()
                // throws IndexOutOfBoundsException.
                this.list.get(((Number) obj).intValue());
                return null;
            case 1:
                this.list.get(((Number) obj).intValue());
                return null;
            case 2:
                this.list.get(((Number) obj).intValue());
                return null;
            default:
                this.list.get(((Number) obj).intValue());
                return null;
        }
    }
}
