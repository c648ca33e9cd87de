package unnamed;

/** androidx.compose.runtime.CompositionLocalMap under the name LocalMap (see {@link CompositionLocalMap}, {@link bs6}). */
public interface LocalMap extends CompositionLocalMap {
}
