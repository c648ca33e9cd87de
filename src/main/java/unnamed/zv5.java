package unnamed;

/** androidx.compose.ui.node.ModifierNodeElement under the name zv5: create() is g(), update(node) is h(node). */
public abstract class zv5 extends androidx.compose.ui.node.ModifierNodeElement<tv5> {
    public abstract tv5 g();

    public abstract void h(tv5 node);

    @Override
    public final tv5 create() {
        return g();
    }

    @Override
    public final void update(tv5 node) {
        h(node);
    }
}
