package unnamed;

import androidx.collection.MutableObjectList;

/**
 * androidx.collection.MutableObjectList (a final class) read through its fields: wraps the real
 * list and mirrors its content array as items and its size.
 */
public final class ItemBuffer {
    public final MutableObjectList<Object> list;
    public Object[] items;
    public int size;

    public ItemBuffer(MutableObjectList<Object> list) {
        this.list = list;
        this.items = list.content;
        this.size = list._size;
    }
}
