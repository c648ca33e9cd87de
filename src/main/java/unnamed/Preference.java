/*
 * Value object pairing a string key with a boxed long; equality and hashing use both fields, so
 * two instances match only when both fields are equal.
 */
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(Long l, String str) {
        this.key = str;
        this.value = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Preference) {
            Preference preference = (Preference) obj;
            return this.key.equals(preference.key) && this.value.equals(preference.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null. For example, a key hash of 2 and a
        // value hash of 5 give 5 + 2 * 31 = 67.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
