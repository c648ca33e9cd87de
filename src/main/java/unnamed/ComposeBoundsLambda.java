/*
 * Forwards an image's state, top-left position, size and modifier, together with the composer it
 * is called with, to ImageRenderer.drawImage, along with the value of zaa.c(3505).
 */
package unnamed;

public final class ComposeBoundsLambda implements oe4 {
    public final uv5 modifier;
    public final long size;
    public final rr4 state;
    public final long topLeft;

    public ComposeBoundsLambda(rr4 state, long topLeft, long size, uv5 modifier, int changedFlags) {
        this.state = state;
        this.topLeft = topLeft;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        ((Integer) changedArg).getClass();
        ImageRenderer.drawImage(this.state, this.topLeft, this.size, this.modifier, composer, zaa.c(3505));
        return h99.a;
    }
}
