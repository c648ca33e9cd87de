package unnamed;

/** foundation's LazyItemScope under its obfuscated name (the scope of a lazy list item's content). */
public interface va5 extends androidx.compose.foundation.lazy.LazyItemScope {
}
