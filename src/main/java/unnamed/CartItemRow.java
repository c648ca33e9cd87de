/*
 * Renders a cart entry as a composable body, in one of two modes chosen by the constructor used.
 * The CartItem constructor sets variant 0, which builds one card with a thumbnail, name, price
 * details, tags, serial numbers, note and discount links, quantity controls and a subtotal. The
 * list constructor sets variant 1, which forwards its stored handlers to CartItemList.show. invoke
 * receives the composer and a change mask and emits nested layout nodes, each opened with
 * startReusableNode and closed with endNode in strict nesting. Click callbacks are wrapped and
 * kept as remembered values, and are rebuilt only when their inputs change.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.model.CartItem;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.QuantityFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Composable content: variant 0 draws a single cart item row, variant 1 draws the cart item list.
 */
public final class CartItemRow implements ComposableFunction2 {
    /**
     * Selects which body invoke builds. The row constructor stores 0 and the list constructor
     * stores 1; invoke treats 0 as a single row and any other value as the list.
     */
    public final int variant;
    /**
     * Holds the CartItem in variant 0 and the List of items in variant 1. invoke casts it
     * according to variant, so storing the wrong kind for a variant fails with a
     * ClassCastException during composition.
     */
    public final Object payload;
    /**
     * In variant 0 this handler is tapped from the note row, where it is wrapped and remembered.
     * In variant 1 it is passed unchanged to CartItemList.show.
     */
    public final ClickHandler onNoteClick;
    /**
     * Tapped from the discount row, which is built only for items that are not free promo items.
     * In variant 1 it is forwarded to the list.
     */
    public final ClickHandler onDiscountClick;
    /**
     * Typed loosely because it carries a different handler kind in each variant: a ClickHandler
     * for the remove buttons in variant 0, and the first ValueHandler for the list in variant 1.
     */
    public final kotlin.Function onRemove;
    /**
     * Captured by the decrease and increase actions in variant 0, and forwarded to the list in
     * variant 1. A change of this flag causes both actions to be rebuilt on the next pass.
     */
    public final boolean enabled;
    /**
     * Receives quantity changes through the decrease and increase actions. In variant 1 it goes to
     * the list as it is.
     */
    public final ValueHandler onQuantityChange;
    /**
     * Used by the increase button only. It is handed to that button's clickable and also chooses
     * between the full tint and the half-alpha tint.
     */
    public final boolean canIncrease;
    /**
     * Holds the ToggleState that the quantity button toggles in variant 0, or the second
     * ValueHandler for the list in variant 1.
     */
    public final Object extra;

    /**
     * Builds the single-row form. Every field is assigned here, so invoke can read all of them
     * before it branches.
     */
    public CartItemRow(CartItem item, ClickHandler onNoteClick, ClickHandler onDiscountClick, ClickHandler onRemove,
            boolean enabled, ValueHandler onQuantityChange, boolean canIncrease, ToggleState menuState) {
        variant = 0;
        this.payload = item;
        this.onNoteClick = onNoteClick;
        this.onDiscountClick = onDiscountClick;
        this.onRemove = onRemove;
        this.enabled = enabled;
        this.onQuantityChange = onQuantityChange;
        this.canIncrease = canIncrease;
        this.extra = menuState;
    }

    /**
     * Composes the content chosen by variant, with arg0 as the UiComposer and arg1 as the Integer
     * change mask. It returns the shared VoidResult instance in both branches. The untyped fields
     * are cast inside each case, so a field only needs the type that its own variant expects.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The fields are copied into locals once, before the branch, so both cases read the same
        // values for this call.
        int variant = this.variant;
        kotlin.Unit result = VoidResult.INSTANCE;
        Object extra = this.extra;
        kotlin.Function onRemove = this.onRemove;
        Object payload = this.payload;
        // Only 0 selects the row; every other value falls through to the list branch.
        switch (variant) {
            case 0:
                {
                    // In the row branch, the loosely typed fields are cast back to what the row
                    // constructor stored: the item, the remove ClickHandler and the menu
                    // ToggleState.
                    CartItem item = (CartItem) payload;
                    ClickHandler removeHandler = (ClickHandler) onRemove;
                    ToggleState menuState = (ToggleState) extra;
                    UiComposer composer = (UiComposer) arg0;
                    // The low bits of the change mask are passed to shouldExecute, which decides
                    // whether this row must emit its content again on this pass.
                    int changed = (Integer) arg1;
                    VerticalAlign top = Alignments.top;
                    HorizontalAlign start = Alignments.start;
                    // When the composer reports nothing to do, the else branch skips the whole
                    // group. None of the item getters below run on that pass.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // base is the empty modifier from which every child modifier chain in the
                        // row starts.
                        BaseModifier base = BaseModifier.INSTANCE;
                        // Card column
                        Modifier2 cardModifier = Paddings.padding(Sizes.fillMaxWidth(base), 12.0F);
                        // The card content is a vertical stack aligned to the start with 8 dp
                        // between children, inside a full-width modifier with 12 dp padding.
                        ColumnPolicy cardPolicy = ColumnLayouts.columnPolicy(
                                new SpacedArrangement(8.0F, true, new SpacingAlignment(10)), start, composer, 6);
                        // The hash of the current composite key is captured before the node is
                        // opened, then written into the node with setKeyHash. Each node below
                        // repeats this capture for its own position.
                        int cardKeyHash = Long.hashCode(CompositeKeys.current(composer));
                        LocalsMap cardLocals = composer.getCurrentLocals();
                        Modifier2 cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
                        UiApplierKey constructor = ColorKeys.constructor;
                        // Every layout node follows the same sequence: startReusableNode, then
                        // createNode while the composer is inserting new content or useNode when
                        // it reuses an existing node, then the setters, then the children, then
                        // endNode. Keeping this exact sequence keeps the emitted node tree in step
                        // with the composer across recompositions.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeKeyFlag setMeasurePolicy = ColorKeys.setMeasurePolicy;
                        // The measure policy, the locals, the key hash, the attach step and the
                        // materialized modifier are applied in this fixed order to the node just
                        // opened.
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, cardPolicy);
                        ComposeKeyFlag setLocals = ColorKeys.setLocals;
                        ComposeLayoutSetter.set(setLocals, composer, cardLocals);
                        Integer cardKeyHashValue = cardKeyHash;
                        ComposeKeyFlag setKeyHash = ColorKeys.setKeyHash;
                        ComposeLayoutSetter.set(setKeyHash, composer, cardKeyHashValue);
                        ComposeKeyBool attach = ColorKeys.attach;
                        ComposeLayoutSetter.setUnit(attach, composer);
                        ComposeKeyFlag setModifier = ColorKeys.setModifier;
                        ComposeLayoutSetter.set(setModifier, composer, cardMaterialized);
                        // Top row: thumbnail and details
                        Modifier2 topRowModifier = Sizes.fillMaxWidth(base);
                        // The top row places the thumbnail and the details side by side, 12 dp
                        // apart and aligned to the top.
                        RowPolicy topRowPolicy = RowLayouts.rowPolicy(
                                new SpacedArrangement(12.0F, true, new SpacingAlignment(10)), top, composer, 54);
                        int topRowKeyHash = Long.hashCode(CompositeKeys.current(composer));
                        LocalsMap topRowLocals = composer.getCurrentLocals();
                        Modifier2 topRowMaterialized = ModifierMaterializer.materialize(composer, topRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, topRowPolicy);
                        ComposeLayoutSetter.set(setLocals, composer, topRowLocals);
                        // Child nodes use MiscHelpers.updateKeyHash for the key-hash and attach
                        // step, which the card node performed with two separate setter calls.
                        MiscHelpers.updateKeyHash(topRowKeyHash, composer, setKeyHash, composer, attach);
                        ComposeLayoutSetter.set(setModifier, composer, topRowMaterialized);
                        // Thumbnail box
                        Modifier2 thumbnailSize = Sizes.size(base, 44.0F);
                        Modifier2 thumbnailBackground;
                        // The background depends on whether an image URL exists. With one, it is a
                        // solid fill of the theme image background at 30 percent alpha; without
                        // one, it is a gradient made from the primary color. Both branches use a
                        // 10 dp rounded shape.
                        if (item.getProduct().getImageUrl() != null) {
                            // Each branch of a conditional opens its own replaceable group with a
                            // distinct key. This lets the composer tell which branch produced the
                            // stored content when the condition flips.
                            composer.startReplaceableGroup(2074218571);
                            thumbnailBackground = Backgrounds.solid(base, ColorPalette.alpha(0.3F,
                                    AppFunctionHelper.readLocalLayout(composer).imageBackground), DpPadding.of(10.0F));
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(2074516357);
                            // The gradient runs from primary at 80 percent alpha to primary at 60
                            // percent, so the placeholder stays visibly tinted when there is no
                            // image.
                            List gradientColors = CollectionUtils.listOf(new ColorPalette[]{
                                    ColorPalette.solid(ColorPalette.alpha(0.8F, AppFunctionHelper.readLocalLayout(composer).primary)),
                                    ColorPalette.solid(ColorPalette.alpha(0.6F, AppFunctionHelper.readLocalLayout(composer).primary))});
                            thumbnailBackground = Backgrounds.gradient(base,
                                    new GradientBrush(gradientColors, 0L, 9187343241974906880L), DpPadding.of(10.0F), 4);
                            composer.endReplaceableGroup();
                        }
                        // The background is chained after the 44 dp size, so the fill covers the
                        // 44 by 44 box.
                        Modifier2 thumbnailModifier = thumbnailSize.then(thumbnailBackground);
                        // The box centers its single child, which is either the image or the
                        // initials text.
                        BoxPolicy thumbnailPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
                        int thumbnailKeyHash = Long.hashCode(CompositeKeys.current(composer));
                        LocalsMap thumbnailLocals = composer.getCurrentLocals();
                        Modifier2 thumbnailMaterialized = ModifierMaterializer.materialize(composer, thumbnailModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, thumbnailPolicy);
                        ComposeLayoutSetter.set(setLocals, composer, thumbnailLocals);
                        MiscHelpers.updateKeyHash(thumbnailKeyHash, composer, setKeyHash, composer, attach);
                        ComposeLayoutSetter.set(setModifier, composer, thumbnailMaterialized);
                        // The same null test used for the background is repeated here, so the
                        // image is drawn exactly when the image background was chosen.
                        if (item.getProduct().getImageUrl() != null) {
                            composer.startReplaceableGroup(2026374473);
                            // The image fills the box, is clipped to the same 10 dp rounding as
                            // the background, and is scaled to fit.
                            IconComposables.draw(item.getProduct().getImageUrl(),
                                    Clips.clip(Sizes.fillMaxSize(base), DpPadding.of(10.0F)), ContentScales.Fit, 0,
                                    composer, 384, 8);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(2026779860);
                            // Initials of the first two words of the product name
                            Iterable words = ListUtils.take(
                                    StringUtils.split(item.getProduct().getName(), new String[]{" "}, 6), 2);
                            // The name is split on single spaces, limited to its first two words,
                            // and each word is reduced to its upper-cased first letter. An empty
                            // word, such as one produced by two adjacent spaces, has no first
                            // character and adds nothing. For example, "kopi susu gula" gives K
                            // and S, which are joined with no separator into "KS".
                            ArrayList initials = new ArrayList<>();
                            for (String word : (Iterable<String>) words) {
                                Character firstChar = StringUtils.firstChar(word);
                                String letter;
                                if (firstChar != null) {
                                    letter = StringBuilderUtils.charToString(firstChar).toUpperCase(Locale.ROOT);
                                } else {
                                    letter = null;
                                }
                                if (letter != null) {
                                    initials.add(letter);
                                }
                            }
                            String joined = ListUtils.joinToString$default(initials, "", null, null, null, 62);
                            // If no word yielded a letter, as with an empty name, the placeholder
                            // shows P instead of empty text.
                            String initialsText = joined.length() == 0 ? "P" : joined;
                            TextStyleSpec initialsStyle = AppFunctionHelper.readLocalFontScale(composer).titleSmall;
                            FontWeights bold = FontWeights.bold;
                            Text.draw(initialsText, null, ColorPalette.textPrimary, 0L, bold, null, 0L, null, null, 0L,
                                    0, false, 0, 0, initialsStyle, composer, 1573248, 0, 131002);
                            composer.endReplaceableGroup();
                        }
                        // Closes the thumbnail box, so the details column that follows becomes its
                        // sibling inside the top row.
                        composer.endNode();
                        // Details column
                        WeightModifier detailsWeight = new WeightModifier(1.0F, true);
                        // The details column takes weight 1, so it receives the top-row width left
                        // over after the 44 dp thumbnail and the spacing. Its lines are 2 dp
                        // apart.
                        ColumnPolicy detailsPolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(2.0F), start,
                                composer, 6);
                        int detailsKeyHash = Long.hashCode(CompositeKeys.current(composer));
                        LocalsMap detailsLocals = composer.getCurrentLocals();
                        Modifier2 detailsMaterialized = ModifierMaterializer.materialize(composer, detailsWeight);
                        // The details subtree reads the constructor and setter keys again from
                        // ColorKeys; these are the same static fields used for the outer nodes.
                        UiApplierKey innerConstructor = ColorKeys.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(innerConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeKeyFlag innerSetMeasurePolicy = ColorKeys.setMeasurePolicy;
                        ComposeLayoutSetter.set(innerSetMeasurePolicy, composer, detailsPolicy);
                        ComposeKeyFlag innerSetLocals = ColorKeys.setLocals;
                        ComposeLayoutSetter.set(innerSetLocals, composer, detailsLocals);
                        Integer detailsKeyHashValue = detailsKeyHash;
                        ComposeKeyFlag innerSetKeyHash = ColorKeys.setKeyHash;
                        ComposeLayoutSetter.set(innerSetKeyHash, composer, detailsKeyHashValue);
                        ComposeKeyBool innerAttach = ColorKeys.attach;
                        ComposeLayoutSetter.setUnit(innerAttach, composer);
                        ComposeKeyFlag innerSetModifier = ColorKeys.setModifier;
                        ComposeLayoutSetter.set(innerSetModifier, composer, detailsMaterialized);
                        // Name row with promo badge
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        // The name row centers the product name and the optional promo badge
                        // vertically, 6 dp apart.
                        RowPolicy nameRowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(6.0F), centerVertically,
                                composer, 54);
                        int nameRowKeyHash = Long.hashCode(CompositeKeys.current(composer));
                        LocalsMap nameRowLocals = composer.getCurrentLocals();
                        Modifier2 nameRowMaterialized = ModifierMaterializer.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(innerConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(innerSetMeasurePolicy, composer, nameRowPolicy);
                        ComposeLayoutSetter.set(innerSetLocals, composer, nameRowLocals);
                        MiscHelpers.updateKeyHash(nameRowKeyHash, composer, innerSetKeyHash, composer, innerAttach);
                        ComposeLayoutSetter.set(innerSetModifier, composer, nameRowMaterialized);
                        String productName = item.getProduct().getName();
                        TextStyleSpec nameStyle = AppFunctionHelper.readLocalFontScale(composer).bodyLarge;
                        FontWeights semiBold = FontWeights.semiBold;
                        // The name gets weight 1 within the name row, so it takes the width that
                        // the badge leaves over.
                        Text.draw(productName, new WeightModifier(1.0F, false), 0L, 0L, semiBold, null, 0L, null, null,
                                0L, 2, false, 2, 0, nameStyle, composer, 1572864, 24960, 110524);
                        // Only free promo items show the badge. The empty group in the else branch
                        // keeps the group structure matching when the promo flag changes.
                        if (item.isFreePromoItem()) {
                            composer.startReplaceableGroup(1203293447);
                            DividerComposable.draw(null, DpPadding.of(4.0F), ColorFactory.of(4283215696L), 0L, 0.0F,
                                    0.0F, null, IconLambdas.promoBadge, composer, 12583296, 121);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(1203945966);
                            composer.endReplaceableGroup();
                        }
                        // Ends the name row; the summary rendered next belongs to the details
                        // column.
                        composer.endNode();
                        // CartItemSummary draws its content for the item inside the details
                        // column, between the name row and the detail line.
                        CartItemSummary.render(item, composer, CartItem.$stable);
                        // Quantity without trailing zeros
                        String quantityText;
                        // Whole quantities are printed without decimals, so 3.0 becomes "3". Other
                        // values are formatted with two decimals, then stripped of trailing zeros
                        // and then of a trailing dot. For example, 1.5 gives "1.50" and then
                        // "1.5", and 0.25 stays "0.25".
                        if (item.getQuantity() % 1.0 == 0.0) {
                            quantityText = String.valueOf((int) item.getQuantity());
                        } else {
                            quantityText = StringUtils.trimEndChar(StringUtils.trimEndChar(MiscHelpers.formatWithArgs(
                                    new Object[]{item.getQuantity()}, 1, "%.2f", ",", "."), '0'), '.');
                        }
                        // The unit name comes from the selected unit when that unit and its name
                        // are both non-null, even if the name is blank. Otherwise it comes from
                        // the product unit label, which is replaced by "pcs" when the label is
                        // blank.
                        ProductUnit unit = item.getSelectedUnit();
                        String unitName;
                        if (unit == null || (unitName = unit.getName()) == null) {
                            unitName = item.getProduct().getUnitLabel();
                            if (StringUtils.isBlank(unitName)) {
                                unitName = "pcs";
                            }
                        }
                        // Exactly one detail form is chosen, checked in this order. Promo items
                        // show "3x @ Rp0 (Promo)". Measured products with a unit price show only
                        // the formatted measure. Measured products without one show the measure, a
                        // times sign and the effective price. Other items with a unit price show
                        // something like "3 box". All remaining items show "3x @ " plus the
                        // formatted effective price.
                        String detailText;
                        if (item.isFreePromoItem()) {
                            detailText = Logger.concat(quantityText, "x @ Rp0 (Promo)");
                        } else if (item.getProduct().isSoldByMeasure() && item.getUnitPrice() != null) {
                            detailText = QuantityFormatter.format(item.getQuantity(), unitName);
                        } else if (item.getProduct().isSoldByMeasure()) {
                            String measuredText = QuantityFormatter.format(item.getQuantity(), unitName);
                            double price = item.getEffectivePrice();
                            detailText = Logger.concat(measuredText, " \u00d7 ", CurrencyFormatter.format(price));
                        } else if (item.getUnitPrice() != null) {
                            detailText = MiscHelpers.joinThree(quantityText, " ", unitName);
                        } else {
                            double price = item.getEffectivePrice();
                            detailText = MiscHelpers.joinThree(quantityText, "x @ ", CurrencyFormatter.format(price));
                        }
                        TextStyleSpec detailStyle = AppFunctionHelper.readLocalFontScale(composer).bodySmall;
                        long detailColor;
                        // Promo items draw the detail line in a fixed color, and other items use
                        // the theme muted text color. In the promo branch the group is closed
                        // before the color is assigned, because no composition value is read
                        // there.
                        if (item.isFreePromoItem()) {
                            composer.startReplaceableGroup(641206241);
                            composer.endReplaceableGroup();
                            detailColor = ColorFactory.of(4283215696L);
                        } else {
                            composer.startReplaceableGroup(641207808);
                            detailColor = AppFunctionHelper.readLocalLayout(composer).mutedText;
                            composer.endReplaceableGroup();
                        }
                        Text.draw(detailText, null, detailColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                detailStyle, composer, 0, 0, 131066);
                        // Variant and unit tags
                        if (item.getSelectedVariant() == null && item.getSelectedUnit() == null) {
                            // When neither a variant nor a unit is selected, no tag row node is
                            // created at all; only an empty group is recorded.
                            composer.startReplaceableGroup(-1595537902);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1597161031);
                            // The tag row places its tags 4 dp apart, aligned to the top.
                            RowPolicy tagRowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(4.0F), top, composer, 6);
                            int tagRowKeyHash = Long.hashCode(CompositeKeys.current(composer));
                            LocalsMap tagRowLocals = composer.getCurrentLocals();
                            Modifier2 tagRowMaterialized = ModifierMaterializer.materialize(composer, base);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(innerConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeLayoutSetter.set(innerSetMeasurePolicy, composer, tagRowPolicy);
                            ComposeLayoutSetter.set(innerSetLocals, composer, tagRowLocals);
                            MiscHelpers.updateKeyHash(tagRowKeyHash, composer, innerSetKeyHash, composer, innerAttach);
                            ComposeLayoutSetter.set(innerSetModifier, composer, tagRowMaterialized);
                            // Each tag is drawn only when its own selection is present.
                            // IconContent receives the item with 0 for the variant tag and 1 for
                            // the unit tag, and each tag's remembered lambda has its own key.
                            if (item.getSelectedVariant() != null) {
                                composer.startReplaceableGroup(-593063772);
                                DividerComposable.draw(null, DpPadding.of(4.0F),
                                        ColorPalette.alpha(0.1F, ColorFactory.of(4288423856L)), 0L, 0.0F, 0.0F, null,
                                        ComposableLambdas.remember(1952944709, new IconContent(item, 0), composer),
                                        composer, 12583296, 121);
                                composer.endReplaceableGroup();
                            } else {
                                composer.startReplaceableGroup(-592372813);
                                composer.endReplaceableGroup();
                            }
                            if (item.getSelectedUnit() != null) {
                                composer.startReplaceableGroup(-592287377);
                                DividerComposable.draw(null, DpPadding.of(4.0F),
                                        ColorPalette.alpha(0.1F, ColorFactory.of(4280391411L)), 0L, 0.0F, 0.0F, null,
                                        ComposableLambdas.remember(-686477636, new IconContent(item, 1), composer),
                                        composer, 12583296, 121);
                                composer.endReplaceableGroup();
                            } else {
                                composer.startReplaceableGroup(-591606989);
                                composer.endReplaceableGroup();
                            }
                            // endNode closes the tag row, and endReplaceableGroup then closes the
                            // group opened for the non-empty branch.
                            composer.endNode();
                            composer.endReplaceableGroup();
                        }
                        // Serial numbers
                        if (!item.getSelectedSerialNumbers().isEmpty()) {
                            // Serial numbers are joined with a comma and a space after a fixed
                            // prefix, for example "S/N: A1, B2".
                            composer.startReplaceableGroup(-1595384948);
                            String serialText = "S/N: ".concat(
                                    ListUtils.joinToString$default(item.getSelectedSerialNumbers(), ", ", null, null, null, 62));
                            TextStyleSpec serialStyle = AppFunctionHelper.readLocalFontScale(composer).labelSmall;
                            Text.draw(serialText, null, ColorFactory.of(4278225275L), 0L, null, null, 0L, null, null,
                                    0L, 2, false, 2, 0, serialStyle, composer, 384, 24960, 110586);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1595019086);
                            composer.endReplaceableGroup();
                        }
                        // Note row
                        SpacedArrangement noteSpacing = Arrangements.spacedBy(4.0F);
                        // The note row is clipped to a 4 dp rounded shape before the clickable is
                        // added, so the click modifier sits on top of the clip.
                        Modifier2 noteClip = Clips.clip(base, DpPadding.of(4.0F));
                        ClickHandler noteClick = this.onNoteClick;
                        // The note callback is wrapped and kept as the value remembered at this
                        // point in the composition. A new wrapper is made only when onNoteClick
                        // differs from the last pass or nothing has been remembered yet, so
                        // recompositions keep handing the same callback object to clickable.
                        boolean noteClickChanged = composer.changed(noteClick);
                        Object noteAction = composer.rememberedValue();
                        Object empty = ComposerSlots.EMPTY;
                        if (noteClickChanged || noteAction == empty) {
                            noteAction = new CallbackWrapper(10, noteClick);
                            composer.updateRememberedValue(noteAction);
                        }
                        Modifier2 noteModifier = Paddings.offset(
                                Clickables.clickable(15, (ClickHandler) noteAction, noteClip, null, false), 0.0F, 2.0F, 1);
                        // The note icon and label sit 4 dp apart and are centered vertically.
                        RowPolicy noteRowPolicy = RowLayouts.rowPolicy(noteSpacing, centerVertically, composer, 54);
                        int noteRowKeyHash = Long.hashCode(CompositeKeys.current(composer));
                        LocalsMap noteRowLocals = composer.getCurrentLocals();
                        Modifier2 noteRowMaterialized = ModifierMaterializer.materialize(composer, noteModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(innerConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(innerSetMeasurePolicy, composer, noteRowPolicy);
                        ComposeLayoutSetter.set(innerSetLocals, composer, noteRowLocals);
                        MiscHelpers.updateKeyHash(noteRowKeyHash, composer, innerSetKeyHash, composer, innerAttach);
                        ComposeLayoutSetter.set(innerSetModifier, composer, noteRowMaterialized);
                        ImagePainter noteIcon = IconSource.create();
                        Modifier2 noteIconSize = Sizes.size(base, 14.0F);
                        String noteForIcon = item.getItemNotes();
                        long noteIconColor;
                        // A note counts as present only when it is non-null and not blank. The
                        // same test is repeated for the icon tint, the label text and the label
                        // color, so all three switch together. A note made only of whitespace
                        // therefore shows the "Catatan" placeholder in the muted color.
                        if (noteForIcon != null && !StringUtils.isBlank(noteForIcon)) {
                            composer.startReplaceableGroup(-1500070916);
                            composer.endReplaceableGroup();
                            noteIconColor = ColorFactory.of(4294940672L);
                        } else {
                            composer.startReplaceableGroup(-1500068803);
                            noteIconColor = ColorPalette.alpha(0.6F, AppFunctionHelper.readLocalLayout(composer).mutedText);
                            composer.endReplaceableGroup();
                        }
                        Icon2.draw(noteIcon, null, noteIconSize, noteIconColor, composer, 432, 0);
                        String noteForLabel = item.getItemNotes();
                        // When a note is present, the note text itself replaces the placeholder
                        // label.
                        String noteLabel = noteForLabel != null && !StringUtils.isBlank(noteForLabel) ? item.getItemNotes()
                                : "Catatan";
                        TextStyleSpec noteStyle = AppFunctionHelper.readLocalFontScale(composer).labelSmall;
                        String noteForColor = item.getItemNotes();
                        long noteColor;
                        if (noteForColor != null && !StringUtils.isBlank(noteForColor)) {
                            composer.startReplaceableGroup(-1500058052);
                            composer.endReplaceableGroup();
                            noteColor = ColorFactory.of(4294940672L);
                        } else {
                            composer.startReplaceableGroup(-1500055939);
                            noteColor = ColorPalette.alpha(0.6F, AppFunctionHelper.readLocalLayout(composer).mutedText);
                            composer.endReplaceableGroup();
                        }
                        Text.draw(noteLabel, null, noteColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                noteStyle, composer, 0, 24960, 110586);
                        composer.endNode();
                        // Discount row, hidden for promo items
                        if (!item.isFreePromoItem()) {
                            // The whole discount row, including its remembered callback, exists
                            // only for non-promo items. The empty else group keeps the structure
                            // consistent when an item becomes a promo item or stops being one.
                            composer.startReplaceableGroup(-1593448812);
                            SpacedArrangement discountSpacing = Arrangements.spacedBy(4.0F);
                            Modifier2 discountClip = Clips.clip(base, DpPadding.of(4.0F));
                            ClickHandler discountClick = onDiscountClick;
                            // The same remember rule as the note row applies here: the wrapper is
                            // rebuilt only when onDiscountClick changes or nothing has been
                            // remembered yet.
                            boolean discountClickChanged = composer.changed(discountClick);
                            Object discountAction = composer.rememberedValue();
                            // The EMPTY marker read for the note row is reused for this check and
                            // for every later one.
                            if (discountClickChanged || discountAction == empty) {
                                discountAction = new CallbackWrapper(11, discountClick);
                                composer.updateRememberedValue(discountAction);
                            }
                            Modifier2 discountModifier = Paddings.offset(
                                    Clickables.clickable(15, (ClickHandler) discountAction, discountClip, null, false),
                                    0.0F, 2.0F, 1);
                            RowPolicy discountRowPolicy = RowLayouts.rowPolicy(discountSpacing, centerVertically,
                                    composer, 54);
                            int discountRowKeyHash = Long.hashCode(CompositeKeys.current(composer));
                            LocalsMap discountRowLocals = composer.getCurrentLocals();
                            Modifier2 discountRowMaterialized = ModifierMaterializer.materialize(composer,
                                    discountModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(innerConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeLayoutSetter.set(innerSetMeasurePolicy, composer, discountRowPolicy);
                            ComposeLayoutSetter.set(innerSetLocals, composer, discountRowLocals);
                            MiscHelpers.updateKeyHash(discountRowKeyHash, composer, innerSetKeyHash, composer,
                                    innerAttach);
                            ComposeLayoutSetter.set(innerSetModifier, composer, discountRowMaterialized);
                            ImagePainter discountIcon = DiscountIcons.create();
                            long discountIconColor;
                            // hasDiscount drives the icon tint, the label choice and the label
                            // color, so all three change together.
                            if (item.hasDiscount()) {
                                composer.startReplaceableGroup(-1817841960);
                                composer.endReplaceableGroup();
                                discountIconColor = ColorFactory.of(4283215696L);
                            } else {
                                composer.startReplaceableGroup(-1817839847);
                                discountIconColor = ColorPalette.alpha(0.6F,
                                        AppFunctionHelper.readLocalLayout(composer).mutedText);
                                composer.endReplaceableGroup();
                            }
                            Icon2.draw(discountIcon, null, Sizes.size(base, 14.0F), discountIconColor, composer, 432, 0);
                            String discountLabel;
                            // The discount label is shown only when the item has a discount and
                            // the label is non-null. Otherwise the text "Tambah Diskon" is shown.
                            if (!item.hasDiscount() || (discountLabel = item.getDiscountLabel()) == null) {
                                discountLabel = "Tambah Diskon";
                            }
                            TextStyleSpec discountStyle = AppFunctionHelper.readLocalFontScale(composer).labelSmall;
                            long discountColor;
                            if (item.hasDiscount()) {
                                composer.startReplaceableGroup(-1817821416);
                                composer.endReplaceableGroup();
                                discountColor = ColorFactory.of(4283215696L);
                            } else {
                                composer.startReplaceableGroup(-1817819303);
                                discountColor = ColorPalette.alpha(0.6F,
                                        AppFunctionHelper.readLocalLayout(composer).mutedText);
                                composer.endReplaceableGroup();
                            }
                            Text.draw(discountLabel, null, discountColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, discountStyle, composer, 0, 0, 131066);
                            composer.endNode();
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1592045070);
                            composer.endReplaceableGroup();
                        }
                        // The first endNode closes the details column and the second closes the
                        // top row. This makes the bottom row the card's second child.
                        composer.endNode();
                        composer.endNode();
                        // Bottom row: quantity controls and subtotal
                        Modifier2 bottomRowModifier = Sizes.fillMaxWidth(base);
                        // spaceBetween pushes the quantity controls to the start and the subtotal
                        // to the end of the full-width row.
                        RowPolicy bottomRowPolicy = RowLayouts.rowPolicy(Arrangements.spaceBetween, centerVertically,
                                composer, 54);
                        int bottomRowKeyHash = Long.hashCode(CompositeKeys.current(composer));
                        LocalsMap bottomRowLocals = composer.getCurrentLocals();
                        Modifier2 bottomRowMaterialized = ModifierMaterializer.materialize(composer, bottomRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(innerConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(innerSetMeasurePolicy, composer, bottomRowPolicy);
                        ComposeLayoutSetter.set(innerSetLocals, composer, bottomRowLocals);
                        MiscHelpers.updateKeyHash(bottomRowKeyHash, composer, innerSetKeyHash, composer, innerAttach);
                        ComposeLayoutSetter.set(innerSetModifier, composer, bottomRowMaterialized);
                        // Exactly one control layout is built. Promo items get a read-only
                        // quantity label. Products that require quantity input get a remove button
                        // and a quantity display. All other items get remove, decrease,
                        // quantity-menu and increase buttons.
                        if (item.isFreePromoItem()) {
                            // Promo items get their quantity automatically
                            composer.startReplaceableGroup(-1966383809);
                            RowPolicy controlsPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(6.0F),
                                    centerVertically, composer, 54);
                            int controlsKeyHash = Long.hashCode(CompositeKeys.current(composer));
                            LocalsMap controlsLocals = composer.getCurrentLocals();
                            Modifier2 controlsMaterialized = ModifierMaterializer.materialize(composer, base);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(innerConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeLayoutSetter.set(innerSetMeasurePolicy, composer, controlsPolicy);
                            ComposeLayoutSetter.set(innerSetLocals, composer, controlsLocals);
                            MiscHelpers.updateKeyHash(controlsKeyHash, composer, innerSetKeyHash, composer,
                                    innerAttach);
                            ComposeLayoutSetter.set(innerSetModifier, composer, controlsMaterialized);
                            ImagePainter autoQuantityIcon = SwitchColorsFactory.create();
                            long autoQuantityColor = ColorFactory.of(4283215696L);
                            Icon2.draw(autoQuantityIcon, null, Sizes.size(base, 16.0F), autoQuantityColor, composer,
                                    3504, 0);
                            // The label uses the same whole-number and trailing-zero rule as the
                            // detail line, for example "Qty: 2 (otomatis)" or "Qty: 1.5
                            // (otomatis)".
                            String autoQuantityText = Logger.concat("Qty: ",
                                    item.getQuantity() % 1.0 == 0.0 ? String.valueOf((int) item.getQuantity())
                                    : StringUtils.trimEndChar(StringUtils.trimEndChar(MiscHelpers.formatWithArgs(
                                    new Object[]{Double.valueOf(item.getQuantity())}, 1, "%.2f", ",", "."), '0'), '.'),
                                    " (otomatis)");
                            TextStyleSpec autoQuantityStyle = AppFunctionHelper.readLocalFontScale(composer).bodySmall;
                            Text.draw(autoQuantityText, null, ColorFactory.of(4283215696L), 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, autoQuantityStyle, composer, 384, 0, 131066);
                            composer.endNode();
                            composer.endReplaceableGroup();
                        } else if (item.getProduct().requiresQuantityInput()) {
                            composer.startReplaceableGroup(-1965146258);
                            RowPolicy controlsPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(6.0F),
                                    centerVertically, composer, 54);
                            int controlsKeyHash = Long.hashCode(CompositeKeys.current(composer));
                            LocalsMap controlsLocals = composer.getCurrentLocals();
                            Modifier2 controlsMaterialized = ModifierMaterializer.materialize(composer, base);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(innerConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeLayoutSetter.set(innerSetMeasurePolicy, composer, controlsPolicy);
                            ComposeLayoutSetter.set(innerSetLocals, composer, controlsLocals);
                            MiscHelpers.updateKeyHash(controlsKeyHash, composer, innerSetKeyHash, composer,
                                    innerAttach);
                            ComposeLayoutSetter.set(innerSetModifier, composer, controlsMaterialized);
                            // The remove button is a 32 dp square clipped to 8 dp rounding. Its
                            // wrapper is remembered and rebuilt only when the remove handler
                            // changes.
                            Modifier2 removeButtonModifier = Clips.clip(Sizes.size(base, 32.0F), DpPadding.of(8.0F));
                            boolean removeChanged = composer.changed(removeHandler);
                            Object removeAction = composer.rememberedValue();
                            if (removeChanged || removeAction == empty) {
                                removeAction = new CallbackWrapper(12, removeHandler);
                                composer.updateRememberedValue(removeAction);
                            }
                            DividerComposable.draw(
                                    Clickables.clickable(15, (ClickHandler) removeAction, removeButtonModifier, null,
                                    false), DpPadding.of(8.0F), ColorFactory.of(4294924066L), 0L, 0.0F, 0.0F, null,
                                    IconLambdas.measuredRemoveIcon, composer, 12583296, 120);
                            // The quantity is shown in a box at least 40 dp wide and 32 dp high,
                            // using the same number formatting as above. Unlike the button in the
                            // other branch, this display is not given a click handler.
                            String measuredQuantityText = item.getQuantity() % 1.0 == 0.0
                                    ? String.valueOf((int) item.getQuantity())
                                    : StringUtils.trimEndChar(StringUtils.trimEndChar(MiscHelpers.formatWithArgs(
                                    new Object[]{Double.valueOf(item.getQuantity())}, 1, "%.2f", ",", "."), '0'), '.');
                            DividerComposable.draw(Sizes.height(Sizes.sizeIn(base, 40.0F, 0.0F, 2), 32.0F),
                                    DpPadding.of(8.0F), ColorPalette.alpha(0.5F, ColorFactory.of(4283215696L)), 0L,
                                    0.0F, 0.0F, null,
                                    ComposableLambdas.remember(1622471755, new TextContent(measuredQuantityText, 15),
                                    composer), composer, 12583302, 120);
                            composer.endNode();
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1962604010);
                            RowPolicy controlsPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(6.0F),
                                    centerVertically, composer, 54);
                            int controlsKeyHash = Long.hashCode(CompositeKeys.current(composer));
                            LocalsMap controlsLocals = composer.getCurrentLocals();
                            Modifier2 controlsMaterialized = ModifierMaterializer.materialize(composer, base);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(innerConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeLayoutSetter.set(innerSetMeasurePolicy, composer, controlsPolicy);
                            ComposeLayoutSetter.set(innerSetLocals, composer, controlsLocals);
                            MiscHelpers.updateKeyHash(controlsKeyHash, composer, innerSetKeyHash, composer,
                                    innerAttach);
                            ComposeLayoutSetter.set(innerSetModifier, composer, controlsMaterialized);
                            // This remove button mirrors the one in the measured branch, but it
                            // wraps the handler with a different CallbackWrapper code and draws a
                            // different icon.
                            Modifier2 removeButtonModifier = Clips.clip(Sizes.size(base, 32.0F), DpPadding.of(8.0F));
                            boolean removeChanged = composer.changed(removeHandler);
                            Object removeAction = composer.rememberedValue();
                            if (removeChanged || removeAction == empty) {
                                removeAction = new CallbackWrapper(9, removeHandler);
                                composer.updateRememberedValue(removeAction);
                            }
                            DividerComposable.draw(
                                    Clickables.clickable(15, (ClickHandler) removeAction, removeButtonModifier, null,
                                    false), DpPadding.of(8.0F), ColorFactory.of(4294924066L), 0L, 0.0F, 0.0F, null,
                                    IconLambdas.removeIcon, composer, 12583296, 120);
                            Modifier2 decreaseButtonModifier = Clips.clip(Sizes.size(base, 32.0F), DpPadding.of(8.0F));
                            boolean isEnabled = this.enabled;
                            // The decrease action is rebuilt when the enabled flag, the item
                            // instance or the quantity handler changes, so it never keeps an
                            // outdated item. The checks are combined with a bitwise or instead of
                            // a short-circuit or, so every changed call runs and records its input
                            // on every pass.
                            boolean decreaseChanged = composer.changedFlag(isEnabled) | composer.changedInstance(item);
                            ValueHandler quantityChange = this.onQuantityChange;
                            boolean decreaseInputsChanged = decreaseChanged | composer.changed(quantityChange);
                            Object decreaseAction = composer.rememberedValue();
                            if (decreaseInputsChanged || decreaseAction == empty) {
                                // The decrease and increase actions are both CartItemAction
                                // instances. They are distinguished by their last argument, 0 here
                                // and 1 for increase, and by the order in which the item and the
                                // handler are passed.
                                decreaseAction = new CartItemAction(isEnabled, item, quantityChange, 0);
                                composer.updateRememberedValue(decreaseAction);
                            }
                            DividerComposable.draw(
                                    Clickables.clickable(15, (ClickHandler) decreaseAction, decreaseButtonModifier,
                                    null, false), DpPadding.of(8.0F), ColorFactory.of(4294940672L), 0L, 0.0F, 0.0F,
                                    null, IconLambdas.decreaseIcon, composer, 12583296, 120);
                            // The menu toggle is created only when nothing has been remembered
                            // yet, because no changed check gates it. If a later pass supplies a
                            // different menuState, the stored toggle still holds the first one.
                            Object menuToggle = composer.rememberedValue();
                            if (menuToggle == empty) {
                                menuToggle = new MenuToggle(menuState, 8);
                                composer.updateRememberedValue(menuToggle);
                            }
                            ClickHandler openQuantityMenu = (ClickHandler) menuToggle;
                            Modifier2 quantityButtonModifier = Sizes.height(Sizes.sizeIn(base, 40.0F, 0.0F, 2), 32.0F);
                            RoundedShape quantityButtonShape = DpPadding.of(8.0F);
                            PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                            ButtonColorSpec quantityButtonColors = ButtonStyles.colors(ColorFactory.of(4283215696L),
                                    ColorPalette.textPrimary, composer, 12);
                            PaddingSpec quantityButtonPadding = Paddings.paddingValues(12.0F, 0.0F);
                            // The button's content lambda is remembered under its own key and
                            // receives the item, from which it builds its label.
                            xf2 quantityContent = ComposableLambdas.remember(-1995703850,
                                    new QuantityButtonContent(item, 0), composer);
                            // The quantity button runs the remembered toggle when clicked. It uses
                            // a fixed container color, padding values of 12 and 0 dp, and the same
                            // minimum size as the measured quantity display.
                            Buttons.draw(openQuantityMenu, quantityButtonModifier, false, quantityButtonShape,
                                    quantityButtonColors, quantityButtonPadding, quantityContent, composer, 817889334,
                                    356);
                            Modifier2 increaseButtonModifier = Clips.clip(Sizes.size(base, 32.0F), DpPadding.of(8.0F));
                            // The increase action uses the same three inputs as decrease, checked
                            // in a different order. It has its own remembered value, so the two
                            // actions are rebuilt independently.
                            boolean increaseChanged = composer.changedFlag(isEnabled) | composer.changed(quantityChange)
                                    | composer.changedInstance(item);
                            Object increaseAction = composer.rememberedValue();
                            if (increaseChanged || increaseAction == empty) {
                                increaseAction = new CartItemAction(isEnabled, quantityChange, item, 1);
                                composer.updateRememberedValue(increaseAction);
                            }
                            ClickHandler increaseHandler = (ClickHandler) increaseAction;
                            // canIncrease is passed to the clickable in the position where the
                            // other buttons pass false. It also chooses between the full color and
                            // the same color at 50 percent alpha.
                            boolean increaseEnabled = canIncrease;
                            DividerComposable.draw(
                                    Clickables.clickable(14, increaseHandler, increaseButtonModifier, null,
                                    increaseEnabled), DpPadding.of(8.0F),
                                    increaseEnabled ? ColorFactory.of(4283215696L)
                                    : ColorPalette.alpha(0.5F, ColorFactory.of(4283215696L)), 0L, 0.0F, 0.0F, null,
                                    IconLambdas.increaseIcon, composer, 12582912, 120);
                            composer.endNode();
                            composer.endReplaceableGroup();
                        }
                        // The subtotal shows getNetTotal formatted as currency, in bold. Promo
                        // items use the fixed promo color, and other items use the theme price
                        // color.
                        double subtotal = item.getNetTotal();
                        String subtotalText = CurrencyFormatter.format(subtotal);
                        TextStyleSpec subtotalStyle = AppFunctionHelper.readLocalFontScale(composer).bodyLarge;
                        FontWeights subtotalWeight = FontWeights.bold;
                        long subtotalColor;
                        if (item.isFreePromoItem()) {
                            composer.startReplaceableGroup(-1310067230);
                            composer.endReplaceableGroup();
                            subtotalColor = ColorFactory.of(4283215696L);
                        } else {
                            composer.startReplaceableGroup(-1310065670);
                            subtotalColor = AppFunctionHelper.readLocalLayout(composer).priceText;
                            composer.endReplaceableGroup();
                        }
                        Text.draw(subtotalText, null, subtotalColor, 0L, subtotalWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, subtotalStyle, composer, 1572864, 0, 131002);
                        // Closes the bottom row and then the card column, matching the first two
                        // nodes opened in this branch.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Skipping leaves the row emitted on an earlier pass in place.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    // The list branch casts payload to the item list, and casts the two loosely
                    // typed fields back to the ValueHandlers stored by the list constructor.
                    List items = (List) payload;
                    ValueHandler firstHandler = (ValueHandler) onRemove;
                    ValueHandler secondHandler = (ValueHandler) extra;
                    UiComposer composer = (UiComposer) arg0;
                    // The change flags for the list call are packed from a constant instead of
                    // being derived from arg1, so arg1 is not read in this branch.
                    int flags = BitUtil.pack(12582961);
                    // The stored fields are forwarded to CartItemList.show, which composes the
                    // list itself.
                    CartItemList.show(this.enabled, this.onNoteClick, items, this.onQuantityChange, firstHandler,
                            secondHandler, onDiscountClick, canIncrease, composer, flags);
                    return result;
                }
        }
    }

    /**
     * Builds the list form. onRemove and extra are reused to hold the two ValueHandlers, so both
     * variants share one set of fields.
     */
    public CartItemRow(boolean enabled, ClickHandler onNoteClick, List items, ValueHandler onQuantityChange,
            ValueHandler firstHandler, ValueHandler secondHandler, ClickHandler onDiscountClick, boolean canIncrease,
            int changedFlags) {
        // Setting variant to 1 routes invoke to its default branch.
        variant = 1;
        this.enabled = enabled;
        this.onNoteClick = onNoteClick;
        this.payload = items;
        this.onQuantityChange = onQuantityChange;
        this.onRemove = firstHandler;
        this.extra = secondHandler;
        this.onDiscountClick = onDiscountClick;
        this.canIncrease = canIncrease;
    }
}
