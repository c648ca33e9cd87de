package unnamed;

/** A marker value that MultiActionContinuation tag 18 never counts as a match; no member of it is used. */
public interface SkipMarker {
}
