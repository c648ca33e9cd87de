package unnamed;

/** androidx.compose.foundation.interaction.Interaction under another name. */
public interface Transition extends androidx.compose.foundation.interaction.Interaction {
}
