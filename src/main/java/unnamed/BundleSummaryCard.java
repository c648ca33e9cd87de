/*
 * Draws a summary card as a column with four parts: a caption label, the bundle's own price in
 * bold, a row pairing the formatted basePrice with a rounded surface holding discountRate content,
 * and a row of three equal tiles for sold quantity, active status and the summed component
 * quantity. Each layout node is emitted by hand in the same order: startNode, create the node when
 * inserting or reuse it otherwise, set the measure policy, composition locals, compound hash and
 * modifier, then emit the children. The caller passes the column scope, the composer and an
 * Integer of change flags. The result is always Unit.INSTANCE.
 */
package unnamed;

import id.selberel.pos.data.entity.Bundle;
import id.selberel.pos.data.model.BundleComponent;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.QuantityFormatter;

import java.util.Iterator;
import java.util.List;

public final class BundleSummaryCard implements Function3 {

    public final Bundle bundle;
    public final double basePrice;
    public final double discountRate;
    public final int quantity;
    public final MutableState componentsState;

    public BundleSummaryCard(
            Bundle bundle,
            double basePrice,
            double discountRate,
            int quantity,
            MutableState componentsState
    ) {
        this.bundle = bundle;
        this.basePrice = basePrice;
        this.discountRate = discountRate;
        this.quantity = quantity;
        this.componentsState = componentsState;
    }

    @Override
    public final Object invoke(Object scope, Object cg, Object flags) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) cg;
        int bitFlags = ((Integer) flags).intValue();
        VerticalArrangement arrangement = Arrangements.COLUMN_DEFAULT;
        columnScope.getClass();
        // When shouldExecute returns false, the group is skipped and nothing below runs. For flags
        // 16 the second argument is false because 16 & 17 is 16, and for 17 it is true.
        if (!composer.shouldExecute(bitFlags & 1, (bitFlags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ColumnMeasurePolicy vals = ColumnLayout.measurePolicy(arrangement, Alignment.START, composer, 0);
        // The composer's long compound key hash is folded into an int before startNode, and the
        // setter further down stores it on the node.
        int keyVal = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap localMap = composer.currentLocalMap();

        Modifier baseModifier = Modifier.EMPTY;
        ModifierChain evaluatedModifier = ModifierKt.materialize(composer, baseModifier);

        ChartDefaultsHolder.chartDefaults.getClass();

        NodeConstructor nodeConstructor = NodeSetters.nodeConstructor;
        // A node is created only while the composer is inserting. On later passes the existing
        // node is reused, and the setters below update it.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposeLayoutSetter.set(NodeSetters.measurePolicySetter, composer, vals);
        ComposeLayoutSetter.set(NodeSetters.localMapSetter, composer, localMap);
        ComposeLayoutSetter.set(NodeSetters.compoundHashSetter, composer, Integer.valueOf(keyVal));
        ComposeLayoutSetter.check(NodeSetters.modifierCheck, composer);
        ComposeLayoutSetter.set(NodeSetters.modifierSetter, composer, evaluatedModifier);

        TypographyKey typographyKey = AppTheme.typography;

        // Each style lookup reads the theme typography through composer.consume, so the text
        // follows whatever AppTypography is provided above this card.
        TextStyle headStyle = ((AppTypography) composer.consume(typographyKey)).captionStyle;
        long basePrimaryColor = ColorPalette.textPrimary;
        Text.show("Harga Paket", null, ColorPalette.withAlpha(0.9f, basePrimaryColor), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headStyle, composer, 390, 0, 131066);

        CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
        double bundlePrice = bundle.getPrice();
        formatter.getClass();
        // The bold line shows bundle.getPrice(), while the row below shows the basePrice field, so
        // the two figures come from different sources.
        String fmtPrice = CurrencyFormatter.format(bundlePrice);
        TextStyle dataStyle = ((AppTypography) composer.consume(typographyKey)).titleStyle;
        Text.show(fmtPrice, null, basePrimaryColor, 0L, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, dataStyle, composer, 1573248, 0, 131002);

        ModifierChain secondaryModifier = Modifiers.padding(baseModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13);

        AlignmentVertical priceRowAlign = Alignment.CENTER_VERTICALLY;
        // The price row spaces its children 8 apart and centers them vertically.
        RowMeasurePolicy priceRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0f, true, new AlignmentFunction(10)), priceRowAlign, composer, 54);

        int nestedKeyVal = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap nestedLocalMap = composer.currentLocalMap();
        ModifierChain nestedModifier = ModifierKt.materialize(composer, secondaryModifier);

        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposeLayoutSetter.set(NodeSetters.measurePolicySetter, composer, priceRowPolicy);
        ComposeLayoutSetter.set(NodeSetters.localMapSetter, composer, nestedLocalMap);
        // Here the compound hash and the modifier check go through one helper, which is given the
        // same setter and check objects used for the outer column.
        NodeUpdates.setCompoundHash(nestedKeyVal, composer, NodeSetters.compoundHashSetter, composer, NodeSetters.modifierCheck);
        ComposeLayoutSetter.set(NodeSetters.modifierSetter, composer, nestedModifier);

        String bundleBase = CurrencyFormatter.format(basePrice);
        TextStyle baseDataStyle = ((AppTypography) composer.consume(typographyKey)).body;
        Text.show(bundleBase, null, ColorPalette.withAlpha(0.85f, basePrimaryColor), 0L, null, null, 0L, hv8.d, null, 0L, 0, false, 0, 0, baseDataStyle, composer, 805306752, 0, 130554);

        // A corner radius of 999 is far larger than the surface's height, so its short ends are
        // drawn fully round. Its content is SummaryRowContent built from discountRate.
        SurfaceComposable.surface(null, RoundedShapes.rounded(999.0f), ColorPalette.withAlpha(0.22f, basePrimaryColor), 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.create(-62649524, new SummaryRowContent(discountRate, 0), composer), composer, 12583296, 121);

        // Closing the price row here makes the stats row that follows a sibling inside the outer
        // column, not a child of the price row.
        composer.endNode(true);
        ModifierChain tertiaryModifier = Modifiers.padding(baseModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13);

        // The stats row spaces its tiles 8 apart and aligns them at the top.
        RowMeasurePolicy statsRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0f, true, new AlignmentFunction(10)), Alignment.TOP, composer, 6);

        int tertiaryKeyVal = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap tertiaryLocalMap = composer.currentLocalMap();
        ModifierChain tertiaryEvalModifier = ModifierKt.materialize(composer, tertiaryModifier);

        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposeLayoutSetter.set(NodeSetters.measurePolicySetter, composer, statsRowPolicy);
        ComposeLayoutSetter.set(NodeSetters.localMapSetter, composer, tertiaryLocalMap);
        NodeUpdates.setCompoundHash(tertiaryKeyVal, composer, NodeSetters.compoundHashSetter, composer, NodeSetters.modifierCheck);
        ComposeLayoutSetter.set(NodeSetters.modifierSetter, composer, tertiaryEvalModifier);

        // The tile loop runs inside this replace group, which stays open until endGroups at the
        // end.
        composer.startReplaceGroup(-1982599863);

        // A quantity of 3 shows as "3x" on the first tile.
        String formattedQty = quantity + "x";
        ValuePair soldPair = new ValuePair("Terjual", formattedQty);
        String status = bundle.isActive() ? "Aktif" : "Nonaktif";
        ValuePair statusPair = new ValuePair("Status", status);
        QuantityFormatter quantityFormatter = QuantityFormatter.INSTANCE;

        // Total quantity over all components of the bundle
        ResolvedBundle components = (ResolvedBundle) componentsState.getValue();
        // When componentsState holds null the total stays 0.0. Components with quantities 2 and
        // 1.5 give 3.5, which is formatted and followed by " pcs" on the third tile.
        double totalQty = 0.0;
        if (components != null) {
            Iterator iterator = components.getComponents().iterator();
            while (iterator.hasNext()) {
                totalQty += ((BundleComponent) iterator.next()).getQuantity();
            }
        }
        quantityFormatter.getClass();
        // The array order fixes the tile order from first to last: sold count, status, then
        // contents.
        ValuePair[] pairs = new ValuePair[3];
        pairs[0] = soldPair;
        pairs[1] = statusPair;
        String contents = StringConcat.concat(QuantityFormatter.format(totalQty), " pcs");
        pairs[2] = new ValuePair("Isi", contents);

        for (ValuePair group : (List<ValuePair>) CollectionUtils.listOf(pairs)) {
            String label = (String) group.first;
            String value = (String) group.second;

            // Every tile gets weight 1 with fill, so the three tiles share the row's width
            // equally. It is then clipped to corners of radius 10, given a 0.16-alpha background
            // and padded by 8 on all sides.
            ModifierChain groupModifier = ClipModifiers.clip(new WeightModifier(1.0f, true), RoundedShapes.rounded(10.0f));
            long itemColor = ColorPalette.textPrimary;
            ModifierChain paddingModifier = Modifiers.paddingAll(BackgroundModifier.background(groupModifier, ColorPalette.withAlpha(0.16f, itemColor), Shapes.RECTANGLE), 8.0f);

            // Inside a tile the value and the label are centered horizontally, with the value
            // first in bold and the label below it in a lighter color.
            ColumnMeasurePolicy groupVals = ColumnLayout.measurePolicy(arrangement, Alignment.CENTER_HORIZONTALLY, composer, 48);
            int groupKeyVal = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap groupLocalMap = composer.currentLocalMap();
            ModifierChain groupEvalModifier = ModifierKt.materialize(composer, paddingModifier);
            ChartDefaultsHolder.chartDefaults.getClass();
            NodeConstructor groupConstructor = NodeSetters.nodeConstructor;

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(groupConstructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.set(NodeSetters.measurePolicySetter, composer, groupVals);
            ComposeLayoutSetter.set(NodeSetters.localMapSetter, composer, groupLocalMap);
            ComposeLayoutSetter.set(NodeSetters.compoundHashSetter, composer, Integer.valueOf(groupKeyVal));
            ComposeLayoutSetter.check(NodeSetters.modifierCheck, composer);
            ComposeLayoutSetter.set(NodeSetters.modifierSetter, composer, groupEvalModifier);

            TypographyKey groupTypographyKey = AppTheme.typography;
            TextStyle valueStyle = ((AppTypography) composer.consume(groupTypographyKey)).value;
            Text.show(value, null, itemColor, 0L, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 1573248, 0, 131002);

            TextStyle labelStyle = ((AppTypography) composer.consume(groupTypographyKey)).labelStyle;
            Text.show(label, null, ColorPalette.withAlpha(0.85f, itemColor), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 384, 0, 131066);

            // Each pass closes its own tile node and leaves the stats row open for the next tile.
            composer.endNode(true);
        }

        // After the loop, the replace group, the stats row node and the outer column node are
        // still open, and endGroups is the only call that follows them.
        HashUtils.endGroups(composer, false, true, true);
        return Unit.INSTANCE;
    }
}
