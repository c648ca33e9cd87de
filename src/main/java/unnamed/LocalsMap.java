package unnamed;

/** androidx.compose.runtime.CompositionLocalMap under the name LocalsMap (see {@link CompositionLocalMap}, {@link bs6}). */
public interface LocalsMap extends CompositionLocalMap {
}
