package unnamed;

/** Arrangement.HorizontalOrVertical (SpaceBetween ...) under another name: both a Row's and a Column's arrangement. */
public interface BothAxesArrangement extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, VerticalArrangement, HorizontalArrangement {
}
