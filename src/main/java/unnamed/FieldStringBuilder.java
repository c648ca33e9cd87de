/*
 * Wraps a GMS toString helper so callers give each value before its name; add swaps the pair into
 * the helper's order, and toString renders every pair added so far.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

/** GMS Objects.ToStringHelper: new FieldStringBuilder(o) = Objects.toStringHelper(o); add(value, name) = add(name, value). */
public final class FieldStringBuilder {
    private final Objects.ToStringHelper helper;

    public FieldStringBuilder(Object instance) {
        this.helper = Objects.toStringHelper(instance);
    }

    /**
     * Returns this so calls chain; pairs print in the order they were added.
     */
    public FieldStringBuilder add(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
