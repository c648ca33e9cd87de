package unnamed;

/** foundation's RowScope as a button's content receives it (bs7 is the object). */
public interface ButtonContentScope extends androidx.compose.foundation.layout.RowScope {
}
