package unnamed;

/** A loading card's content (ColumnScope, composer, changed): a spinner with 16 of padding (which content the first commit's singletons hold is not established). */
public final class LoadingCardContent implements qe4 {
    @Override
    public Object j(Object scope, Object composer, Object changed) {
        zf4 c = (zf4) composer;
        int flags = ((Number) changed).intValue();
        if (c.V(flags & 1, (flags & 0x11) != 16)) {
            Spinner.spinner(Modifiers.padding(ModifierBox.COMPANION, 16.0F), 0L, 0.0F, 0L, 0, 0.0F, c, 0, 62);
        } else {
            c.Y();
        }
        return h99.a;
    }
}
