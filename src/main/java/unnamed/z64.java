package unnamed;

/** kotlinx.coroutines.flow.Flow under its obfuscated name. */
public interface z64<T> extends kotlinx.coroutines.flow.Flow<T> {
}
