package unnamed;

import java.util.List;

/** A lazy list's key of an index under another name (PosActionContinuation cases 1 and 2): ItemKeyLambda. */
public final class ListItemLambda extends ItemKeyLambda {
    public ListItemLambda(int kind, kotlin.jvm.functions.Function1 key, List list) {
        super(kind, key, list);
    }

    /** MultiKasirSyncStep's rows (kinds 0 and 1 over a list and its selection, filter and sort states): another lambda of this name, whose body no file holds; not served. */
    public ListItemLambda(List list, q16 selection, q16 filter, q16 sort, int kind) {
        super(kind, null, list);
    }
}
