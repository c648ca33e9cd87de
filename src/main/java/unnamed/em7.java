package unnamed;

import java.util.Set;

/** What UtilityDispatcher's factory builds from the set of dm7 components. */
public final class em7 {
    public final Set components;

    public em7(Set components) {
        this.components = components;
    }
}
