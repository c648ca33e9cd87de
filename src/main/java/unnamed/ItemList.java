package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;

/** A Compose SnapshotStateList (mutableStateListOf) wrapped where it enters project code: every member delegates to it, so reads are tracked and writes recompose. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ItemList extends AbstractList<Object> {
    public final List real;

    public ItemList(List real) {
        this.real = real;
    }

    @Override public Object get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }
    @Override public Object set(int index, Object element) { return real.set(index, element); }
    @Override public void add(int index, Object element) { real.add(index, element); }
    @Override public Object remove(int index) { return real.remove(index); }
    @Override public void clear() { real.clear(); }
    @Override public boolean addAll(Collection items) { return real.addAll(items); }
}
