package unnamed;

/** An icon slot's content (scope, composer, changed): kind 1 a count-screen mode button's 16 dp icon. */
public final class IconLambda implements qe4 {
    public final ImagePainter icon;
    public final int kind;

    public IconLambda(ImagePainter icon, int kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        zf4 c = (zf4) composer;
        int flags = ((Number) changed).intValue();
        if (c.V(flags & 1, (flags & 0x11) != 16)) {
            Icon2.draw(icon, null, Padding.size(ModifierBox.COMPANION, 16.0F), 0L, c, 432, 8);
        } else {
            c.Y();
        }
        return h99.a;
    }
}
