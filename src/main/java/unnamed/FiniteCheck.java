/*
 * Yields a Boolean from a FloatSource's packed long. The mask clears bits 31 and 63, and the
 * result is true unless the masked value equals the fixed constant; the outcome is the same for
 * any arity.
 */
package unnamed;

public final class FiniteCheck implements ValueSupplier {
    public final int arity;
    public final FloatSource source;

    public FiniteCheck(FloatSource floatSource, int i) {
        this.arity = i;
        this.source = floatSource;
    }

    @Override
    public final Object isFinite() {
        boolean z = false;
        switch (this.arity) {
            case 0:
                // Because the mask drops both high bits, a packed value that differs from the
                // constant only in those bits also gives false.
                if ((0x7fffffff7fffffffL & source.getPackedValue()) != 9205357640488583168L) z = true;
                return Boolean.valueOf(z);
            default:
                if ((0x7fffffff7fffffffL & source.getPackedValue()) != 9205357640488583168L) z = true;
                return Boolean.valueOf(z);
        }
    }
}
