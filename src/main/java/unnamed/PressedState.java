package unnamed;

/** The interaction kind androidx.compose.foundation.interaction.PressInteraction.Press (a final class; this name only marks the kind). */
public interface PressedState extends Transition {
}
