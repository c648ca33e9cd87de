package unnamed;

import java.util.List;

/** The items' key by index (kind 28): the key selector's key of the list's element at that index. */
public final class IndexedKeyFunction implements Callback1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1<Object, Object> keySelector;
    public final List list;

    public IndexedKeyFunction(int kind, kotlin.jvm.functions.Function1<Object, Object> keySelector, List list) {
        this.kind = kind;
        this.keySelector = keySelector;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return keySelector.invoke(list.get(((Number) index).intValue()));
    }
}
