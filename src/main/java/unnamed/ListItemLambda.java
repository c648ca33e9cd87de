package unnamed;

import java.util.List;

/** A lazy list's key of an index under another name (PosActionContinuation cases 1 and 2): ItemKeyLambda. */
public final class ListItemLambda extends ItemKeyLambda {
    public ListItemLambda(int kind, kotlin.jvm.functions.Function1 key, List list) {
        super(kind, key, list);
    }
}
