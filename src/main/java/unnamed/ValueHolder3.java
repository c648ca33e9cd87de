/*
 * Immutable holder for a single int set at construction; it has no behavior.
 */
package unnamed;

public final class ValueHolder3 {
    public final int value;

    public ValueHolder3(int i) {
        this.value = i;
    }
}
