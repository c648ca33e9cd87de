package unnamed;

/**
 * R8-merged factory set as the database builder's factory (variant 7 with a MergedAction). What it
 * makes can't be established from the project's code: it is neither an open-helper factory nor a
 * driver here, so DatabaseBuilders.build() leaves Room's default.
 */
public class MergedFactory {
    public final int variant;
    public final MergedAction action;

    public MergedFactory(int variant, MergedAction action) {
        this.variant = variant;
        this.action = action;
    }
}
