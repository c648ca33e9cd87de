package unnamed;

import androidx.navigation.NavigatorProvider;

/** The NavController's NavigatorProvider as the compiled navigation lambdas hold it (b46.b.s). */
public final class SessionStore {
    public final NavigatorProvider provider;

    public SessionStore(NavigatorProvider provider) {
        this.provider = provider;
    }
}
