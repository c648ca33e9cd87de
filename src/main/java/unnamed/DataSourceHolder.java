package unnamed;

/**
 * Exposes a primary and a secondary state object to implementers.
 */
public interface DataSourceHolder {
    f06 getPrimaryState();

    /** An R8-outlined step under this name (VariantListItem kind 1): three groups or nodes end in turn. */
    static void close(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(androidx.compose.runtime.Composer composer, boolean isNode) {
        if (isNode) composer.endNode();
        else composer.endReplaceGroup();
    }

    gi9 getSecondaryState();
}
