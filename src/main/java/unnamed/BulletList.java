package unnamed;

import java.util.List;

/** The store balance help's titled bullet list: bullets(changed, color, composer, title, items) -> BulletListParts.bulletList. */
public final class BulletList {
    private BulletList() {
    }

    public static void bullets(int changed, long color, Object composer, String title, List<String> items) {
        BulletListParts.bulletList(title, color, items, (androidx.compose.runtime.Composer) composer, 0);
    }
}
