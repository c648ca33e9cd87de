package unnamed;

/** The value a matching suspend predicate (MultiActionContinuation tag 18) compares by identity; no member of it is used. */
public class ItemMatcher {
}
