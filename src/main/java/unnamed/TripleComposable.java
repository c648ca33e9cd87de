/*
 * Keeps three captures and an index; j renders one of two dashboard pieces chosen by the index and
 * returns h99.a. Index 15 passes the first capture as the announcement and the other two untyped
 * to AnnouncementContent. Index 16 passes all three as strings to HeaderContent. Both calls give a
 * changed mask of 0, and any other index throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.data.model.Announcement;

/** Card bodies over three captures: 15 = the newest announcement (announcement, dismissed, announcements), 16 = the header (title, subtitle, badge). */
public final class TripleComposable implements qe4 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    public TripleComposable(Object first, Object second, Object third, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        switch (index) {
            case 15:
                DashboardParts.AnnouncementContent((Announcement) first, second, third, (Composer) composer, 0);
                break;
            case 16:
                DashboardParts.HeaderContent((String) first, (String) second, (String) third, (Composer) composer, 0);
                break;
            default:
                throw new IllegalStateException("TripleComposable " + index + " is not built");
        }
        return h99.a;
    }
}
