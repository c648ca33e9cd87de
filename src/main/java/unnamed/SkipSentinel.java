package unnamed;

/** A second marker value that MultiActionContinuation tag 18 never counts as a match; no member of it is used. */
public interface SkipSentinel {
}
