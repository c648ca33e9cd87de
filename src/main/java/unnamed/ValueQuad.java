/*
 * Immutable value of six longs with field-by-field equality and a hash code built from all six in
 * declaration order.
 */
package unnamed;

public final class ValueQuad {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;
    public final long fifthValue;
    public final long sixthValue;

    public ValueQuad(long firstValue, long secondValue, long thirdValue, long fourthValue, long fifthValue, long sixthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once. Otherwise the other object must be a ValueQuad and
        // all six pairs must pass ColorLong.areEqual, checked first to sixth and stopping at the
        // first mismatch.
        if (this != object) {
            if (object != null && object instanceof ValueQuad) {
                ValueQuad other = (ValueQuad) object;
                long otherFirst = other.firstValue;
                int marker = ColorConstants.marker;
                if (ColorLong.areEqual(this.firstValue, otherFirst) && ColorLong.areEqual(secondValue, other.secondValue)
                        && ColorLong.areEqual(thirdValue, other.thirdValue) && ColorLong.areEqual(fourthValue, other.fourthValue)
                        && ColorLong.areEqual(fifthValue, other.fifthValue) && ColorLong.areEqual(sixthValue, other.sixthValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorConstants.marker;
        // The hash is seeded with the first value's Long.hashCode times 31. Values two to five are
        // each folded in through HashMixer.mixLong with the running hash and multiplier 31. The
        // sixth value's hash is added last without a further multiply.
        int hash = Long.hashCode(firstValue) * 31;
        int hash1 = HashMixer.mixLong(secondValue, hash, 31);
        int hash2 = HashMixer.mixLong(thirdValue, hash1, 31);
        int hash3 = HashMixer.mixLong(fourthValue, hash2, 31);
        int hash4 = HashMixer.mixLong(fifthValue, hash3, 31);
        return Long.hashCode(this.sixthValue) + hash4;
    }
}
