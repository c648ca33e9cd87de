/*
 * Encoder that rejects every value: accept throws whatever EncodingErrors.unsupported builds for
 * the given object and never returns normally.
 */
package unnamed;

public final class ThrowingEncoder implements Consumer2 {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        Class<Marker> first = Marker.class;
        Class<Marker> second = Marker.class;
        Class<Marker> third = Marker.class;
        // Runs once at class initialization, after INSTANCE is created, nesting Marker.class four
        // times with step numbers 1 to 4 from the innermost call outward.
        ProviderRef.build(ProviderRef.attach(Marker.class, ProviderRef.step(ProviderRef.attach(third,
                ProviderRef.step(ProviderRef.attach(second, ProviderRef.step(ProviderRef.attach(first,
                        new ChainStep(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw EncodingErrors.unsupported(obj);
    }
}
