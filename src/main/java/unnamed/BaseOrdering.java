package unnamed;

/** A merged lambda class picked by kind (its bodies are not in the first commit); only construction is used. */
public final class BaseOrdering {
    public final int kind;

    public BaseOrdering(int kind) {
        this.kind = kind;
    }
}
