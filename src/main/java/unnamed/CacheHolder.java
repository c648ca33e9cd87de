package unnamed;

import java.util.LinkedHashMap;

/** Navigation's NavControllerViewModel as DeferredAction reads it: the ViewModelStores by back-stack entry id. */
public class CacheHolder {
    /** Back-stack entry id to its CacheState (ViewModelStore). */
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();
}
