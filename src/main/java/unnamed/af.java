package unnamed;

/** A value ComposableDelegate hands to an app composable (kind 11); no member of it is read. */
public interface af {
}
