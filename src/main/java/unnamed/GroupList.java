package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A match's group values (group 0 is the whole match), as the stock history action reads group 1. */
public final class GroupList extends ArrayList<String> {
    public GroupList(Collection<String> values) {
        super(values);
    }
}
