package unnamed;

import java.io.Serializable;

import kotlin.Pair;

/**
 * kotlin.Pair under its compiled name (first is c, second is f). Pair is final, so this wraps one:
 * equality, hash and text are the Pair's.
 */
public final class ok6<A, B> implements Serializable {
    public final A c;
    public final B f;
    private final Pair<A, B> pair;

    public ok6(A first, B second) {
        this.c = first;
        this.f = second;
        this.pair = new Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ok6 && pair.equals(((ok6<?, ?>) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
