package unnamed;

/** androidx.compose.ui.unit.Constraints boxed under the name kp2: a is its packed value. */
public final class kp2 {
    public final long a;

    public kp2(long a) {
        this.a = a;
    }
}
