package unnamed;

/** androidx.vectordrawable's VectorDrawableCompat.VObject (package-private there): a node of the vector tree. */
public abstract class VectorNode {
    public boolean isStateful() {
        return false;
    }

    public boolean setState(int[] stateSet) {
        return false;
    }
}
