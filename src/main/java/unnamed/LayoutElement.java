package unnamed;

/** Compose UI internal: a layout node (LayoutNode) with its node chain and collapsed semantics. */
public interface LayoutElement {
    ElementChain getChain();

    ElementConfig getConfig();
}
