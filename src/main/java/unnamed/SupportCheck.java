package unnamed;

/**
 * Compose UI node-predicate role (a Modifier.Node test). The three helpers are the compose-ui
 * internals the predicate calls (node to layout node, its collected semantics, the test); their
 * meaning can't be established from this project's code, so they are declared without a join.
 */
public interface SupportCheck {
    boolean isSupported(ElementNode node);

    boolean accepts(ElementNode node);

    default LayoutElement findDelegate(ElementNode node) {
        throw new UnsupportedOperationException("compose-ui internal, not joined");
    }

    default Object collectConfig(LayoutElement element, boolean merged) {
        throw new UnsupportedOperationException("compose-ui internal, not joined");
    }

    default boolean isAllowed(Object config) {
        throw new UnsupportedOperationException("compose-ui internal, not joined");
    }
}
