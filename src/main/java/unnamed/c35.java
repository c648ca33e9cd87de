package unnamed;

/** A LazyList key factory of the compiled build (kind 0 for CoroutineTask case 9). Its key is not served. */
public final class c35 implements ae4 {
    public final int kind;

    public c35(int kind) {
        this.kind = kind;
    }

    @Override
    public Object p(Object item) {
        throw new IllegalStateException("c35: kind " + kind + " is not served");
    }
}
