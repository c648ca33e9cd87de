/*
 * Renders the body of one history card for either a promo or a customer deposit; the constructor
 * called fixes kind and the type held in item, and invoke casts item to match. Each layout node is
 * emitted with the same sequence: compute the measure policy, key hash, local map and materialized
 * modifier, start a reusable node, create it when the composer is inserting or reuse it otherwise,
 * apply the setters, and later close it with end(true). Optional pieces open one replaceable group
 * in both their shown and hidden branches, each with its own key, so the group structure stays
 * aligned between recompositions. Kind 0 builds a colored stripe beside a column of header, name,
 * badge, rule, note and description; kind 1 builds an icon badge, a weighted text column and an
 * amount column in one row.
 */
package unnamed;

import id.selberel.pos.data.entity.BuyGetFreePromo;
import id.selberel.pos.data.entity.CustomerDeposit;
import id.selberel.pos.util.CurrencyFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Card content: kind 0 shows a buy-get-free promo, kind 1 shows a customer deposit entry.
 */
public final class HistoryEntryContent implements ComposableLambda {

    /**
     * 0 selects the promo layout; invoke sends any other value to the deposit layout, and the two
     * constructors set it only to 0 or 1.
     */
    public final int kind;
    /**
     * Packed color value: the left stripe in kind 0, where it is also passed to the header lambda;
     * the badge tint, icon color and type badge in kind 1.
     */
    public final long color;
    /**
     * BuyGetFreePromo for kind 0, CustomerDeposit for kind 1; invoke casts it without checking, so
     * it must match kind.
     */
    public final Object item;
    /**
     * Kind 0 compares it with "Aktif" through status.equals, so it must be non-null there, and
     * passes it to the header; kind 1 shows it as the customer name, or a "Customer #" label built
     * from the customer id when it is null.
     */
    public final String status;
    /**
     * Kind 0 shows it under the rule only when status is "Aktif" and it is non-null; kind 1 hands
     * it to the type badge lambda.
     */
    public final String note;
    /**
     * Kind 0 passes it to the header lambda; kind 1 formats the deposit's createdAt with it.
     */
    public final SimpleDateFormat dateFormat;

    /**
     * Sets kind 0; status and note come before dateFormat here, the reverse of the deposit
     * constructor.
     */
    public HistoryEntryContent(long color, BuyGetFreePromo item, String status, String note, SimpleDateFormat dateFormat) {
        this.kind = 0;
        this.color = color;
        this.item = item;
        this.status = status;
        this.note = note;
        this.dateFormat = dateFormat;
    }

    /**
     * Sets kind 1; dateFormat comes before status and note, unlike the promo constructor.
     */
    public HistoryEntryContent(long color, CustomerDeposit item, SimpleDateFormat dateFormat, String status, String note) {
        this.kind = 1;
        this.color = color;
        this.item = item;
        this.dateFormat = dateFormat;
        this.status = status;
        this.note = note;
    }

    /**
     * Both branches return Unit; changedObj must be an Integer, since it is unboxed with a cast
     * before use.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        EmptyModifier base = EmptyModifier.INSTANCE;
        Object item = this.item;
        switch (kind) {
            case 0: {
                BuyGetFreePromo promo = (BuyGetFreePromo) item;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Runs the body only when shouldExecute allows it, given bit 0 of changed and
                // whether bits 0 and 4 together differ from 16. Example: changed = 16 passes 0 and
                // false; changed = 17 passes 1 and true. Otherwise skipToGroupEnd keeps the
                // previously emitted content.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The row fills the width and its height is set through IntrinsicMode.Min; the
                    // stripe below fills that height.
                    UiModifier rowModifier = IntrinsicModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), IntrinsicMode.Min);
                    HorizontalArrangement start = Arrangements.start;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(start, Alignments.top, composer, 0);
                    // Read before the node starts; it is stored on the new or reused node through
                    // setCompositeKeyHash.
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap rowLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory constructor = NodeSetters.constructor;
                    // The composer creates a node while inserting and otherwise steps onto the
                    // existing one; each started node needs one of these calls and a matching
                    // end(true) later.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    // The setters run in this order for every node in this method: measure policy,
                    // local map, key hash, init, then modifier.
                    NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater setLocalMap = NodeSetters.setLocalMap;
                    NodeUpdates.set(setLocalMap, composer, rowLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    NodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    NodeUpdates.set(setCompositeKeyHash, composer, rowKeyHashValue);
                    NodeInitializer initNode = NodeSetters.initNode;
                    NodeUpdates.init(initNode, composer);
                    NodeUpdater setModifier = NodeSetters.setModifier;
                    NodeUpdates.set(setModifier, composer, rowMaterialized);
                    // colored stripe along the left edge
                    UiModifier stripeModifier = SizeModifiers.fillMaxHeight(SizeModifiers.width(base, 5.0F), 1.0F);
                    ShapeSpec rectangle = Shapes.DEFAULT;
                    long color = this.color;
                    // The stripe is 5 wide and fills the row's height, painted with this.color on
                    // the default shape; it is the row's first child.
                    BoxLayout.box(Backgrounds.background(stripeModifier, color, rectangle), composer, 0);
                    // Weight 1 with fill gives the column all width left after the stripe, with 12
                    // padding inside.
                    UiModifier contentModifier = Paddings.padding(new WeightModifier(1.0F, true), 12.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap columnLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocalMap, composer, columnLocals);
                    // Sets the key hash and runs init in one call, the same two steps done
                    // separately for the outer row.
                    ComposeHelpers.setKeyHashAndInit(columnKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    NodeUpdates.set(setModifier, composer, columnMaterialized);
                    LocalKey localColorScheme = ColorSchemes.localColorScheme;
                    // Header panel colors come from the current color scheme: surfaceVariant at
                    // 30% alpha, with a 1-wide outlineVariant border and 8-radius corners.
                    long headerColor = Colors.withAlpha(0.3F, ((ColorScheme) composer.consume(localColorScheme)).surfaceVariant);
                    RoundedShape headerShape = RoundedShapes.rounded(8.0F);
                    ph0 headerBorder = Borders.stroke(1.0F, ((ColorScheme) composer.consume(localColorScheme)).outlineVariant);
                    String status;
                    BuyGetFreePromo headerPromo;
                    // headerPromo and status are assigned inside this argument list; the name,
                    // badge and note check below read them, so this call must stay ahead of them.
                    // PromoHeaderLambda builds the header from color, the promo, status and
                    // dateFormat.
                    Panels.panel(SizeModifiers.fillMaxWidth(base, 1.0F), headerShape, headerColor, 0L, 0.0F, 0.0F, headerBorder,
                            ComposableLambdas.remember(1564611056, new PromoHeaderLambda(color, headerPromo = promo, status = this.status, this.dateFormat, 1), composer), composer, 12582918,
                            56);
                    Spacers.spacer(composer, SizeModifiers.height(base, 10.0F));
                    String name = headerPromo.getName();
                    LocalKey localTypography = TypographyLocals.localTypography;
                    TextAppearance titleStyle = ((TypeScale) composer.consume(localTypography)).titleMedium;
                    // Promo name in bold titleMedium.
                    Texts.text(name, null, 0L, 0L, TextWeight.bold, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960,
                            110526);
                    Spacers.spacer(composer, SizeModifiers.height(base, 4.0F));
                    // A fixed ARGB color at 10% alpha sits behind the badge; the offer icon in the
                    // rule row uses the same color at full alpha.
                    long badgeColor = Colors.withAlpha(0.1F, ColorFactory.fromArgb(4294924066L));
                    Panels.panel(null, RoundedShapes.rounded(4.0F), badgeColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(690140007, new BadgeLambda(6, headerPromo), composer), composer,
                            12583296, 121);
                    Spacers.spacer(composer, SizeModifiers.height(base, 4.0F));
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    // The rule row centers its icon, spacer and rule text vertically.
                    RowMeasurePolicy ruleRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                    int ruleKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap ruleLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier ruleMaterialized = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, ruleRowPolicy);
                    NodeUpdates.set(setLocalMap, composer, ruleLocals);
                    ComposeHelpers.setKeyHashAndInit(ruleKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    NodeUpdates.set(setModifier, composer, ruleMaterialized);
                    IconView.icon(OfferIcon.get(), null, SizeModifiers.size(base, 16.0F), ColorFactory.fromArgb(4294924066L), composer, 3504, 0);
                    Spacers.spacer(composer, SizeModifiers.width(base, 4.0F));
                    String type = promo.getType();
                    String rule;
                    // A Java string switch throws NullPointerException on a null type, so getType
                    // must be non-null; unrecognized types leave the rule text empty.
                    switch (type) {
                        case "DIFFERENT_PRODUCT":
                            // Example: buy 2, free 1 gives "Beli 2, gratis 1 (beda produk)".
                            rule = StringConcat.concat("Beli ", promo.getBuyQuantity(), ", gratis ", promo.getFreeQuantity(), " (beda produk)");
                            break;
                        case "MIN_PURCHASE": {
                            double minPurchase = promo.getMinPurchase();
                            // The minimum purchase is shown through CurrencyFormatter rather than
                            // as a raw double.
                            String minPurchaseText = CurrencyFormatter.INSTANCE.format(minPurchase);
                            rule = TextJoiner.join("Min. belanja ", promo.getFreeQuantity(), minPurchaseText, ", gratis ", " produk");
                            break;
                        }
                        case "COMBO_PRODUCT": {
                            int buyQuantity = promo.getBuyQuantity();
                            int comboQuantity = promo.getComboQuantity();
                            int freeQuantity = promo.getFreeQuantity();
                            // Example: buy 2, combo 1, free 1 gives "Beli 2 + 1, gratis 1", with
                            // no suffix.
                            rule = StringConcat.builder("Beli ", buyQuantity, " + ", comboQuantity, ", gratis ").append(freeQuantity).toString();
                            break;
                        }
                        case "SAME_PRODUCT":
                            // Same wording as the different-product case, with the "(produk sama)"
                            // suffix.
                            rule = StringConcat.concat("Beli ", promo.getBuyQuantity(), ", gratis ", promo.getFreeQuantity(), " (produk sama)");
                            break;
                        default:
                            rule = "";
                            break;
                    }
                    Texts.text(rule, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(localTypography)).bodyMedium, composer,
                            0, 0, 131070);
                    // Closes the rule row node.
                    composer.end(true);
                    String activeNote;
                    // Shows the note row only for status "Aktif" with a non-null note; activeNote
                    // is assigned inside the condition, so it is set only when this branch runs.
                    if (status.equals("Aktif") && (activeNote = note) != null) {
                        ComposeHelpers.startGroupWithSpacer(composer, -1571990415, base, 4.0F, composer);
                        RowMeasurePolicy noteRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                        int noteKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap noteLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier noteMaterialized = ModifierMaterializer.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, noteRowPolicy);
                        NodeUpdates.set(setLocalMap, composer, noteLocals);
                        ComposeHelpers.setKeyHashAndInit(noteKeyHash, composer, setCompositeKeyHash, composer, initNode);
                        NodeUpdates.set(setModifier, composer, noteMaterialized);
                        IconView.icon(StatusIcon.get(), null, SizeModifiers.size(base, 16.0F), ColorFactory.fromArgb(4294940672L), composer, 3504, 0);
                        Spacers.spacer(composer, SizeModifiers.width(base, 4.0F));
                        TextAppearance noteStyle = ((TypeScale) composer.consume(localTypography)).bodySmall;
                        Texts.text(activeNote, null, ColorFactory.fromArgb(4294940672L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle,
                                composer, 384, 0, 131066);
                        // end(true) closes the note row node; end(false) closes the group opened
                        // for this branch.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // The hidden branch still opens and closes its own group, so the composer
                        // sees one group here whether the note is shown or not.
                        composer.startReplaceableGroup(-1571563731);
                        composer.end(false);
                    }
                    String description = promo.getDescription();
                    // A null description gets an empty group; a non-null one opens an outer group
                    // and then one of two inner groups depending on blankness.
                    if (description == null) {
                        composer.startReplaceableGroup(-1571486294);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-1571486293);
                        // Blank text such as "   " produces an empty inner group instead of a text
                        // node.
                        if (!StringChecks.isBlank(description)) {
                            ComposeHelpers.startGroupWithSpacer(composer, 70896788, base, 4.0F, composer);
                            TextAppearance descriptionStyle = ((TypeScale) composer.consume(localTypography)).bodySmall;
                            // Description text uses the scheme's outline color and bodySmall
                            // style.
                            Texts.text(description, null, ((ColorScheme) composer.consume(localColorScheme)).outline, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                                    descriptionStyle, composer, 0, 24960, 110586);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(71134155);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    // These two ends close the content column and then the outer row, the two
                    // nodes still open.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // Nothing to redraw: the composer skips to the end of this group and keeps the
                    // previous output.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                CustomerDeposit deposit = (CustomerDeposit) item;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Same skip rule as the promo branch.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Full-width row with 12 padding; its children are spaced 12 apart and
                    // centered vertically.
                    UiModifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 12.0F);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(10)), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap rowLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater setLocalMap = NodeSetters.setLocalMap;
                    NodeUpdates.set(setLocalMap, composer, rowLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    NodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    NodeUpdates.set(setCompositeKeyHash, composer, rowKeyHashValue);
                    NodeInitializer initNode = NodeSetters.initNode;
                    NodeUpdates.init(initNode, composer);
                    NodeUpdater setModifier = NodeSetters.setModifier;
                    NodeUpdates.set(setModifier, composer, rowMaterialized);
                    // round tinted badge holding the type icon
                    UiModifier badgeSize = SizeModifiers.size(base, 36.0F);
                    long color = this.color;
                    // A 36 square circle filled with color at 15% alpha; the box centers its
                    // single child.
                    UiModifier badgeModifier = Backgrounds.background(badgeSize, Colors.withAlpha(0.15F, color), RoundedShapes.circle);
                    BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap boxLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdates.set(setLocalMap, composer, boxLocals);
                    ComposeHelpers.setKeyHashAndInit(boxKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    NodeUpdates.set(setModifier, composer, boxMaterialized);
                    String type = deposit.getType();
                    IconImage icon;
                    // getType must be non-null for this string switch; types other than the four
                    // listed fall back to DefaultDepositIcon.
                    switch (type) {
                        case "REFUND":
                            icon = RefundIcon.get();
                            break;
                        case "TOP_UP":
                            icon = TopUpIcon.get();
                            break;
                        case "SALES_REFUND": {
                            // built once, then cached
                            icon = ReplayIconCache.replayIcon;
                            // The cache is a static field, so after the first build every instance
                            // reuses the same icon.
                            if (icon != null) {
                                break;
                            }
                            // A 24 by 24 viewport path filled black; IconView below receives
                            // this.color separately.
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Replay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidBrush fill = new SolidBrush(Colors.black);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(12.0F, 5.0F);
                            path.verticalLineTo(1.0F);
                            path.lineTo(7.0F, 6.0F);
                            path.lineToRelative(5.0F, 5.0F);
                            path.verticalLineTo(7.0F);
                            path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                            path.reflectiveCurveToRelative(-3.58F, -8.0F, -8.0F, -8.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            // Stored only after build returns, so a failed build leaves the cache
                            // empty and the next call builds again.
                            ReplayIconCache.replayIcon = icon;
                            break;
                        }
                        case "USAGE":
                            icon = UsageIcon.get();
                            break;
                        default:
                            icon = DefaultDepositIcon.get();
                            break;
                    }
                    // The 18 icon sits inside the 36 badge, drawn with this.color.
                    IconView.icon(icon, null, SizeModifiers.size(base, 18.0F), color, composer, 432, 0);
                    // Closes the badge box node and returns a weight-1 modifier; the middle column
                    // uses it to take the width left between the badge and the amount column.
                    WeightModifier weight = ComposeHelpers.endNodeWithWeight(composer, true, 1.0F, true);
                    VerticalArrangement top = Arrangements.top;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap columnLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocalMap, composer, columnLocals);
                    ComposeHelpers.setKeyHashAndInit(columnKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    NodeUpdates.set(setModifier, composer, columnMaterialized);
                    // Type badge and customer name sit 6 apart, centered vertically.
                    RowMeasurePolicy nameRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(6.0F, true, new AlignFunction(10)), centerVertically, composer, 54);
                    int nameRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap nameRowLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier nameRowMaterialized = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, nameRowPolicy);
                    NodeUpdates.set(setLocalMap, composer, nameRowLocals);
                    ComposeHelpers.setKeyHashAndInit(nameRowKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    NodeUpdates.set(setModifier, composer, nameRowMaterialized);
                    long typeBadgeColor = Colors.withAlpha(0.15F, color);
                    // Type badge background is color at 15% alpha; its content comes from
                    // DepositBadgeLambda with note and color.
                    Panels.panel(null, RoundedShapes.rounded(4.0F), typeBadgeColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(938033618, new DepositBadgeLambda(note, color, 6), composer), composer,
                            12582912, 121);
                    String status = this.status;
                    // With status null the name is built from the customer id and the "Customer #"
                    // label; a non-null status is shown as is.
                    String customerName = status == null ? LabelFormat.prefixed(deposit.getCustomerId(), "Customer #") : status;
                    TextAppearance nameStyle = Theme.typeScale(composer).bodyMedium;
                    // Customer name in semiBold bodyMedium.
                    Texts.text(customerName, null, 0L, 0L, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 1, 0, nameStyle, composer, 1572864, 24576,
                            114622);
                    composer.end(true);
                    // Date(long) reads createdAt as milliseconds since the epoch; dateFormat
                    // decides how it is shown.
                    Date date = new Date(deposit.getCreatedAt());
                    String dateText = this.dateFormat.format(date);
                    TextAppearance dateStyle = Theme.typeScale(composer).labelSmall;
                    Texts.text(dateText, null, Theme.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0,
                            131066);
                    String depositNote = deposit.getNote();
                    // Note text appears only when non-null and not blank; each outcome opens its
                    // own keyed group.
                    if (depositNote != null && !StringChecks.isBlank(depositNote)) {
                        composer.startReplaceableGroup(978404517);
                        String noteText = deposit.getNote();
                        TextAppearance noteStyle = Theme.typeScale(composer).labelSmall;
                        // The note is drawn at 70% of onSurfaceVariant in labelSmall.
                        Texts.text(noteText, null, Colors.withAlpha(0.7F, Theme.colorScheme(composer).onSurfaceVariant), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, noteStyle, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(978649169);
                        composer.end(false);
                    }
                    String depositDescription = deposit.getDescription();
                    // Same rule as the note: non-null and not blank, with separate group keys for
                    // each outcome.
                    if (depositDescription != null && !StringChecks.isBlank(depositDescription)) {
                        composer.startReplaceableGroup(978729800);
                        String descriptionText = deposit.getDescription();
                        TextAppearance descriptionStyle = Theme.typeScale(composer).labelSmall;
                        Texts.text(descriptionText, null, Colors.withAlpha(0.7F, Theme.colorScheme(composer).onSurfaceVariant), 0L, null, null, 0L, null, null, 0L, 0, false, 2,
                                0, descriptionStyle, composer, 0, 24576, 114682);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(979002321);
                        composer.end(false);
                    }
                    // Closes the middle column.
                    composer.end(true);
                    // The amount column aligns its children to the end.
                    ColumnMeasurePolicy amountPolicy = ColumnLayout.measurePolicy(top, Alignments.end, composer, 48);
                    int amountKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap amountLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier amountMaterialized = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, amountPolicy);
                    NodeUpdates.set(setLocalMap, composer, amountLocals);
                    ComposeHelpers.setKeyHashAndInit(amountKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    NodeUpdates.set(setModifier, composer, amountMaterialized);
                    // Zero and positive amounts get a "+" prefix; negative amounts get none and
                    // are shown as CurrencyFormatter returns them. Example: 5000 gives "+" plus
                    // the formatted 5000, while -2000 gives just the formatted -2000, in the other
                    // of the two fixed colors below.
                    boolean negative = deposit.getAmount() < 0.0;
                    String sign = deposit.getAmount() >= 0.0 ? "+" : "";
                    double amount = deposit.getAmount();
                    String amountText = sign.concat(CurrencyFormatter.INSTANCE.format(amount));
                    TextAppearance amountStyle = Theme.typeScale(composer).bodyMedium;
                    TextWeight bold = TextWeight.bold;
                    Texts.text(amountText, null, ColorFactory.fromArgb(negative ? 4291176488L : 4281236786L), 0L, bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, amountStyle, composer, 1572864, 0, 131002);
                    // The running balance after this entry, prefixed with "Saldo: ".
                    String balanceText = "Saldo: ".concat(CurrencyFormatter.INSTANCE.format(deposit.getBalanceAfter()));
                    TextAppearance balanceStyle = Theme.typeScale(composer).labelSmall;
                    Texts.text(balanceText, null, Theme.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, balanceStyle, composer, 0, 0,
                            131066);
                    // Closes the amount column, then the outer row.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
