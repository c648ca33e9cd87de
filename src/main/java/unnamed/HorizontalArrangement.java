package unnamed;

/** androidx.compose.foundation.layout.Arrangement.Horizontal under another name (Arrangements' wrapped values and kt are one). */
public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
