package unnamed;

/** Compose foundation's ToggleableNode (internal, so not joinable) as its toggle lambda reads it: the current value (Y0) and onValueChange (Z0). */
public abstract class k19 extends androidx.compose.ui.Modifier.Node {
    public boolean Y0;
    public ae4 Z0;
}
