/*
 * Composable that emits one box layout node with the given width and a fixed height of 56 and
 * places the wrapped content inside it. It creates the node on first insertion and reuses it
 * afterwards. It then writes the measure policy, composition locals, composite key hash and
 * modifier to the node before running the content. When the change flags show nothing to do, it
 * skips its whole group.
 */
package unnamed;

public final class ContentWithPadding implements Function2 {
    public final float width;

    public final Function2 content;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        final int intValue = ((Number) obj2).intValue();
        // The body runs unless the low two bits of the flags read exactly 2. For example, 2 passes
        // false, while 0 or 3 pass true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            final float width = this.width;
            final Modifier modifier = Padding.size(ModifierRoot.INSTANCE, width, 56.0F);
            final MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(LayoutAlignment.DEFAULT_ALIGNMENT, false);
            final int hashKey = CompositeKeys.hash(composer);
            final CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            final Modifier materialized = ModifierKt.materialize(composer, modifier);
            final NodeFactory factory = ColorKeys.brush;
            composer.startReusableNode();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is used again.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeLayoutSetter.set(ColorKeys.measurePolicy, composer, measurePolicy);
            ComposeLayoutSetter.set(ColorKeys.compositionLocalMap, composer, currentCompositionLocalMap);
            final ComposeKeyFlag setCompositeKeyHash = ColorKeys.setCompositeKeyHash;
            // The hash is written when inserting or when the remembered value differs from it, so
            // an unchanged key is not written again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashKey)) {
                StringBuilderUtilsB.updateNode(hashKey, composer, hashKey, setCompositeKeyHash);
            }

            ComposeLayoutSetter.set(ColorKeys.modifier, composer, materialized);
            // The content runs only after all node properties are set, so it composes into this
            // configured box.
            StringBuilderUtilsB.invokeContent(0, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ContentWithPadding(final float width, final Function2 content) {
        this.width = width;
        this.content = content;
    }
}
