package unnamed;

/** NavOptionsBuilder.popUpTo(route) on the option holder (DaoQueryRunner2 kind 20), as DigitFilter.track records it. */
public final class ChangeFlagSupport {
    private ChangeFlagSupport() {
    }

    public static void apply(ChangeFlagHolder options, String route, int popUpToId) {
        DigitFilter.track(options, route, popUpToId);
    }
}
