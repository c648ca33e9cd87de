package unnamed;

/** foundation-layout's ColumnScope as a Card's content receives it (ed2 is the wrapper xf2 hands it). */
public interface CardScope extends androidx.compose.foundation.layout.ColumnScope {
}
