package unnamed;

/** androidx.compose.foundation.layout.Arrangement.Vertical under another name (Arrangements' wrapped values and kt are one). */
public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
