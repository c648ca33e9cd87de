package unnamed;

/** androidx.compose.runtime.CompositionLocalMap under the name LocalValues (see {@link CompositionLocalMap}, {@link bs6}). */
public interface LocalValues extends CompositionLocalMap {
}
