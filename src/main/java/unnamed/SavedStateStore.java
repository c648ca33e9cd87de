package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** A back-stack entry's SavedStateHandle (wrapped where the project reaches it): get(key) is the handle's get. */
public final class SavedStateStore {
    public final SavedStateHandle handle;

    public SavedStateStore(SavedStateHandle handle) {
        this.handle = handle;
    }

    public Object get(String key) {
        return handle.get(key);
    }
}
