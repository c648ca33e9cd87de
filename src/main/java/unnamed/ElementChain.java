package unnamed;

/** Compose UI internal: a layout node's modifier-node chain (NodeChain); outer = outer coordinator. */
public interface ElementChain {
    Object getOuter();
}
