/*
 * Holds two values that compare, hash and print by both parts, so equal pairs match each other as
 * map or set keys.
 */
package unnamed;

/** kotlin.Pair under the name ValuePair: two values read as first and second. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValuePair && java.util.Objects.equals(((ValuePair) o).first, first) && java.util.Objects.equals(((ValuePair) o).second, second);
    }

    @Override
    public int hashCode() {
        // Null parts hash as 0; a first hash of 1 and a second hash of 2 give 1 * 31 + 2 = 33.
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
