package unnamed;

/** A LazyList key factory of the compiled build (kind 1 for CoroutineTask case 5). Its key is not served. */
public final class zn2 implements ae4 {
    public final int kind;

    public zn2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object p(Object item) {
        throw new IllegalStateException("zn2: kind " + kind + " is not served");
    }
}
