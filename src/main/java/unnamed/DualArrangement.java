package unnamed;

/** Arrangement.HorizontalOrVertical under another name (ArrangementBox is the object). */
public interface DualArrangement extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, HorizontalArrangement, VerticalArrangement {
}
