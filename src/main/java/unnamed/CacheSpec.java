package unnamed;

/** An R8-merged lambda class, as CursorUtil builds it (new CacheSpec(6), the block of a composable singleton); only its kind is known, its body was not recovered. */
public final class CacheSpec {
    public final int kind;

    public CacheSpec(int kind) {
        this.kind = kind;
    }
}
