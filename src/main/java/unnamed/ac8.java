package unnamed;

/** Compose's SnapshotStateMap (mutableStateMapOf) under its obfuscated name, as the files read it: a MutableMap. */
public interface ac8<K, V> extends java.util.Map<K, V> {
}
