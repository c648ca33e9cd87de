package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** lifecycle's SavedStateHandle (final, so wrapped: real); c(key) is remove(key). */
public final class cu7 {
    public final SavedStateHandle real;

    public cu7(SavedStateHandle real) {
        this.real = real;
    }

    public Object c(String key) {
        return real.remove(key);
    }
}
