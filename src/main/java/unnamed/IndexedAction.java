package unnamed;

import id.selberel.pos.data.entity.Bundle;

/** The bundle detail's "Nonaktifkan Paket" / "Aktifkan Paket" (BundleDetailContent, kind 11): the bundle turned off or on again. */
public final class IndexedAction implements yd4 {
    public final int kind;
    public final BundleViewModel actions;
    public final Bundle bundle;

    public IndexedAction(int kind, BundleViewModel actions, Bundle bundle) {
        this.kind = kind;
        this.actions = actions;
        this.bundle = bundle;
    }

    @Override
    public Object b() {
        actions.toggleActive(bundle);
        return h99.a;
    }
}
