package unnamed;

/** foundation's MutableInteractionSource under the name l06. */
public interface l06 extends androidx.compose.foundation.interaction.MutableInteractionSource {
}
