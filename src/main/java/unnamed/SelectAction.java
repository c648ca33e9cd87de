package unnamed;

/** A period chip's tap (VariantListItem kind 2): a locked period runs onLocked (its notice), another is chosen. */
public final class SelectAction implements yd4 {
    public final boolean locked;
    public final yd4 onLocked;
    public final ae4 onSelect;
    public final String text;

    public SelectAction(boolean locked, yd4 onLocked, ae4 onSelect, String text) {
        this.locked = locked;
        this.onLocked = onLocked;
        this.onSelect = onSelect;
        this.text = text;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        if (locked) onLocked.b();
        else onSelect.p(text);
        return h99.a;
    }
}
