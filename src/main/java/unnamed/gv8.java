package unnamed;

/** A Modifier.Node as DeferredAction kind 20 reads it: x0 is whether it is attached. */
public abstract class gv8 extends androidx.compose.ui.Modifier.Node {
    public boolean x0;

    /** The value kind 20 reads while attached (wra.a); what it is was not recovered, so each node gives it. */
    public abstract Object attachedValue();
}
