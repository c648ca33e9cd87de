package unnamed;

import java.util.List;

/** A lazy list's content type of an index (items' contentType parameter): none, the library's default (null). */
public class ContentTypeLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final List list;
    public final int kind;

    public ContentTypeLambda(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
