package unnamed;

import java.util.List;

/** A lazy list's content type of an index under another name (PosActionContinuation): ContentTypeLambda, the library's default. */
public final class ListContentLambda extends ContentTypeLambda {
    public ListContentLambda(List list, int kind) {
        super(list, kind);
    }
}
