package unnamed;

/** Three group ends outlined by the compiled build: endGroups(composer, a, b, c) = q(a), q(b), q(c) (true closes a node). */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void endGroups(zf4 composer, boolean first, boolean second, boolean third) {
        composer.q(first);
        composer.q(second);
        composer.q(third);
    }
}
