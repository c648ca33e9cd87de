package unnamed;

/** The entry part of CacheKey; the files use no member of it (only equals and hashCode). */
public interface KeyEntry {
}
