package unnamed;

/**
 * The navigation inflater NavController's lazy navInflater creates in the compiled build (NavigationAction3
 * kind 2, after checking the context and the navigator provider); the served NavController creates its own
 * (getNavInflater), so this value holds nothing.
 */
public final class ScreenState {
}
