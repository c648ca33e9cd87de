package unnamed;

import java.util.WeakHashMap;

/** The view-to-WindowInsetsHolder map that WindowInsetsHolder.current reads first (its inlined field read); the real map is internal to foundation-layout, the decompiled lines only read it. */
public final class InsetsCache {
    private InsetsCache() {
    }

    public static final WeakHashMap HOLDERS = new WeakHashMap();
}
