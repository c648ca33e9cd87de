/*
 * Composes one product row as a callback that takes scope, composer and change flags and returns
 * the unit value. When the composer allows rendering, it emits nested nodes in a fixed order: a
 * row holding a 40dp icon box, a weighted column with the name, price row and chip row, and then a
 * trailing icon. Each node is started with startNode, created or reused depending on whether the
 * composer is inserting, and then given its measure policy, locals, key, init and modifier; each
 * is closed by end(true) in reverse order. The variant list comes from a flow remembered per
 * product and collected as state, and it drives the price text.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.QuantityFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Konten satu baris produk: ikon/gambar produk, nama, harga (rentang harga varian aktif
// atau satu harga untuk produk non-varian), info stok, chip semantik, lalu ikon di kanan.
public final class ProductItemContent implements TriFunction {
    public final Product product;
    /**
     * For non-variant products, selects between the active and inactive trailing icon.
     */
    public final boolean isSerialTracked;
    /**
     * A value above zero adds the "N di paket" chip and tints the trailing icon with the accent
     * color.
     */
    public final int packageCount;
    /**
     * Supplies the variant flow for products that have variants.
     */
    public final ProductVariantRepository variantProvider;

    public ProductItemContent(Product product, boolean isSerialTracked, int packageCount,
            ProductVariantRepository variantProvider) {
        this.product = product;
        this.isSerialTracked = isSerialTracked;
        this.packageCount = packageCount;
        this.variantProvider = variantProvider;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        VerticalAlign centerVertically = Alignments.centerVertically;
        // Renders only when shouldRender accepts bit 0 of changed together with whether the 0x11
        // bits differ from 16; otherwise the whole group is skipped at the end.
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            RowPolicy rowPolicy = RowLayout.policy(new SpacedArrangement(12.0F, true, new HorizontalAlignLambda(10)),
                    centerVertically, composer, 54);
            // Each node takes the composer's current compound key, hashed to an int, and sets it
            // as its key below.
            int rowKey = Long.hashCode(composer.compoundKey);
            LocalsMap rowLocals = composer.currentLocals();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory nodeFactory = UiNodeSetters.constructor;
            composer.startNode();
            // While inserting, a new node is built from the factory; on recomposition the existing
            // node is reused, and the setters that follow update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            NodeSetter setKey = UiNodeSetters.setCompoundKey;
            NodeUpdater.set(setKey, composer, rowKeyValue);
            NodeInitializer nodeInit = UiNodeSetters.onNodeInit;
            NodeUpdater.init(nodeInit, composer);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, rowModifier);

            // Kotak ikon 40dp: gambar produk, atau ikon placeholder kalau tidak ada gambar
            UiModifier clipped = ClipModifiers.clip(SizeModifiers.size(modifier, 40.0F), RoundedShapes.roundedCorner(10.0F));
            // The accent color at 10% alpha fills the box background, and the placeholder icon
            // uses the accent at full strength.
            long accent = ProductChips.accentColor;
            UiModifier iconBoxModifier = BackgroundModifiers.background(clipped, ColorAlpha.withAlpha(0.1F, accent),
                    ShapeConstants.defaultShape);
            BoxPolicy boxPolicy = BoxLayout.policy(Alignments.center, false);
            int boxKey = Long.hashCode(composer.compoundKey);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, iconBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            // Uses the same setter sequence as the row, with key and init applied through a
            // helper.
            ComposeHelpers.setKeyAndInit(boxKey, composer, setKey, composer, nodeInit);
            NodeUpdater.set(setModifier, composer, boxModifier);
            Product product = this.product;
            if (product.getImageUrl() != null) {
                // The two branches use different group keys, so the composer keeps image and
                // placeholder content apart.
                composer.startGroup(1707178748);
                RemoteImage.show(product.getImageUrl(), SizeModifiers.fillMaxSize, null, 0, composer, 48, 12);
                composer.end(false);
            } else {
                composer.startGroup(1383043967);
                IconView.icon(PlaceholderIcon.get(), null, SizeModifiers.size(modifier, 20.0F), accent, composer, 432, 0);
                composer.end(false);
            }
            // Closes the icon box.
            composer.end(true);

            // Daftar varian diingat per id produk; produk non-varian memakai daftar kosong
            long productId = product.getId();
            boolean hasVariants = product.hasVariants();
            // The non-short-circuit | makes both change checks run on every pass.
            boolean keyChanged = composer.changedValue(productId) | composer.changedFlag(hasVariants);
            Object variantsFlow = composer.rememberedValue();
            EmptyItems emptyItems = EmptyItems.INSTANCE;
            // A new flow is chosen when the id or the variant flag changed, or when nothing is
            // remembered yet; otherwise the remembered flow is kept across recompositions.
            if (keyChanged || variantsFlow == ComposerSentinels.EMPTY) {
                if (product.hasVariants()) {
                    long id = product.getId();
                    variantsFlow = this.variantProvider.variantsFor(id);
                } else {
                    // Non-variant products get a flow that holds only the empty list.
                    variantsFlow = new SingleValueFlow(emptyItems);
                }
                composer.updateRememberedValue(variantsFlow);
            }
            // Until the flow emits, the state holds the empty list, so a variant product first
            // shows the ellipsis price.
            ValueState variantsState = FlowStates.collectAsState((ValueFlow) variantsFlow, emptyItems, composer, 48);

            // Harga: rentang min..max dari varian aktif, satu nilai kalau min == max
            String priceText;
            if (product.hasVariants()) {
                Iterable variants = (List) variantsState.getValue();
                ArrayList activeVariants = new ArrayList<>();
                // Only active variants count toward the price range.
                for (Object variant : variants) {
                    if (((ProductVariant) variant).isActive()) {
                        activeVariants.add(variant);
                    }
                }
                if (activeVariants.isEmpty()) {
                    priceText = "\u2026";
                } else {
                    Iterator iterator = activeVariants.iterator();
                    if (!iterator.hasNext()) {
                        Errors.noSuchElement();
                        return null;
                    }
                    // Two passes find the lowest and highest price. For example, active prices
                    // 15000, 12000 and 20000 give 12000 and 20000, shown as the two formatted
                    // values joined by an en dash; equal prices show one value.
                    double lowest = ((ProductVariant) iterator.next()).getPrice();
                    while (iterator.hasNext()) {
                        lowest = Math.min(lowest, ((ProductVariant) iterator.next()).getPrice());
                    }
                    Iterator iterator1 = activeVariants.iterator();
                    if (!iterator1.hasNext()) {
                        Errors.noSuchElement();
                        return null;
                    }
                    double highest = ((ProductVariant) iterator1.next()).getPrice();
                    while (iterator1.hasNext()) {
                        highest = Math.max(highest, ((ProductVariant) iterator1.next()).getPrice());
                    }
                    if (lowest == highest) {
                        priceText = CurrencyFormatter.format(lowest);
                    } else {
                        priceText = TextJoin.concat(CurrencyFormatter.format(lowest), " \u2013 ",
                                CurrencyFormatter.format(highest));
                    }
                }
            } else {
                // Non-variant products show their own price.
                double price = product.getPrice();
                priceText = CurrencyFormatter.format(price);
            }

            // Kolom kanan: nama, baris harga/stok, baris chip
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The column is laid out with weight 1.0 inside the row, and its children stack from
            // the top, aligned to the start.
            ColumnPolicy columnPolicy = ColumnLayout.policy(Arrangements.top, Alignments.start, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKey);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            NodeFactory columnFactory = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(columnFactory);
            } else {
                composer.reuseNode();
            }
            NodeSetter columnSetPolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(columnSetPolicy, composer, columnPolicy);
            NodeSetter columnSetLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(columnSetLocals, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            NodeSetter columnSetKey = UiNodeSetters.setCompoundKey;
            NodeUpdater.set(columnSetKey, composer, columnKeyValue);
            NodeInitializer columnInit = UiNodeSetters.onNodeInit;
            NodeUpdater.init(columnInit, composer);
            NodeSetter columnSetModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(columnSetModifier, composer, columnModifier);
            String name = product.getName();
            LocalKey typographyLocal = TypographyLocal.LOCAL;
            TextStyleSpec nameStyle = ((TextStyles) composer.consume(typographyLocal)).nameStyle;
            // The name is drawn in bold weight on the typography's nameStyle.
            TextLabel.text(name, null, 0L, 0L, FontWeights.bold, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle,
                    composer, 1572864, 24960, 110526);

            // Price and stock sit in a nested row with 6.0 spacing, centered vertically.
            RowPolicy priceRowPolicy = RowLayout.policy(new SpacedArrangement(6.0F, true, new HorizontalAlignLambda(10)),
                    centerVertically, composer, 54);
            int priceRowKey = Long.hashCode(composer.compoundKey);
            LocalsMap priceRowLocals = composer.currentLocals();
            UiModifier priceRowModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(columnFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(columnSetPolicy, composer, priceRowPolicy);
            NodeUpdater.set(columnSetLocals, composer, priceRowLocals);
            ComposeHelpers.setKeyAndInit(priceRowKey, composer, columnSetKey, composer, columnInit);
            NodeUpdater.set(columnSetModifier, composer, priceRowModifier);
            TextStyleSpec detailStyle = ((TextStyles) composer.consume(typographyLocal)).detailStyle;
            LocalKey colorsLocal = ColorsLocal.LOCAL;
            // The price text uses the primary color from the colors local.
            TextLabel.text(priceText, null, ((AppColors2) composer.consume(colorsLocal)).primary, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 131066);
            // The stock text appears only for non-variant products. Variant products open an empty
            // group, so both branches still start and end a group.
            if (!product.hasVariants()) {
                composer.startGroup(387989816);
                String stockText;
                // Tracked stock reads "· stok " followed by the formatted quantity and the unit;
                // for example, stock 12 in pcs gives "· stok " + format(12) + " pcs". Untracked
                // stock shows "unlimited".
                if (product.isStockTracked()) {
                    double stock = product.getStock();
                    stockText = TextConcat.concat("\u00b7 stok ", QuantityFormatter.format(stock), " ", product.getUnit());
                } else {
                    stockText = "\u00b7 stok unlimited";
                }
                TextStyleSpec stockStyle = ((TextStyles) composer.consume(typographyLocal)).detailStyle;
                TextLabel.text(stockText, null, ((AppColors2) composer.consume(colorsLocal)).muted, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, stockStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startGroup(388299258);
                composer.end(false);
            }
            // Closes the price row.
            composer.end(true);

            // Baris chip: "varian", "nomor seri", dan "x di paket"
            UiModifier chipRowPadding = PaddingModifiers.padding(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            RowPolicy chipRowPolicy = RowLayout.policy(new SpacedArrangement(6.0F, true, new HorizontalAlignLambda(10)),
                    Alignments.top, composer, 6);
            int chipRowKey = Long.hashCode(composer.compoundKey);
            LocalsMap chipRowLocals = composer.currentLocals();
            UiModifier chipRowModifier = ModifierMaterializer.materialize(composer, chipRowPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(columnFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(columnSetPolicy, composer, chipRowPolicy);
            NodeUpdater.set(columnSetLocals, composer, chipRowLocals);
            ComposeHelpers.setKeyAndInit(chipRowKey, composer, columnSetKey, composer, columnInit);
            NodeUpdater.set(columnSetModifier, composer, chipRowModifier);
            // Each chip sits in its own group, and an absent chip opens an empty group with a
            // different key, so the group count stays the same whichever chips show.
            if (product.hasVariants()) {
                composer.startGroup(447733197);
                ProductChips.chip("varian", ColorValues.fromArgb(4283385573L),
                        ColorAlpha.withAlpha(0.1F, ColorValues.fromArgb(4283385573L)), composer, 438);
            } else {
                composer.startGroup(994902179);
            }
            composer.end(false);
            if (product.hasSerialNumber()) {
                composer.startGroup(447737598);
                ProductChips.chip("nomor seri", ColorValues.fromArgb(4292030255L), ColorValues.fromArgb(4294962158L),
                        composer, 438);
            } else {
                composer.startGroup(995024195);
            }
            composer.end(false);
            // For example, a packageCount of 3 gives the chip "3 di paket" in the accent color on
            // a 10% alpha background.
            int count = this.packageCount;
            if (count > 0) {
                composer.startGroup(447741358);
                String packageText = count + " di paket";
                long packageColor = ProductChips.accentColor;
                ProductChips.chip(packageText, packageColor, ColorAlpha.withAlpha(0.1F, packageColor), composer, 0);
            } else {
                composer.startGroup(995156131);
            }
            composer.end(false);
            // Closes the chip row, then the text column.
            composer.end(true);
            composer.end(true);

            // Ikon di ujung kanan; warnanya aksen kalau produk sudah ada di paket
            IconVector trailingIcon = product.hasVariants() ? VariantIcon.get()
                    : this.isSerialTracked ? ActiveIcon.get() : InactiveIcon.get();
            long tint;
            // The muted color is read from the colors local inside its own group, while the accent
            // branch opens an empty group.
            if (count > 0) {
                composer.startGroup(1950093434);
                composer.end(false);
                tint = ProductChips.accentColor;
            } else {
                composer.startGroup(1950094846);
                tint = ((AppColors2) composer.consume(colorsLocal)).muted;
                composer.end(false);
            }
            IconView.icon(trailingIcon, null, null, tint, composer, 48, 4);
            // Closes the outer row.
            composer.end(true);
        } else {
            // When rendering is skipped, the composer moves to the end of the group, and the unit
            // value is still returned.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
