/*
 * Forwards a change to the delegate only when the source's version differs from the last one seen,
 * so a repeated delivery at the same version is dropped.
 */
package unnamed;

public final class ChangeFilteringObserver implements Observer {
    public final Observer delegate;
    public int lastVersion = -1;
    public final StatusLiveData source;

    public ChangeFilteringObserver(
            StatusLiveData source,
            Observer delegate
    ){
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object t) {
        int currentVersion = source.version;
        // lastVersion starts at -1, so the first call always goes through unless the source
        // version is also -1.
        if (lastVersion != currentVersion) {
            lastVersion = currentVersion;
            delegate.onChanged(t);
        }
    }
}
