package unnamed;

import java.util.Set;

/** DI component holding every ServiceEntry of the container. */
public class ServiceSet {
    public final Set<? extends ServiceEntry> entries;

    public ServiceSet(Set<? extends ServiceEntry> entries) {
        this.entries = entries;
    }
}
