package unnamed;

/** Annotation class named in a Firebase encoder set-up chain (see TypeRegistry); only its class literal is used. */
public final class MarkerTarget {
    private MarkerTarget() {
    }
}
