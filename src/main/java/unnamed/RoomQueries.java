package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;

/**
 * Holder; create(owner) is lifecycle's ViewModelStoreOwner.savedStateHandlesVM (the SavedStateHandlesVM
 * that SavedStateHandlesProvider gets lazily, DeferredAction kind 8).
 */
public final class RoomQueries {
    private RoomQueries() {
    }

    public static Object create(ji9 owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
