package unnamed;

/** Kotlin's Triple under its obfuscated name (a holder: Triple is final): c = first, f = second, i = third. */
public final class l79 {
    public final Object c;
    public final Object f;
    public final Object i;

    public l79(Object first, Object second, Object third) {
        this.c = first;
        this.f = second;
        this.i = third;
    }

    public kotlin.Triple<Object, Object, Object> toTriple() {
        return new kotlin.Triple<>(c, f, i);
    }
}
