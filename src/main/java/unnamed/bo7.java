package unnamed;

/** A value ComposableDelegate hands to an app composable (kind 10); no member of it is read. */
public interface bo7 {
}
