package unnamed;

/** The interaction kind androidx.compose.foundation.interaction.HoverInteraction.Enter (a final class; this name only marks the kind). */
public interface HoveredState extends Transition {
}
