package unnamed;

/** The interaction kind androidx.compose.foundation.interaction.DragInteraction.Start (a final class; this name only marks the kind). */
public interface DraggedState extends Transition {
}
