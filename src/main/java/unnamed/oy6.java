package unnamed;

/** A LazyList key factory of the compiled build (kind 3 for CoroutineTask case 17). Its key is not served. */
public final class oy6 implements ae4 {
    public final int kind;

    public oy6(int kind) {
        this.kind = kind;
    }

    @Override
    public Object p(Object item) {
        throw new IllegalStateException("oy6: kind " + kind + " is not served");
    }
}
