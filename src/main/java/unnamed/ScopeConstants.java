/*
 * Holds a shared ButtonShape and, when the class loads, creates "profile" and "email" Google
 * Sign-In scopes.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class ScopeConstants {
    public static final ButtonShape scopes = new ButtonShape(0);

    static {
        new Scope("profile");
        new Scope("email");
    }
}
