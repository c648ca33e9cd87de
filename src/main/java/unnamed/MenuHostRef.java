package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** A menu host (androidx.core's MenuHostHelper): its menu providers. */
public class MenuHostRef {
    public final Object providers = new CopyOnWriteArrayList<MenuProviderEntry>();
}
