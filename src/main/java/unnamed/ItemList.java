package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;

/**
 * An R8 name with two roles: a Compose SnapshotStateList (mutableStateListOf) wrapped where it enters project code (every
 * member delegates to it, so reads are tracked and writes recompose); and ItemList(days, 21), the supplier payment
 * report's rows (ProductScreenBuilder's list item: a row a day), which lists the days it was built with.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ItemList extends AbstractList<Object> implements qe4 {
    public final List real;

    public ItemList(List real) {
        this.real = real;
    }

    public ItemList(q16 days, int kind) {
        this((List) days.getValue());
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        DailyReportParts.days(real, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }

    @Override public Object get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }
    @Override public Object set(int index, Object element) { return real.set(index, element); }
    @Override public void add(int index, Object element) { real.add(index, element); }
    @Override public Object remove(int index) { return real.remove(index); }
    @Override public void clear() { real.clear(); }
    @Override public boolean addAll(Collection items) { return real.addAll(items); }
}
