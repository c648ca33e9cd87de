package unnamed;

import java.util.List;

/** The items' key by index (kind 28) under another name: ItemKeyLambda. */
public final class IndexedKeyFunction extends ItemKeyLambda {
    public IndexedKeyFunction(int kind, kotlin.jvm.functions.Function1<Object, Object> keySelector, List list) {
        super(kind, keySelector, list);
    }
}
