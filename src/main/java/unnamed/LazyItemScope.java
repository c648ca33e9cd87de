package unnamed;

/** foundation's LazyItemScope under the name ComposeItemContent casts it to; LazyScope (and its wrapper) is one. */
public interface LazyItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
