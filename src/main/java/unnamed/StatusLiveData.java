package unnamed;

/**
 * androidx.lifecycle.MutableLiveData whose version (LiveData.getVersion(), package-private in the
 * library) is readable as a field: it starts at -1 like LiveData's and goes up on every setValue.
 */
public class StatusLiveData extends androidx.lifecycle.MutableLiveData {
    public volatile int version = -1;

    @Override
    public void setValue(Object value) {
        version++;
        super.setValue(value);
    }
}
