/*
 * Turns block composition into a two-argument function. invoke either forwards to a wrapped
 * Compose lambda or calls BlockComposables.block with the stored values and the composer. The path
 * depends only on whether lambda is set: the three-argument constructor sets it and the
 * eleven-argument one does not.
 */
package unnamed;

public final class ComposableBlock implements Function2 {

    public final String title;
    public final Function1 style;
    public final Function0 content;
    public final long startMillis;
    public final long endMillis;
    public final long stepMillis;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final Function0 footer;
    public final int flags;
    public final int extraFlags;
    /** Set by the (block, tracked, key) constructor: the Compose lambda (composableLambdaInstance) it stands for. */
    public androidx.compose.runtime.internal.ComposableLambda lambda;

    /** Compose's ComposableLambdaImpl(block, tracked, key) shape, merged into this name: joins to ComposableLambdaKt.composableLambdaInstance. */
    public ComposableBlock(Object block, boolean tracked, int key) {
        // Chaining to the full constructor leaves every final field null, zero or false, so an
        // instance built this way does its work only through lambda.
        this(null, null, null, 0L, 0L, 0L, null, false, null, 0, 0);
        this.lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public ComposableBlock(
            String title,
            Function1 style,
            Function0 content,
            long startMillis,
            long endMillis,
            long stepMillis,
            ModifierChain modifier,
            boolean enabled,
            Function0 footer,
            int flags,
            int extraFlags
    ) {
        this.title = title;
        this.style = style;
        this.content = content;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.stepMillis = stepMillis;
        this.modifier = modifier;
        this.enabled = enabled;
        this.footer = footer;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        // When lambda is set, the composer and the flag are handed over and none of the stored
        // fields are read.
        if (this.lambda != null) return this.lambda.invoke((androidx.compose.runtime.Composer) composer, (Integer) flag);
        Composer c = (Composer) composer;
        ((Integer) flag).getClass();
        // The lowest bit of flags is set before BitUtil.mergeFlags, and extraFlags is passed on
        // unchanged.
        int mergedFlags = BitUtil.mergeFlags(this.flags | 1);
        BlockComposables.block(
                this.title,
                this.style,
                this.content,
                this.startMillis,
                this.endMillis,
                this.stepMillis,
                this.modifier,
                this.enabled,
                this.footer,
                c,
                mergedFlags,
                this.extraFlags
        );
        return Unit.INSTANCE;
    }
}
