package unnamed;

/** kotlin.text.MatchResult (Regex.find's result) wrapped: getGroups is its group values as a GroupList. */
public final class MatchResult {
    public final kotlin.text.MatchResult real;

    public MatchResult(kotlin.text.MatchResult real) {
        this.real = real;
    }

    public GroupList getGroups() {
        return new GroupList(real.getGroupValues());
    }
}
