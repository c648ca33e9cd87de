package unnamed;

/** androidx.compose.animation.core.Easing under its compiled name. */
public interface cs3 extends androidx.compose.animation.core.Easing {
}
