package unnamed;

import java.util.List;

/** DispatchingAction kinds 23 and 25 to 28's store: its observers and linked stores. */
public class Store {
    public final List<Object> observers;
    public final List<Object> linkedStores;

    public Store(List<Object> observers, List<Object> linkedStores) {
        this.observers = observers;
        this.linkedStores = linkedStores;
    }
}
