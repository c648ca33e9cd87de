package unnamed;

/** ContentLambda2 case 1's captured rectangle test: mode 20 is any overlap, every other mode the first rectangle's centre inside the second. */
public final class RectPredicate {
    public final int mode;

    public RectPredicate(int mode) {
        this.mode = mode;
    }
}
