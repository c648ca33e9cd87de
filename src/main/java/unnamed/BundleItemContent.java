/*
 * Renders one bundle as a column: a header with an icon box, the bundle name and an item summary;
 * a price row with an optional discount pill; a boxed list of component lines; an optional
 * description; a note row; and a full-width button. The constructor fixes the bundle, components,
 * amounts and click handler, and invoke reads them on every composition. Each layout node repeats
 * one sequence: capture the key hash and local map, materialize the modifier, start the node,
 * create or reuse it, set its measure policy, local map, key hash, attach callback and modifier,
 * emit its children, then end it with end(true). Every start and end call must stay balanced for
 * the composer's slot table.
 */
package unnamed;

import id.selberel.pos.data.entity.Bundle;
import id.selberel.pos.data.model.BundleComponent;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.QuantityFormatter;

import java.util.Iterator;
import java.util.List;

public final class BundleItemContent implements ComposableLambda {
    public final Bundle bundle;
    /**
     * Each element is cast to BundleComponent while rendering, so any other element type fails
     * with ClassCastException. Its size is the product count shown in the summary.
     */
    public final List components;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Shown in grey beside the bundle's own price; it is separate from bundle.getPrice().
     */
    public final double price;
    public final double quantity;
    /**
     * The discount pill is shown only when this value is above 0.5.
     */
    public final double discount;

    /**
     * The parameter order (bundle, onClick, components, quantity, price, discount) differs from
     * the field order, so callers must pass quantity before price.
     */
    public BundleItemContent(Bundle bundle, kotlin.jvm.functions.Function0 onClick, List components, double quantity, double price, double discount) {
        this.bundle = bundle;
        this.onClick = onClick;
        this.components = components;
        this.quantity = quantity;
        this.price = price;
        this.discount = discount;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.ui.graphics.Shape rectangleShape = Shapes.rectangle;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        AlignmentSet center = Alignment.center;
        VerticalAlignment centerVertically = Alignment.centerVertically;
        // The second argument is false only when, of bits 0x01 and 0x10, only 0x10 is set. For
        // example, changed = 16 gives false, while 17 or 0 gives true. When the call returns
        // false, the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The outer column's modifier applies full width first, then the padding of 20 and 24
            // through the helpers; the trailing integers choose which padding arguments take
            // defaults.
            Modifier outerModifier = Modifiers.padding(Modifiers.paddingAxes(Padding.fillMaxWidth(modifier, 1.0F), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignment.start;
            dd2 dpPadding = PaddingFactory.columnPolicy(top, start, composer, 0);
            // The key hash and local map are read before startNode, so they belong to the position
            // of the node about to be opened.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentLocalMap();
            Modifier outerMaterialized = ComposeKeyFlag.materialize(composer, outerModifier);
            NodeFactory nodeFactory = ColorKeys.nodeFactory;
            composer.startNode();
            // A node is created only while the composer is inserting, which happens on first
            // composition of this spot. On later passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKeyBool measurePolicyKey = ColorKeys.measurePolicyKey;
            ComposeLayoutSetter.update(measurePolicyKey, composer, dpPadding);
            ComposeKeyBool localMapKey = ColorKeys.localMapKey;
            ComposeLayoutSetter.update(localMapKey, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeKeyBool keyHashKey = ColorKeys.keyHashKey;
            ComposeLayoutSetter.update(keyHashKey, composer, keyHashValue);
            UiNodeOp attachCallback = ColorKeys.attachCallback;
            // The attach callback runs between the key hash update and the modifier update. The
            // child nodes below keep this same order through setKeyHashAndApply.
            ComposeLayoutSetter.apply(attachCallback, composer);
            ComposeKeyBool modifierKey = ColorKeys.modifierKey;
            ComposeLayoutSetter.update(modifierKey, composer, outerMaterialized);
            // The header row uses a policy built from a 12-unit CornerShape and vertical
            // centering.
            BorderShape headerRowPolicy = BorderShapes.rowPolicy(new CornerShape(12.0F, true, new Shape2(10)), centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocalMap = composer.getCurrentLocalMap();
            Modifier headerMaterialized = ComposeKeyFlag.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.update(measurePolicyKey, composer, headerRowPolicy);
            ComposeLayoutSetter.update(localMapKey, composer, headerLocalMap);
            NodeUpdates.setKeyHashAndApply(headerKeyHash, composer, keyHashKey, composer, attachCallback);
            ComposeLayoutSetter.update(modifierKey, composer, headerMaterialized);
            // The 44-unit square is clipped to 12-unit rounded corners before the background is
            // drawn. Because of that order, the background can use the plain rectangle shape and
            // still shows rounded corners.
            Modifier iconBoxClip = ClipModifier.clip(Padding.size(modifier, 44.0F), RoundedShape.of(12.0F));
            long primary = ColorPalette.primary;
            Modifier iconBoxModifier = BackgroundModifier.background(iconBoxClip, primary, rectangleShape);
            BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(center, false);
            int iconBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap iconBoxLocalMap = composer.getCurrentLocalMap();
            Modifier iconBoxMaterialized = ComposeKeyFlag.materialize(composer, iconBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.update(measurePolicyKey, composer, boxPolicy);
            ComposeLayoutSetter.update(localMapKey, composer, iconBoxLocalMap);
            NodeUpdates.setKeyHashAndApply(iconBoxKeyHash, composer, keyHashKey, composer, attachCallback);
            ComposeLayoutSetter.update(modifierKey, composer, iconBoxMaterialized);
            ImagePainter headerIcon = IconProvider.bundleIcon();
            long iconTint = ColorPalette.textPrimary;
            Icon2.render(headerIcon, null, Padding.size(modifier, 21.0F), iconTint, composer, 3504, 0);
            // Closes the icon box right after its single icon, so the title column becomes the
            // box's sibling inside the header row.
            composer.end(true);
            // The weight is the constant 1, so this check passes, and the clamp on the next line
            // leaves it at 1.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            BorderStroke titleWeight = new BorderStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            dd2 titlePolicy = PaddingFactory.columnPolicy(top, start, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocalMap = composer.getCurrentLocalMap();
            // The weight value itself is materialized as the title column's modifier.
            Modifier titleMaterialized = ComposeKeyFlag.materialize(composer, titleWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.update(measurePolicyKey, composer, titlePolicy);
            ComposeLayoutSetter.update(localMapKey, composer, titleLocalMap);
            NodeUpdates.setKeyHashAndApply(titleKeyHash, composer, keyHashKey, composer, attachCallback);
            ComposeLayoutSetter.update(modifierKey, composer, titleMaterialized);
            Bundle bundle = this.bundle;
            String name = bundle.getName();
            TypographyKey typographyKey = AppTheme.typography;
            TextStyle titleStyle = ((AppColors) composer.consume(typographyKey)).titleStyle;
            FontWeights semiBold = TextAlign.semiBold;
            TextComposable.text(name, null, 0L, 0L, semiBold, null, 0L, null, null, TextUnit.sp(22), 0, false, 0, 0, titleStyle, composer, 1572864, 48, 128958);
            List components = this.components;
            int size = components.size();
            // The summary counts component entries, not the units inside them. For example, three
            // components and a quantity of 5 give "3 produk · " followed by the formatted 5 and "
            // pcs".
            String summary = size + " produk \u00b7 " + QuantityFormatter.format(this.quantity) + " pcs";
            TextStyle captionStyle = ((AppColors) composer.consume(typographyKey)).captionStyle;
            TextComposable.text(summary, null, ColorFactory.fromArgb(4285231744L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0,
                    131066);
            // The first end closes the title column and the second closes the header row.
            composer.end(true);
            composer.end(true);
            Modifier priceRowPadding = Modifiers.padding(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13);
            VerticalAlignment bottom = Alignment.bottom;
            // The price row aligns its children to the bottom, so the 26 sp price and the smaller
            // text beside it share a baseline edge.
            BorderShape priceRowPolicy = BorderShapes.rowPolicy(new CornerShape(8.0F, true, new Shape2(10)), bottom, composer, 54);
            int priceRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap priceRowLocalMap = composer.getCurrentLocalMap();
            Modifier priceRowMaterialized = ComposeKeyFlag.materialize(composer, priceRowPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.update(measurePolicyKey, composer, priceRowPolicy);
            ComposeLayoutSetter.update(localMapKey, composer, priceRowLocalMap);
            NodeUpdates.setKeyHashAndApply(priceRowKeyHash, composer, keyHashKey, composer, attachCallback);
            ComposeLayoutSetter.update(modifierKey, composer, priceRowMaterialized);
            double bundlePrice = bundle.getPrice();
            TextComposable.text(CurrencyFormatter.format(bundlePrice), null, primary, TextUnit.sp(26), semiBold, null, TextUnit.sp(-1), null, null, 0L, 0, false, 0, 0,
                    null, composer, 102261120, 0, 261802);
            // Formats the price field passed to the constructor, not bundle.getPrice().
            String originalPrice = CurrencyFormatter.format(price);
            TextStyle bodyStyle = ((AppColors) composer.consume(typographyKey)).bodyStyle;
            long originalPriceColor = ColorFactory.fromArgb(4288324530L);
            TextComposable.text(originalPrice, Modifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7), originalPriceColor, 0L, null, null, 0L, hv8.d, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 805306800, 0, 130552);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // This spacer takes weight 1, so the discount pill, when present, is placed after the
            // remaining row width.
            Spacers.spacer(composer, new BorderStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            double d = this.discount;
            // For example, a discount of 0.5 takes the empty branch and 0.6 shows the pill. The
            // two branches use different group keys so the composer can tell them apart, and the
            // empty group keeps the slot structure stable.
            if (d > 0.5) {
                composer.startReplaceableGroup(1819042882);
                // A corner radius of 999 rounds the pill's ends fully at any height. The discount
                // value reaches the pill's content through SummaryRowContent.
                SurfaceComposable.render(null, RoundedShape.of(999.0F), ColorFactory.fromArgb(4293392109L), 0L, 0.0F, 0.0F, null,
                        ComposableLambdaFactory.create(1641671813, new SummaryRowContent(d, 1), composer), composer, 12583296, 121);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(556049523);
                composer.end(false);
            }
            // Closes the price row before the components box opens below it as a sibling.
            composer.end(true);
            // The components box is full width with 14 top padding, clipped to 12-unit corners,
            // filled with a fixed light color, then padded 13 horizontally and 4 vertically
            // inside.
            Modifier componentsModifier = Modifiers.paddingSymmetric(BackgroundModifier.background(ClipModifier.clip(Modifiers.padding(Padding.fillMaxWidth(modifier, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13), RoundedShape.of(12.0F)),
                    ColorFactory.fromArgb(4294309624L), rectangleShape), 13.0F, 4.0F);
            dd2 componentsPolicy = PaddingFactory.columnPolicy(top, start, composer, 0);
            int componentsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap componentsLocalMap = composer.getCurrentLocalMap();
            Modifier componentsMaterialized = ComposeKeyFlag.materialize(composer, componentsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.update(measurePolicyKey, composer, componentsPolicy);
            ComposeLayoutSetter.update(localMapKey, composer, componentsLocalMap);
            NodeUpdates.setKeyHashAndApply(componentsKeyHash, composer, keyHashKey, composer, attachCallback);
            ComposeLayoutSetter.update(modifierKey, composer, componentsMaterialized);
            // One replaceable group wraps the whole loop, so the number of rows can change between
            // compositions.
            composer.startReplaceableGroup(-446873352);
            Iterator it = components.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // The index becomes negative only if the element count passes Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                BundleComponent bundleComponent = (BundleComponent) next;
                // Separator between consecutive component rows.
                if (index > 0) {
                    // Both branches open a group with their own key, and the single end on the
                    // following line closes whichever one was opened.
                    composer.startReplaceableGroup(2131988674);
                    Divider.render(null, 0.0F, ColorFactory.fromArgb(4293323247L), composer, 384, 3);
                } else {
                    composer.startReplaceableGroup(1667181740);
                }
                composer.end(false);
                Modifier itemPadding = Modifiers.paddingAxes(modifier, 0.0F, 10.0F, 1);
                BorderShape itemRowPolicy = BorderShapes.rowPolicy(new CornerShape(10.0F, true, new Shape2(10)), centerVertically, composer, 54);
                int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap itemLocalMap = composer.getCurrentLocalMap();
                Modifier itemMaterialized = ComposeKeyFlag.materialize(composer, itemPadding);
                NodeFactory itemNodeFactory = ColorKeys.nodeFactory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(itemNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeKeyBool itemMeasurePolicyKey = ColorKeys.measurePolicyKey;
                ComposeLayoutSetter.update(itemMeasurePolicyKey, composer, itemRowPolicy);
                ComposeKeyBool itemLocalMapKey = ColorKeys.localMapKey;
                ComposeLayoutSetter.update(itemLocalMapKey, composer, itemLocalMap);
                Integer itemKeyHashValue = itemKeyHash;
                ComposeKeyBool itemKeyHashKey = ColorKeys.keyHashKey;
                ComposeLayoutSetter.update(itemKeyHashKey, composer, itemKeyHashValue);
                UiNodeOp itemAttachCallback = ColorKeys.attachCallback;
                ComposeLayoutSetter.apply(itemAttachCallback, composer);
                ComposeKeyBool itemModifierKey = ColorKeys.modifierKey;
                ComposeLayoutSetter.update(itemModifierKey, composer, itemMaterialized);
                // The quantity badge is a 22-unit square with 7-unit corners, filled with the
                // primary color at 0.09 alpha.
                Modifier badgeClip = ClipModifier.clip(Padding.size(modifier, 22.0F), RoundedShape.of(7.0F));
                long itemPrimary = ColorPalette.primary;
                Modifier badgeModifier = BackgroundModifier.background(badgeClip, ColorValues.withAlpha(0.09F, itemPrimary), rectangleShape);
                BoxMeasurePolicy badgePolicy = BoxPolicies.measurePolicy(center, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap badgeLocalMap = composer.getCurrentLocalMap();
                Modifier badgeMaterialized = ComposeKeyFlag.materialize(composer, badgeModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(itemNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeLayoutSetter.update(itemMeasurePolicyKey, composer, badgePolicy);
                ComposeLayoutSetter.update(itemLocalMapKey, composer, badgeLocalMap);
                NodeUpdates.setKeyHashAndApply(badgeKeyHash, composer, itemKeyHashKey, composer, itemAttachCallback);
                ComposeLayoutSetter.update(itemModifierKey, composer, badgeMaterialized);
                double componentQuantity = bundleComponent.getQuantity();
                String quantityText = QuantityFormatter.format(componentQuantity);
                TypographyKey itemTypographyKey = AppTheme.typography;
                TextStyle labelStyle = ((AppColors) composer.consume(itemTypographyKey)).labelStyle;
                TextComposable.text(quantityText, null, itemPrimary, 0L, TextAlign.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 1573248, 0, 131002);
                composer.end(true);
                String componentName = bundleComponent.getName();
                TextStyle nameStyle = ((AppColors) composer.consume(itemTypographyKey)).bodyStyle;
                FontWeights medium = TextAlign.medium;
                // The name takes weight 1, which pushes the line total to the row's end.
                TextComposable.text(componentName, new BorderStroke(1.0F, true), 0L, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 1572864, 0,
                        131004);
                double lineQuantity = bundleComponent.getQuantity();
                // The line total is unit price times quantity; for example, 2 × 15000 gives 30000,
                // which is then currency-formatted. It is not taken from the bundle price.
                double lineTotal = bundleComponent.getUnitPrice() * lineQuantity;
                String lineTotalText = CurrencyFormatter.format(lineTotal);
                TextStyle lineTotalStyle = ((AppColors) composer.consume(itemTypographyKey)).bodyStyle;
                TextComposable.text(lineTotalText, null, ColorFactory.fromArgb(4285231744L), 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, lineTotalStyle, composer, 1573248,
                        0, 131002);
                // Closes the item row; the badge box inside it was already closed after its text.
                composer.end(true);
                index = nextIndex;
            }
            // The first end closes the loop's replaceable group and the next closes the components
            // column node.
            composer.end(false);
            composer.end(true);
            String description = bundle.getDescription();
            // A null or whitespace-only description is normalized to null, so no empty text line
            // is drawn.
            if (description == null || StringUtils.isBlank(description)) {
                description = null;
            }
            if (description == null) {
                // The two branch keys differ so the composer can distinguish a shown description
                // from an absent one.
                composer.startReplaceableGroup(-72420144);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-72420143);
                TextStyle descriptionStyle = ((AppColors) composer.consume(AppTheme.typography)).bodyStyle;
                long descriptionColor = ColorFactory.fromArgb(4281549141L);
                TextComposable.text(description, Modifiers.padding(modifier, 0.0F, 11.0F, 0.0F, 0.0F, 13), descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, descriptionStyle, composer, 432, 0, 131064);
                composer.end(false);
            }
            // The note box is full width with 13 top padding, clipped to 11-unit corners, filled
            // with a fixed light color, then padded 12 by 11. Its row aligns to the top so the
            // icon lines up with the first line of text.
            Modifier noteModifier = Modifiers.paddingSymmetric(BackgroundModifier.background(ClipModifier.clip(Modifiers.padding(Padding.fillMaxWidth(modifier, 1.0F), 0.0F, 13.0F, 0.0F, 0.0F, 13), RoundedShape.of(11.0F)),
                    ColorFactory.fromArgb(4294174975L), rectangleShape), 12.0F, 11.0F);
            BorderShape noteRowPolicy = BorderShapes.rowPolicy(new CornerShape(8.0F, true, new Shape2(10)), Alignment.top, composer, 6);
            int noteKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap noteLocalMap = composer.getCurrentLocalMap();
            Modifier noteMaterialized = ComposeKeyFlag.materialize(composer, noteModifier);
            NodeFactory noteNodeFactory = ColorKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(noteNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.update(ColorKeys.measurePolicyKey, composer, noteRowPolicy);
            ComposeLayoutSetter.update(ColorKeys.localMapKey, composer, noteLocalMap);
            Integer noteKeyHashValue = noteKeyHash;
            ComposeLayoutSetter.update(ColorKeys.keyHashKey, composer, noteKeyHashValue);
            ComposeLayoutSetter.apply(ColorKeys.attachCallback, composer);
            ComposeLayoutSetter.update(ColorKeys.modifierKey, composer, noteMaterialized);
            rr4 noteIcon = oga.a();
            long notePrimary = ColorPalette.primary;
            // The 13-unit icon gets 1 unit of top padding and uses the same primary color as the
            // button below.
            Icon2.render(noteIcon, null, Modifiers.padding(Padding.size(modifier, 13.0F), 0.0F, 1.0F, 0.0F, 0.0F, 13), notePrimary, composer, 3504, 0);
            TextStyle noteStyle = ((AppColors) composer.consume(AppTheme.typography)).labelStyle;
            // This fixed Indonesian note says that adding the package puts all of its products
            // into the cart at the package price.
            TextComposable.text("Menambahkan paket akan memasukkan semua produk isinya ke keranjang dengan harga paket.", null,
                    ColorFactory.fromArgb(4285211048L), 0L, null, null, 0L, null, null, TextUnit.sp(15), 0, false, 0, 0, noteStyle, composer, 390, 48,
                    129018);
            composer.end(true);
            ContentPadding defaultPadding = ButtonDefaults.contentPadding;
            mr0 buttonColors = ButtonDefaults.colors(notePrimary, 0L, 0L, composer, 14);
            qr7 buttonShape = RoundedShape.of(13.0F);
            // The button is full width with 16 top padding and a fixed height of 50.
            Modifier buttonModifier = Padding.height(Modifiers.padding(Padding.fillMaxWidth(modifier, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), 50.0F);
            // The label lambda receives the bundle so it can build its own text.
            xf2 buttonLabel = ComposableLambdaFactory.create(2085437156, new ComposableLambda2(5, bundle), composer);
            // onClick is handed straight to the button; this class never invokes it itself.
            ButtonKt.button(this.onClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, buttonLabel, composer, 805306416, 484);
            // Closes the outer column opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
