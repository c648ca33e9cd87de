/*
 * Holds the dashboard profile card's inputs and, when j is called with a composer, draws them
 * through DashboardParts.ProfileContent. Only index 2 draws anything. Any other index throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.data.entity.UserRole;

/** Card bodies of the user: 2 = the dashboard's profile card (role, compact layout, today's sales, user, store). */
public final class ProfileCardContent implements qe4 {
    public final UserRole role;
    public final boolean isCompact;
    public final Object todaySales;
    public final String userName;
    public final String storeName;
    /**
     * Selects which card body j draws. The constructor does not check it; the check happens in j.
     */
    public final int index;

    public ProfileCardContent(UserRole role, boolean isCompact, Object todaySales, String userName, String storeName, int index) {
        this.role = role;
        this.isCompact = isCompact;
        this.todaySales = todaySales;
        this.userName = userName;
        this.storeName = storeName;
        this.index = index;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        // The index check comes before any composition call, so a wrong index fails without
        // emitting anything. Scope and changed are not passed on, and ProfileContent always gets a
        // changed mask of 0.
        if (index != 2) throw new IllegalStateException("ProfileCardContent " + index + " is not built");
        DashboardParts.ProfileContent(role, isCompact, todaySales, userName, storeName, (Composer) composer, 0);
        return h99.a;
    }
}
