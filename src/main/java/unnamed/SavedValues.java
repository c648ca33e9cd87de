package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** A SavedStateHandle; put(value, key) is set(key, value). */
public final class SavedValues {
    public final SavedStateHandle handle;

    public SavedValues(SavedStateHandle handle) {
        this.handle = handle;
    }

    public void put(Object value, String key) {
        handle.set(key, value);
    }
}
