/*
 * Draws one bundle entry in one of two layouts, chosen by the expanded flag. One is a horizontal
 * row with an icon box, a name-and-summary column and an end-aligned price column; the other is a
 * padded card column with an icon header, name, summary and a price row. The constructor captures
 * every display value once, and invoke reads them each time it runs with a composer and a change
 * mask. Every layout node is built in the same order: start a reusable node, create or reuse it
 * depending on composer.inserting, set measure policy, locals, key hash and modifier, emit the
 * children, then end it with end(true). Optional badges and the struck-through extra charge each
 * sit in their own replace group.
 */
package unnamed;

import id.selberel.pos.data.entity.Bundle;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.QuantityFormatter;

import java.util.List;

/**
 * Invoked as a BinaryFunction with the composer and an Integer change mask; all fields are final,
 * so showing different values needs a new instance.
 */
public final class BundleSummaryContent implements BinaryFunction {
    /**
     * True selects the row layout and returns early; false falls through to the card layout.
     */
    public final boolean expanded;
    /**
     * Only size() is read, to start the summary text; the elements themselves are never inspected
     * here.
     */
    public final List products;
    /**
     * Formatted by QuantityFormatter for the "pcs" part of the summary in both layouts.
     */
    public final double totalQuantity;
    public final Bundle bundle;
    /**
     * A badge appears only when this is strictly above zero, and the value is handed to
     * SummaryRowContent as that badge's content.
     */
    public final double discount;
    /**
     * Drawn as smaller line-through text beside or under the price, only when strictly above zero.
     */
    public final double extraCharge;
    /**
     * A badge appears only when this exceeds 0.5, so a ratio of exactly 0.5 shows none.
     */
    public final double ratio;

    public BundleSummaryContent(boolean expanded, List products, double totalQuantity, Bundle bundle, double discount, double extraCharge, double ratio) {
        this.expanded = expanded;
        this.products = products;
        this.totalQuantity = totalQuantity;
        this.bundle = bundle;
        this.discount = discount;
        this.extraCharge = extraCharge;
        this.ratio = ratio;
    }

    /**
     * p0 must be the composer and p1 a boxed Integer; a null p1 fails while unboxing. Every path
     * that finishes returns Unit, whether it draws or skips.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.ui.graphics.Shape rectangle = Shapes.rectangle;
        UiComposer composer = (UiComposer) p0;
        int changed = (Integer) p1;
        HorizontalAlign start = Alignments.start;
        VerticalArrangement top = Arrangements.top;
        BoxAlign center = Alignments.center;
        VerticalAlign centerVertically = Alignments.centerVertically;
        // The low bit of the mask and whether its low two bits differ from 2 are passed in. For
        // example, changed = 2 passes 0 and false, and changed = 3 passes 1 and true. When the
        // result is false, control goes straight to skipToGroupEnd at the bottom.
        boolean shouldExecute = composer.shouldExecute(changed & 1, (changed & 3) != 2);
        kotlin.Unit unit = UnitValue.INSTANCE;
        if (shouldExecute) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The decoration applied to the extraCharge text in both layouts.
            androidx.compose.ui.text.style.TextDecoration lineThrough = hv8.d;
            boolean expanded = this.expanded;
            List products = this.products;
            double totalQuantity = this.totalQuantity;
            Bundle bundle = this.bundle;
            double discount = this.discount;
            double extraCharge = this.extraCharge;
            double ratio = this.ratio;
            // This branch closes all of its own groups and returns, so the card code below runs
            // only when expanded is false.
            if (expanded) {
                // Row layout: icon, name and summary, price column
                composer.startReplaceGroup(397698420);
                // The outer row is padded 12 on every side, and its children are spaced 12 apart
                // and centred vertically.
                UiModifier rowModifier = PaddingModifiers.padding(modifier, 12.0F);
                RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(12.0F, true, new MultiLambda(10)), centerVertically, composer, 54);
                // The key hash and current locals are read before the node is started, then
                // written onto the node through setKeyHash and applyKeyHash below.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals locals = composer.currentLocals();
                UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeFactory constructor = UiNodeOps.constructor;
                composer.startReusableNode();
                // On a first insertion a new node is created from the constructor factory;
                // otherwise the node already at this position is reused. The setters below run in
                // both cases, so a reused node also picks up new values.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeSetter setLocals = UiNodeOps.setLocals;
                NodeUpdater.set(setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                NodeUpdater.set(setKeyHash, composer, keyHashValue);
                NodeAction applyKeyHash = UiNodeOps.applyKeyHash;
                NodeUpdater.apply(applyKeyHash, composer);
                NodeSetter setModifier = UiNodeOps.setModifier;
                NodeUpdater.set(setModifier, composer, materialized);
                // The icon box is a 44 square clipped to radius 12 and filled with the accent
                // colour, and its box policy centres the 22 icon inside it.
                UiModifier iconBoxModifier = ClipModifiers.clip(SizeModifiers.size(modifier, 44.0F), RoundedShapes.rounded(12.0F));
                long accent = ColorPalette.accent;
                UiModifier iconBackground = BackgroundModifiers.background(iconBoxModifier, accent, rectangle);
                BoxPolicy boxPolicy = BoxPolicies.create(center, false);
                int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals iconLocals = composer.currentLocals();
                UiModifier iconMaterialized = ModifierMaterializer.materialize(composer, iconBackground);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, iconLocals);
                NodeUpdates.setKeyHashAndApply(iconKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(setModifier, composer, iconMaterialized);
                IconVector icon = IconProvider.bundleIcon();
                long iconTint = ColorPalette.textPrimary;
                Icon2.draw(icon, null, SizeModifiers.size(modifier, 22.0F), iconTint, composer, 3504, 0);
                // Closes the icon box node; end(true) is used for layout nodes and end(false) for
                // replace groups throughout.
                composer.end(true);
                // With the constant weight 1.0, this check never fails and the clamp to
                // Float.MAX_VALUE keeps 1.0, so the middle column always gets weight 1.0.
                if (!(1.0F > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                ColumnPolicy columnPolicy = ColumnPolicies.create(top, start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals columnLocals = composer.currentLocals();
                UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, columnLocals);
                NodeUpdates.setKeyHashAndApply(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(setModifier, composer, columnMaterialized);
                // The title row inside the middle column holds the name and the optional discount
                // badge, spaced 6 apart and centred vertically.
                RowPolicy titleRowPolicy = RowPolicies.create(new SpacedArrangement(6.0F, true, new MultiLambda(10)), centerVertically, composer, 54);
                int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals titleLocals = composer.currentLocals();
                UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
                NodeUpdater.set(setLocals, composer, titleLocals);
                NodeUpdates.setKeyHashAndApply(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(setModifier, composer, titleMaterialized);
                String name = bundle.getName();
                long titleSize = TextUnits.sp(14);
                TextWeight semiBold = TextWeight.semiBold;
                long titleColor = Colors.fromArgb(4278915616L);
                float weightValue = 1.0F;
                if (!(1.0F > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                // The name is also given weight 1.0 here, but with false as the second flag,
                // unlike the column's weight, which passes true.
                TextLabel.draw(name, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, false), titleColor, titleSize, semiBold, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, composer, 1597824, 24960, 241576);
                // Zero or negative discounts open an empty group under a different key, so the
                // composer sees distinct groups when the badge appears or disappears.
                if (discount > 0.0) {
                    composer.startReplaceGroup(-1946211004);
                    // SummaryRowContent receives the discount with kind 2 here and kind 5 in the
                    // card layout; the lambda is remembered under its own fixed key.
                    SurfaceComposable.surface(null, RoundedShapes.rounded(6.0F), Colors.fromArgb(4283215696L), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(1843286262, new SummaryRowContent(discount, 2), composer), composer, 12583296, 121);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-202718366);
                    composer.end(false);
                }
                // Closes the title row node; the summary text that follows is added to the middle
                // column beneath it.
                composer.end(true);
                int size = products.size();
                // With 3 products, the text reads "3 produk · ", then the formatted totalQuantity,
                // then " pcs"; the card layout builds the same string.
                String summary = size + " produk \u00b7 " + QuantityFormatter.format(totalQuantity) + " pcs";
                long summarySize = TextUnits.spDecimal(10.5);
                za4 normal = za4.C;
                long summaryColor = Colors.fromArgb(4285231744L);
                TextLabel.draw(summary, PaddingModifiers.paddingDefault(modifier, 0.0F, 3.0F, 0.0F, 0.0F, 13), summaryColor, summarySize, normal, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597872, 0, 262056);
                // Closes the middle column node before the price column is started as the row's
                // last child.
                composer.end(true);
                // The price column aligns its children to the end, so the price, extra charge and
                // ratio badge line up on the right edge.
                ColumnPolicy priceColumnPolicy = ColumnPolicies.create(top, Alignments.end, composer, 48);
                int priceKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals priceLocals = composer.currentLocals();
                UiModifier priceMaterialized = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, priceColumnPolicy);
                NodeUpdater.set(setLocals, composer, priceLocals);
                NodeUpdates.setKeyHashAndApply(priceKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(setModifier, composer, priceMaterialized);
                double price = bundle.getPrice();
                // The price uses the same accent colour as the icon box background.
                TextLabel.draw(CurrencyFormatter.format(price), null, accent, TextUnits.sp(15), semiBold, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        composer, 1597824, 24576, 245674);
                // Both branches open a group with their own key and share the single end(false)
                // after the if, so the extra charge can appear or vanish without disturbing the
                // badge group after it.
                if (extraCharge > 0.0) {
                    composer.startReplaceGroup(4443618);
                    String original = CurrencyFormatter.format(extraCharge);
                    long originalSize = TextUnits.sp(10);
                    TextLabel.draw(original, null, Colors.fromArgb(4288324530L), originalSize, null, null, 0L, lineThrough, null, 0L, 0, false, 1, 0, null, composer,
                            805331328, 24576, 245226);
                } else {
                    composer.startReplaceGroup(4609871);
                }
                composer.end(false);
                // The ratio badge sits under the price with 4 of top padding and uses
                // SummaryRowContent kind 3.
                if (ratio > 0.5) {
                    composer.startReplaceGroup(4657704);
                    RoundedShape badgeShape = RoundedShapes.rounded(6.0F);
                    long badgeColor = Colors.fromArgb(4293392109L);
                    SurfaceComposable.surface(PaddingModifiers.paddingDefault(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), badgeShape, badgeColor, 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(739801664, new SummaryRowContent(ratio, 3), composer), composer, 12583302, 120);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(5002703);
                    composer.end(false);
                }
                // Three scopes are still open at this point: the price column node, the outer row
                // node and the replace group started for this layout. Three flags are passed to
                // close them.
                HashUtils.endGroups(composer, true, true, false);
                return unit;
            }
            // Card layout: icon and badges, name, summary, price row
            composer.startReplaceGroup(400073051);
            composer.end(false);
            // The card column is padded 12 on every side and stacks its children from the top,
            // aligned to the start.
            UiModifier cardModifier = PaddingModifiers.padding(modifier, 12.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.create(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            NodeFactory constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeAction applyKeyHash = UiNodeOps.applyKeyHash;
            NodeUpdater.apply(applyKeyHash, composer);
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The header row holds, in order, the icon box, an 8-wide spacer, the optional ratio
            // badge, and the optional discount badge.
            RowPolicy headerPolicy = RowPolicies.create(Arrangements.start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            NodeUpdates.setKeyHashAndApply(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            // The card uses a smaller icon box than the row layout: a 32 square with radius 9
            // around a 17 icon.
            UiModifier iconBoxModifier = ClipModifiers.clip(SizeModifiers.size(modifier, 32.0F), RoundedShapes.rounded(9.0F));
            long accent = ColorPalette.accent;
            UiModifier iconBackground = BackgroundModifiers.background(iconBoxModifier, accent, rectangle);
            BoxPolicy boxPolicy = BoxPolicies.create(center, false);
            int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals iconLocals = composer.currentLocals();
            UiModifier iconMaterialized = ModifierMaterializer.materialize(composer, iconBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, iconLocals);
            NodeUpdates.setKeyHashAndApply(iconKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, iconMaterialized);
            IconVector icon = IconProvider.bundleIcon();
            long iconTint = ColorPalette.textPrimary;
            Icon2.draw(icon, null, SizeModifiers.size(modifier, 17.0F), iconTint, composer, 3504, 0);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
            // Same 0.5 threshold as the row layout, but with SummaryRowContent kind 4.
            if (ratio > 0.5) {
                composer.startReplaceGroup(80738651);
                SurfaceComposable.surface(null, RoundedShapes.rounded(6.0F), Colors.fromArgb(4293392109L), 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.remember(2005337719, new SummaryRowContent(ratio, 4), composer), composer, 12583296, 121);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1791767359);
                composer.end(false);
            }
            // The weight-1 spacer is added only together with the discount badge, so the flexible
            // gap exists only when that badge is shown.
            if (discount > 0.0) {
                composer.startReplaceGroup(-1791717139);
                Spacers.spacer(composer, new WeightModifier(1.0F, true));
                SurfaceComposable.surface(null, RoundedShapes.rounded(6.0F), Colors.fromArgb(4283215696L), 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.remember(644335150, new SummaryRowContent(discount, 5), composer), composer, 12583296, 121);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1791359647);
                composer.end(false);
            }
            // Closes the header row; the name, summary and price row follow directly in the card
            // column.
            composer.end(true);
            String name = bundle.getName();
            long titleSize = TextUnits.sp(13);
            TextWeight semiBold = TextWeight.semiBold;
            long titleColor = Colors.fromArgb(4278915616L);
            // The name is padded 10 from the header above it.
            TextLabel.draw(name, PaddingModifiers.paddingDefault(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), titleColor, titleSize, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    composer, 1597872, 24960, 241576);
            int size = products.size();
            String summary = size + " produk \u00b7 " + QuantityFormatter.format(totalQuantity) + " pcs";
            long summarySize = TextUnits.spDecimal(10.5);
            za4 normal = za4.C;
            long summaryColor = Colors.fromArgb(4285231744L);
            TextLabel.draw(summary, PaddingModifiers.paddingDefault(modifier, 0.0F, 3.0F, 0.0F, 0.0F, 13), summaryColor, summarySize, normal, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597872, 0, 262056);
            // The price row has 8 of top padding and spaces its children 6 apart, aligning them to
            // the bottom edge.
            UiModifier priceRowModifier = PaddingModifiers.paddingDefault(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            VerticalAlign bottom = Alignments.bottom;
            RowPolicy priceRowPolicy = RowPolicies.create(new SpacedArrangement(6.0F, true, new MultiLambda(10)), bottom, composer, 54);
            int priceKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals priceLocals = composer.currentLocals();
            UiModifier priceMaterialized = ModifierMaterializer.materialize(composer, priceRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, priceRowPolicy);
            NodeUpdater.set(setLocals, composer, priceLocals);
            NodeUpdates.setKeyHashAndApply(priceKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, priceMaterialized);
            double price = bundle.getPrice();
            TextLabel.draw(CurrencyFormatter.format(price), null, accent, TextUnits.sp(14), semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597824, 0, 262058);
            if (extraCharge > 0.0) {
                composer.startReplaceGroup(788325105);
                String original = CurrencyFormatter.format(extraCharge);
                long originalSize = TextUnits.sp(10);
                long originalColor = Colors.fromArgb(4288324530L);
                // The extra charge here gets 1 of bottom padding, unlike the row layout, where it
                // has none.
                TextLabel.draw(original, PaddingModifiers.paddingDefault(modifier, 0.0F, 0.0F, 0.0F, 1.0F, 7), originalColor, originalSize, null, null, 0L, lineThrough, null, 0L, 0, false, 1, 0,
                        null, composer, 805331376, 24576, 245224);
            } else {
                composer.startReplaceGroup(788533642);
            }
            // Ends whichever extra-charge group was opened; the next two calls close the price row
            // node and then the card column node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            return unit;
        }
        // Reached only when shouldExecute returned false; nothing is drawn, and Unit is returned.
        composer.skipToGroupEnd();
        return unit;
    }
}
