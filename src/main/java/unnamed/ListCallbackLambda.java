package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list row's remove action: onChange gets the list without the row at index. */
public final class ListCallbackLambda implements Function0 {
    public final int index;
    public final Function1 onChange;
    public final List list;

    public ListCallbackLambda(int index, Function1 onChange, List list) {
        this.index = index;
        this.onChange = onChange;
        this.list = list;
    }

    @Override
    public Object invoke() {
        List changed = new ArrayList(list);
        changed.remove(index);
        onChange.invoke(changed);
        return kotlin.Unit.INSTANCE;
    }
}
