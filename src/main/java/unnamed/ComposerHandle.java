package unnamed;

/** androidx.compose.runtime.Composer under the name ComposerHandle; implemented by {@link zf4}. */
public interface ComposerHandle extends androidx.compose.runtime.Composer {
    /** shouldExecute with reversed arguments. */
    boolean shouldExecute(int flags, boolean changed);
}
