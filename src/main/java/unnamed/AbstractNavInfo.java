package unnamed;

/** Base class of NavBackStackEntryInfo; no members are used. */
public abstract class AbstractNavInfo {
}
