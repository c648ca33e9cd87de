package unnamed;

/** androidx.compose.ui.text.TextStyle under another name: the type of the iy8 wrapper. */
public interface TextStyleSpec {
}
