package unnamed;

/** The interaction kind androidx.compose.foundation.interaction.FocusInteraction.Focus (a final class; this name only marks the kind). */
public interface FocusedState extends Transition {
}
