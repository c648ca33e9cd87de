package unnamed;

/** androidx.compose.runtime.Composer under its bare name. */
public interface Composer extends androidx.compose.runtime.Composer {
}
