/*
 * Immutable key made of a KeyEntry and a boolean. Its equals and hashCode both use exactly these
 * two fields, so two keys with equal entries but different flags are distinct.
 */
package unnamed;

public final class CacheKey {
    public final KeyEntry entry;
    public final boolean flag;

    public CacheKey(KeyEntry entry, boolean flag) {
        this.entry = entry;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            // equals is called on the other key's entry, so a key whose entry is null throws
            // NullPointerException here.
            if (cacheKey.entry.equals(this.entry)) {
                boolean otherFlag = cacheKey.flag;
                boolean ownFlag = this.flag;
                if (otherFlag == ownFlag) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The multiplication wraps on int overflow. The flag's Boolean hash is XORed in last.
        return Boolean.valueOf(this.flag).hashCode() ^ ((this.entry.hashCode() ^ 1000003) * 1000003);
    }
}
