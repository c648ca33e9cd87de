package unnamed;

/** androidx.compose.runtime.Composer under the name ComposerScope; implemented by {@link zf4}. */
public interface ComposerScope extends androidx.compose.runtime.Composer {
}
