/*
 * Draws one labelled section with an icon in one of six ways, chosen by a kind fixed at
 * construction and read on every invoke. Kinds 0, 1 and 3 hand a text id, the colour, the painter
 * and the label to other renderers. Kinds 2 and 4 emit a row with a tinted icon followed by the
 * label in the same colour; they differ in padding, spacing, icon size and text style. Every other
 * kind emits a column holding a rounded coloured box with a white icon, then the label.
 */
package unnamed;

public final class SectionComposable implements Function2 {
    public final int kind;
    public final long colorValue;
    public final String label;
    public final ImagePainter state;

    /**
     * The kind comes from the last argument; the int before it is accepted but never read.
     */
    public SectionComposable(String str, ImagePainter imagePainter, long j, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.state = imagePainter;
        this.colorValue = j;
    }

    /**
     * Always builds kind 3, which delegates to SeriesRenderer; the int argument is unused.
     */
    public SectionComposable(ImagePainter imagePainter, String str, long j, int i) {
        this.kind = 3;
        this.state = imagePainter;
        this.label = str;
        this.colorValue = j;
    }

    /**
     * Here the kind is the int argument itself, so this overload can build any kind.
     */
    public SectionComposable(ImagePainter imagePainter, long j, String str, int i) {
        this.kind = i;
        this.state = imagePainter;
        this.colorValue = j;
        this.label = str;
    }

    /**
     * Always builds kind 5, which falls to the default branch: the column with the coloured box.
     */
    public SectionComposable(long j, ImagePainter imagePainter, String str) {
        this.kind = 5;
        this.colorValue = j;
        this.label = str;
        this.state = imagePainter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // z stays false, so the ternaries in kinds 2 and 4 reduce to the plain comparison used in
        // the default branch.
        boolean z = false;
        kotlin.Unit unit = Unit.INSTANCE;
        // Every branch casts the first argument to the composer, and the second argument must be
        // an Integer.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 1 pass identical arguments, including text id 391, and differ only
                // in the renderer that receives them.
                DescriptionMeasurePolicy.render(BitUtil.text(391), this.colorValue, composer, this.state, this.label);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeDisposable.render(BitUtil.text(391), this.colorValue, composer2, this.state, this.label);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the low two flag bits equal 2. Flags of 2
                // make it false, while 3 or 0 make it true.
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // A full-width row with 12 padding; its children sit 8 apart and are centred
                    // vertically.
                    Modifier padding = PaddingModifier.padding(SizeModifier.fillMaxWidth(companion, 1.0f), 12.0f);
                    AlignmentVertical alignment = Alignment.CENTER;
                    RowMeasurePolicy rowMeasurePolicy = RowPolicies.create(new SpacedArrangement(8.0f, true, new SpacingAlignment(10)), alignment, composer3, 54);
                    // The node gets a key hash from the composition id. The create-or-reuse choice
                    // depends on whether the composer is inserting, and the setters then run in a
                    // fixed order.
                    int hashCode = Long.hashCode(composer3.compositionId);
                    CompositionLocalMap currentCompositionLocalMap = composer3.currentCompositionLocalMap();
                    Modifier materialize = ModifierKt.composed(composer3, padding);
                    ComposeUiNode.INSTANCE.getClass();
                    NodeFactory constructor = UiNodeOps.CONSTRUCTOR;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(UiNodeOps.SET_MEASURE_POLICY, composer3, rowMeasurePolicy);
                    Updater.set(UiNodeOps.SET_LOCAL_MAP, composer3, currentCompositionLocalMap);
                    Integer keyHash = hashCode;
                    Updater.set(UiNodeOps.SET_KEY_HASH, composer3, keyHash);
                    Updater.apply(UiNodeOps.APPLY_KEY_HASH, composer3);
                    Updater.set(UiNodeOps.SET_MODIFIER, composer3, materialize);
                    Modifier iconSize = SizeModifier.size(companion, 20.0f);
                    ImagePainter icon = this.state;
                    long j = this.colorValue;
                    // The icon and the text share colorValue, so one colour tints both.
                    IconDefaults.render(icon, null, iconSize, j, composer3, 432, 0);
                    // The title style comes from the typography supplied through the composer, not
                    // from a field of this class.
                    TextStyle textStyle = ((Typography) composer3.consume(TypographyLocal.LOCAL)).title;
                    FontWeight fontWeight = FontWeight.MEDIUM;
                    TextKt.render(this.label, null, j, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer3, 1572864, 0, 131002);
                    // Closes the row node opened above; the single close matches the single
                    // startNode.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 3 uses text id 385 instead of 391.
                SeriesRenderer.render(BitUtil.text(385), this.colorValue, composer4, this.state, this.label);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer5.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    // A compact variant of kind 2: padding of 12 and 6 instead of a full-width
                    // row, 4 spacing, a 16 icon and bold body text.
                    Modifier paddingXY = PaddingModifier.paddingXY(companion, 12.0f, 6.0f);
                    AlignmentVertical alignment2 = Alignment.CENTER;
                    RowMeasurePolicy rowMeasurePolicy2 = RowPolicies.create(new SpacedArrangement(4.0f, true, new SpacingAlignment(10)), alignment2, composer5, 54);
                    int hashCode2 = Long.hashCode(composer5.compositionId);
                    CompositionLocalMap currentCompositionLocalMap2 = composer5.currentCompositionLocalMap();
                    Modifier materialize2 = ModifierKt.composed(composer5, paddingXY);
                    ComposeUiNode.INSTANCE.getClass();
                    NodeFactory constructor2 = UiNodeOps.CONSTRUCTOR;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor2);
                    } else {
                        composer5.useNode();
                    }
                    Updater.set(UiNodeOps.SET_MEASURE_POLICY, composer5, rowMeasurePolicy2);
                    Updater.set(UiNodeOps.SET_LOCAL_MAP, composer5, currentCompositionLocalMap2);
                    Integer keyHash2 = hashCode2;
                    Updater.set(UiNodeOps.SET_KEY_HASH, composer5, keyHash2);
                    Updater.apply(UiNodeOps.APPLY_KEY_HASH, composer5);
                    Updater.set(UiNodeOps.SET_MODIFIER, composer5, materialize2);
                    Modifier iconSize2 = SizeModifier.size(companion, 16.0f);
                    ImagePainter icon2 = this.state;
                    long j2 = this.colorValue;
                    // The icon is sized 16 with the colorValue tint, and the label below reuses
                    // that colour in bold.
                    IconDefaults.render(icon2, null, iconSize2, j2, composer5, 432, 0);
                    TextStyle textStyle2 = ((Typography) composer5.consume(TypographyLocal.LOCAL)).body;
                    FontWeight fontWeight2 = FontWeight.BOLD;
                    TextKt.render(this.label, null, j2, 0L, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer5, 1572864, 0, 131002);
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer6 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                // The same flag test as kinds 2 and 4, without the ternary: flags of 2 give false.
                if (composer6.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Default branch: a full-width column with 16 padding, its children centred
                    // along the main axis and aligned to the start.
                    Modifier padding3 = PaddingModifier.padding(SizeModifier.fillMaxWidth(companion, 1.0f), 16.0f);
                    AlignmentHorizontal alignment3 = Alignment.START;
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.create(Arrangements.CENTER, alignment3, composer6, 48);
                    int hashCode3 = Long.hashCode(composer6.compositionId);
                    CompositionLocalMap currentCompositionLocalMap3 = composer6.currentCompositionLocalMap();
                    Modifier materialize3 = ModifierKt.composed(composer6, padding3);
                    ComposeUiNode.INSTANCE.getClass();
                    NodeFactory constructor3 = UiNodeOps.CONSTRUCTOR;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor3);
                    } else {
                        composer6.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    Updater.set(setMeasurePolicy, composer6, columnMeasurePolicy);
                    NodeSetter setLocalMap = UiNodeOps.SET_LOCAL_MAP;
                    Updater.set(setLocalMap, composer6, currentCompositionLocalMap3);
                    Integer keyHash3 = hashCode3;
                    NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                    Updater.set(setKeyHash, composer6, keyHash3);
                    NodeCallback applyKeyHash = UiNodeOps.APPLY_KEY_HASH;
                    Updater.apply(applyKeyHash, composer6);
                    NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                    Updater.set(setModifier, composer6, materialize3);
                    Modifier boxSize = SizeModifier.size(companion, 40.0f);
                    RoundedShape roundedShape = DpPadding.roundedShape(10.0f);
                    long j3 = this.colorValue;
                    // Here colorValue fills the 40-square box with 10 rounded corners instead of
                    // tinting the icon.
                    Modifier boxModifier = BackgroundModifier.background(boxSize, j3, roundedShape);
                    // Box content aligns to the top start.
                    BoxMeasurePolicy boxMeasurePolicy = BoxPolicies.create(Alignment.TOP_START, false);
                    // The box is a second node nested in the column and repeats the same
                    // create-or-reuse and setter order.
                    int hashCode4 = Long.hashCode(composer6.compositionId);
                    CompositionLocalMap currentCompositionLocalMap4 = composer6.currentCompositionLocalMap();
                    Modifier materialize4 = ModifierKt.composed(composer6, boxModifier);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor3);
                    } else {
                        composer6.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer6, boxMeasurePolicy);
                    Updater.set(setLocalMap, composer6, currentCompositionLocalMap4);
                    BorderShapes.setKeyHash(hashCode4, composer6, setKeyHash, composer6, applyKeyHash);
                    Updater.set(setModifier, composer6, materialize4);
                    // The icon is always white here, while the label keeps colorValue.
                    long white = ColorPalette.WHITE;
                    Modifier iconSize3 = SizeModifier.size(companion, 20.0f);
                    IconDefaults.render(this.state, null, iconSize3, white, composer6, 3504, 0);
                    DigitFilter.apply(composer6, true, companion, 8.0f, composer6);
                    TextStyle textStyle3 = ((Typography) composer6.consume(TypographyLocal.LOCAL)).body;
                    FontWeight fontWeight3 = FontWeight.MEDIUM;
                    TextKt.render(this.label, null, j3, 0L, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer6, 1572864, 0, 131002);
                    // Ends the column node started above before the unit result is returned.
                    composer6.endGroup(true);
                } else {
                    // On a skip, the composer keeps the previously emitted column and none of the
                    // drawing calls run.
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
