package unnamed;

/** androidx.compose.ui.layout.Placeable as the decompiled layout lambdas hold it: c is its width, f its height. */
public final class zs6 {
    public final androidx.compose.ui.layout.Placeable placeable;
    public final int c;
    public final int f;

    public zs6(androidx.compose.ui.layout.Placeable placeable) {
        this.placeable = placeable;
        this.c = placeable.getWidth();
        this.f = placeable.getHeight();
    }
}
