/*
 * Draws one ProductBatch as a vertical card when the composer invokes it: a header row with the
 * batch title and a tinted badge, a divider, a two-column row for remaining stock and expiry, an
 * optional row for purchase price and supplier, and a footer with the received date. The
 * constructor captures the batch plus the styling and formatting values, and invoke reads them
 * while emitting UI. Every layout container is built with the same node sequence and later closed
 * with composer.end(true), so node starts and ends must stay paired in nesting order. Each branch
 * that may or may not draw something opens its own keyed group.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductBatch;
import id.selberel.pos.util.CurrencyFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ProductBatchCard implements TriFunction {
    /**
     * When true, the purchase-price and supplier row may be drawn, but it still needs a positive
     * price or a non-null supplier name.
     */
    public final boolean showDetails;
    public final ProductBatch batch;
    /**
     * Packed color used at full strength for the days-left text and the badge content, and at 15%
     * alpha for the badge background.
     */
    public final long accentColor;
    public final IconImage icon;
    public final String label;
    public final String unit;
    /**
     * Formats both the expiry date and the received date, each passed in as a java.util.Date built
     * from an epoch-millisecond value.
     */
    public final SimpleDateFormat dateFormat;

    public ProductBatchCard(boolean showDetails, ProductBatch batch, long accentColor, IconImage icon, String label, String unit, SimpleDateFormat dateFormat) {
        this.showDetails = showDetails;
        this.batch = batch;
        this.accentColor = accentColor;
        this.icon = icon;
        this.label = label;
        this.unit = unit;
        this.dateFormat = dateFormat;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnReceiver columnReceiver = (ColumnReceiver) receiver;
        NodeComposer composer = (NodeComposer) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException for a null receiver before any UI is emitted; the receiver
        // is not used otherwise.
        columnReceiver.getClass();
        // The low bit of changed is passed through, and the second argument is false only when bit
        // 16 is set and bit 1 is clear (changed & 17 == 16). When shouldCompose returns false, the
        // else branch skips the whole group.
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Card content fills the available width and sits 16 in from every edge.
            UiModifier cardModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(empty, 1.0F), 16.0F);
            // Children of the card column are spaced 8 apart and aligned to the start edge.
            SpacedArrangement cardSpacing = new SpacedArrangement(8.0F, true, new IndexedLambda(10));
            AlignmentHorizontal alignStart = Alignments.start;
            ColumnLayoutPolicy cardPolicy = ColumnLayouts.policy(cardSpacing, alignStart, composer, 6);
            // The current group key hash is folded to an int with Long.hashCode and stored on the
            // node created below.
            int cardKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap cardLocals = composer.currentLocals();
            UiModifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            LayoutNodes.COMPANION.getClass();
            NodeFactory nodeFactory = NodeUpdates.nodeConstructor;
            // Node sequence used for every container in this method: start the node, create a
            // fresh one while inserting or reuse the existing one otherwise, then set the measure
            // policy, composition locals and key hash, run the initializer, and set the modifier.
            // Nested containers hand the key-hash and initializer steps to MiscHelpers.setKeyHash.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            // These setters and the node factory are fetched once here and reused for all nested
            // containers below.
            NodeSetter setPolicy = NodeUpdates.measurePolicySetter;
            NodeUpdater.set(setPolicy, composer, cardPolicy);
            NodeSetter setLocals = NodeUpdates.localsSetter;
            NodeUpdater.set(setLocals, composer, cardLocals);
            Integer cardKey = cardKeyHash;
            NodeSetter setKeyHash = NodeUpdates.keyHashSetter;
            NodeUpdater.set(setKeyHash, composer, cardKey);
            NodeCallback initNode = NodeUpdates.nodeInitializer;
            NodeUpdater.apply(initNode, composer);
            NodeSetter setModifier = NodeUpdates.modifierSetter;
            NodeUpdater.set(setModifier, composer, cardMaterialized);
            // The header row uses spaceBetween, so its two children, the title group and the
            // badge, are pushed to opposite edges and centered vertically.
            UiModifier headerModifier = SizeModifiers.fillWidth(empty, 1.0F);
            RowArrangement spaceBetween = Arrangements.spaceBetween;
            AlignmentVertical centerVertically = Alignments.centerVertically;
            RowLayoutPolicy headerPolicy = RowLayouts.policy(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            MiscHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            // Title row: icon and title text 8 apart, vertically centered, with no size modifier.
            RowLayoutPolicy titlePolicy = RowLayouts.policy(new SpacedArrangement(8.0F, true, new IndexedLambda(10)), centerVertically, composer, 54);
            int titleKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap titleLocals = composer.currentLocals();
            UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(setPolicy, composer, titlePolicy);
            NodeUpdater.set(setLocals, composer, titleLocals);
            MiscHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            // A 20-unit icon tinted with the theme's primary color.
            IconImage batchIcon = HeaderIcons.get();
            long primaryColor = AppTheme.colors(composer).primary;
            IconComposable.render(batchIcon, null, SizeModifiers.size(empty, 20.0F), primaryColor, composer, 432, 0);
            ProductBatch productBatch = this.batch;
            String batchNumber = productBatch.getBatchNumber();
            // Uses the batch number when present; otherwise it falls back to TextJoin.prefix over
            // the batch id with "Batch #".
            String title = batchNumber == null ? TextJoin.prefix(productBatch.getId(), "Batch #") : batchNumber;
            TextStyleSpec titleStyle = AppTheme.typography(composer).title;
            FontWeightValue bold = FontWeightValue.bold;
            TextComposable.render(title, null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            // Closes the title row, so the badge below becomes the header row's second child.
            composer.end(true);
            long accentColor = this.accentColor;
            // Badge background is the accent color at 15% alpha; the badge body is a
            // SectionComposable given the icon, accent color and label.
            long badgeColor = ColorPalette.withAlpha(0.15F, accentColor);
            SurfaceComposable.render(null, DpPadding.of(8.0F), badgeColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.create(459768026, new SectionComposable(icon, accentColor, label, 4), composer), composer, 12582912,
                    121);
            // Closes the header row.
            composer.end(true);
            DividerLine.render(PaddingModifiers.symmetricPadding(empty, 0.0F, 4.0F, 1), 0.0F, 0L, composer, 6, 6);
            UiModifier statsModifier = SizeModifiers.fillWidth(empty, 1.0F);
            // Stats row children are 16 apart and top-aligned, so columns of different height line
            // up at their tops.
            SpacedArrangement statsSpacing = new SpacedArrangement(16.0F, true, new IndexedLambda(10));
            AlignmentVertical alignTop = Alignments.top;
            RowLayoutPolicy statsPolicy = RowLayouts.policy(statsSpacing, alignTop, composer, 6);
            int statsKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap statsLocals = composer.currentLocals();
            UiModifier statsMaterialized = ModifierMaterializer.materialize(composer, statsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(setPolicy, composer, statsPolicy);
            NodeUpdater.set(setLocals, composer, statsLocals);
            MiscHelpers.setKeyHash(statsKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, statsMaterialized);
            RowWeights weights = RowWeights.INSTANCE;
            // Both stats columns use weight 1 with fill, so the row's width is split evenly
            // between stock and expiry.
            UiModifier stockModifier = weights.weight(empty, 1.0F, true);
            ColumnArrangement columnTop = Arrangements.columnTop;
            ColumnLayoutPolicy stockPolicy = ColumnLayouts.policy(columnTop, alignStart, composer, 0);
            int stockKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap stockLocals = composer.currentLocals();
            UiModifier stockMaterialized = ModifierMaterializer.materialize(composer, stockModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(setPolicy, composer, stockPolicy);
            NodeUpdater.set(setLocals, composer, stockLocals);
            MiscHelpers.setKeyHash(stockKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, stockMaterialized);
            TextStyleSpec stockLabelStyle = AppTheme.typography(composer).caption;
            TextComposable.render("Stok Sisa", null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, stockLabelStyle, composer, 6, 0,
                    131066);
            // The remaining quantity is cast to int before the unit is appended, so any fraction
            // is dropped.
            String remaining = (int) productBatch.getRemainingQuantity() + " " + unit;
            TextStyleSpec remainingStyle = AppTheme.typography(composer).emphasis;
            TextComposable.render(remaining, null, AppTheme.colors(composer).primary, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, remainingStyle, composer, 1572864, 0, 131002);
            // Builds the percentage as remaining / initial * 100 cast to int, followed by the
            // initial quantity as an int. For example, remaining 20 of initial 20 gives "100% dari
            // 20".
            String percentage = (int) (productBatch.getRemainingQuantity() / productBatch.getInitialQuantity() * 100.0) + "% dari " + (int) productBatch.getInitialQuantity();
            TextStyleSpec percentageStyle = AppTheme.typography(composer).caption;
            TextComposable.render(percentage, null, ColorPalette.withAlpha(0.7F, AppTheme.colors(composer).secondaryText), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, percentageStyle, composer, 0, 0,
                    131066);
            // Closes the stock column.
            composer.end(true);
            UiModifier expiryModifier = weights.weight(empty, 1.0F, true);
            ColumnLayoutPolicy expiryPolicy = ColumnLayouts.policy(columnTop, alignStart, composer, 0);
            int expiryKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap expiryLocals = composer.currentLocals();
            UiModifier expiryMaterialized = ModifierMaterializer.materialize(composer, expiryModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(setPolicy, composer, expiryPolicy);
            NodeUpdater.set(setLocals, composer, expiryLocals);
            MiscHelpers.setKeyHash(expiryKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, expiryMaterialized);
            TextStyleSpec expiryLabelStyle = AppTheme.typography(composer).caption;
            TextComposable.render("Tanggal Expired", null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, expiryLabelStyle, composer, 6,
                    0, 131066);
            // Expiry is optional: a null value shows the placeholder text in place of a date.
            Long expiryDate = productBatch.getExpiryDate();
            DateFormat dateFormat = this.dateFormat;
            if (expiryDate != null) {
                // The with-date and without-date branches use separate group keys so the composer
                // can tell which branch ran on the previous pass.
                composer.startGroup(1292004129);
                String formattedExpiry = dateFormat.format(new Date(productBatch.getExpiryDate().longValue()));
                formattedExpiry.getClass();
                TextStyleSpec expiryStyle = AppTheme.typography(composer).body;
                FontWeightValue medium = FontWeightValue.medium;
                TextComposable.render(formattedExpiry, null, 0L, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, expiryStyle, composer, 1572864, 0, 131006);
                // The days-left line is drawn only when getDaysUntilExpiry is non-null; otherwise
                // an empty group keeps the slot structure the same.
                Long daysLeft = productBatch.getDaysUntilExpiry();
                if (daysLeft != null) {
                    composer.startGroup(1292410105);
                    // Negative values go through NumberLabels.wrap with the sign flipped, so -3
                    // passes 3 with "Sudah " and " hari". Zero or positive values print directly,
                    // so 5 gives "5 hari lagi".
                    TextComposable.render(daysLeft.longValue() < 0L ? NumberLabels.wrap(-daysLeft.longValue(), "Sudah ", " hari") : daysLeft + " hari lagi", null, accentColor,
                            0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).caption, composer, 1572864, 0, 131002);
                    composer.end(false);
                } else {
                    composer.startGroup(1292920241);
                    composer.end(false);
                }
                // Closes the with-date group.
                composer.end(false);
            } else {
                composer.startGroup(1292981559);
                TextStyleSpec emptyStyle = AppTheme.typography(composer).body;
                TextComposable.render("Tidak ada", null, ColorPalette.withAlpha(0.6F, AppTheme.colors(composer).secondaryText), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        emptyStyle, composer, 6, 0, 131066);
                composer.end(false);
            }
            // Closes the expiry column; the next end closes the stats row.
            composer.end(true);
            composer.end(true);
            // The details row needs the showDetails flag and at least one of its two parts. For
            // example, showDetails true with price 0 and a null supplier draws nothing here.
            if (this.showDetails && (productBatch.getPurchasePrice() > 0.0 || productBatch.getSupplierName() != null)) {
                composer.startGroup(-688626435);
                DividerLine.render(PaddingModifiers.symmetricPadding(empty, 0.0F, 4.0F, 1), 0.0F, 0L, composer, 6, 6);
                UiModifier detailsModifier = SizeModifiers.fillWidth(empty, 1.0F);
                RowLayoutPolicy detailsPolicy = RowLayouts.policy(new SpacedArrangement(16.0F, true, new IndexedLambda(10)), alignTop, composer, 6);
                int detailsKeyHash = Long.hashCode(composer.groupKeyHash);
                LocalValueMap detailsLocals = composer.currentLocals();
                UiModifier detailsMaterialized = ModifierMaterializer.materialize(composer, detailsModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.reuseNode();
                }
                NodeUpdater.set(setPolicy, composer, detailsPolicy);
                NodeUpdater.set(setLocals, composer, detailsLocals);
                MiscHelpers.setKeyHash(detailsKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, detailsMaterialized);
                // The price column is drawn only for a positive purchase price; zero or a negative
                // price goes to the empty group.
                if (productBatch.getPurchasePrice() > 0.0) {
                    composer.startGroup(-1225118657);
                    UiModifier priceModifier = weights.weight(empty, 1.0F, true);
                    ColumnLayoutPolicy pricePolicy = ColumnLayouts.policy(columnTop, alignStart, composer, 0);
                    int priceKeyHash = Long.hashCode(composer.groupKeyHash);
                    LocalValueMap priceLocals = composer.currentLocals();
                    UiModifier priceMaterialized = ModifierMaterializer.materialize(composer, priceModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setPolicy, composer, pricePolicy);
                    NodeUpdater.set(setLocals, composer, priceLocals);
                    MiscHelpers.setKeyHash(priceKeyHash, composer, setKeyHash, composer, initNode);
                    NodeUpdater.set(setModifier, composer, priceMaterialized);
                    TextStyleSpec priceLabelStyle = AppTheme.typography(composer).caption;
                    TextComposable.render("Harga Beli", null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, priceLabelStyle, composer,
                            6, 0, 131066);
                    CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                    double purchasePrice = productBatch.getPurchasePrice();
                    formatter.getClass();
                    // CurrencyFormatter.format is called statically; the getClass call on INSTANCE
                    // only checks that it is non-null.
                    String formattedPrice = CurrencyFormatter.format(purchasePrice);
                    TextStyleSpec priceStyle = AppTheme.typography(composer).body;
                    TextComposable.render(formattedPrice, null, 0L, 0L, FontWeightValue.medium, null, 0L, null, null, 0L, 0, false, 0, 0, priceStyle, composer, 1572864, 0, 131006);
                    composer.end(true);
                    // The first end closes the price column node and the second closes its keyed
                    // group.
                    composer.end(false);
                } else {
                    composer.startGroup(-1224464216);
                    composer.end(false);
                }
                // The supplier column appears only when a supplier name exists. When the price
                // column is skipped, it is the row's only weighted child and takes the whole
                // width.
                if (productBatch.getSupplierName() != null) {
                    composer.startGroup(-1224359250);
                    UiModifier supplierModifier = weights.weight(empty, 1.0F, true);
                    ColumnLayoutPolicy supplierPolicy = ColumnLayouts.policy(columnTop, alignStart, composer, 0);
                    int supplierKeyHash = Long.hashCode(composer.groupKeyHash);
                    LocalValueMap supplierLocals = composer.currentLocals();
                    UiModifier supplierMaterialized = ModifierMaterializer.materialize(composer, supplierModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setPolicy, composer, supplierPolicy);
                    NodeUpdater.set(setLocals, composer, supplierLocals);
                    MiscHelpers.setKeyHash(supplierKeyHash, composer, setKeyHash, composer, initNode);
                    NodeUpdater.set(setModifier, composer, supplierMaterialized);
                    TextStyleSpec supplierLabelStyle = AppTheme.typography(composer).caption;
                    TextComposable.render("Supplier", null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, supplierLabelStyle, composer, 6,
                            0, 131066);
                    TextComposable.render(productBatch.getSupplierName(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, AppTheme.typography(composer).body, composer, 0,
                            24576, 114686);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startGroup(-1223749976);
                    composer.end(false);
                }
                // Closes the details row, then its group.
                composer.end(true);
                composer.end(false);
            } else {
                // The empty group for the no-details case keeps the group structure parallel to
                // the branch above.
                composer.startGroup(-686923543);
                composer.end(false);
            }
            // Footer row: a 14-unit icon, a 4-unit spacer and the received date, from start to
            // end, vertically centered.
            UiModifier footerModifier = SizeModifiers.fillWidth(empty, 1.0F);
            RowLayoutPolicy footerPolicy = RowLayouts.policy(Arrangements.rowStart, centerVertically, composer, 48);
            int footerKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalValueMap footerLocals = composer.currentLocals();
            UiModifier footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(setPolicy, composer, footerPolicy);
            NodeUpdater.set(setLocals, composer, footerLocals);
            MiscHelpers.setKeyHash(footerKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, footerMaterialized);
            IconComposable.render(FooterIcon.get(), null, SizeModifiers.size(empty, 14.0F), ColorPalette.withAlpha(0.6F, AppTheme.colors(composer).secondaryText), composer, 432, 0);
            SpacerComposable.render(composer, SizeModifiers.width(empty, 4.0F));
            // getReceivedAt is read by Date as epoch milliseconds and formatted with the same
            // formatter as the expiry date.
            String received = StringJoin.concat("Diterima: ", dateFormat.format(new Date(productBatch.getReceivedAt())));
            TextStyleSpec receivedStyle = AppTheme.typography(composer).caption;
            TextComposable.render(received, null, ColorPalette.withAlpha(0.7F, AppTheme.colors(composer).secondaryText), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, receivedStyle, composer, 0, 0,
                    131066);
            composer.end(true);
            // Closes the card column opened first, balancing the first startNode.
            composer.end(true);
        } else {
            // When shouldCompose returns false, skipGroup leaves the card from the previous pass
            // in place.
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
