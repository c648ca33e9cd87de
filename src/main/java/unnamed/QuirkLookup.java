package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * CameraX's device quirks (DeviceQuirks.get(Class)): CameraX is not on this build, so no quirk is
 * loaded and every lookup gives null.
 */
public class QuirkLookup {
    public static final Map<Class<?>, Object> quirks = new HashMap<>();
}
