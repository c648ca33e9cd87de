/*
 * Draws one list row for several screens, choosing by kind among a category picker row, a product
 * row, a purchase order row and a transaction row, with any other kind drawing a debt payment row.
 * The constructor fixes kind, the row's data object and one extra value. invoke casts both of them
 * to the types its branch expects, then emits layout nodes through the composer it is given. Each
 * branch opens nested row or column nodes, fills them with text, icons and surfaces, and closes
 * each node it opened with endGroup(true) in reverse order, so the composer's group stack ends
 * balanced. When the change flags allow skipping, a branch calls skipToGroupEnd instead of
 * drawing.
 */
package unnamed;

import id.selberel.pos.data.dao.DebtPaymentWithCustomer;
import id.selberel.pos.data.entity.Category;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.PurchaseOrder;
import id.selberel.pos.data.entity.Transaction;
import id.selberel.pos.util.CurrencyFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Composable list row content, shared by several screens; {@link #kind} selects which row is drawn.
 */
public final class ListItemContent implements TriFunction {
    /**
     * Selects the branch in invoke. The values 0, 1, 2 and 3 each have their own row, and every
     * other value, negative ones included, falls through to the debt payment row.
     */
    public final int kind;
    /**
     * The row's data, cast differently per branch: Category for kind 0, Product for 1,
     * PurchaseOrder for 2, Transaction for 3 and DebtPaymentWithCustomer otherwise. A mismatched
     * type is only discovered as a ClassCastException when the row is drawn, not when this object
     * is built.
     */
    public final Object item;
    /**
     * Second input whose type also follows kind: a MutableState whose value is read as the
     * selected category name for 0, a String category name for 1, and a SimpleDateFormat for every
     * other kind, used to print the row's timestamp.
     */
    public final Object extra;

    /**
     * Only stores the three values. Nothing checks that item and extra match kind until invoke
     * performs its casts.
     */
    public ListItemContent(int kind, Object item, Object extra) {
        this.kind = kind;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Receives a scope, the composer and the change flags as a Number. Each branch casts
     * composerArg and changedArg itself, and every path returns the same Unit.INSTANCE whether it
     * drew the row or skipped it.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        // The empty modifier is the base that each size, padding, width and spacer modifier below
        // is built on, so each chain starts without inherited settings.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object extra = this.extra;
        Object item = this.item;
        switch (this.kind) {
            case 0: {
                // Category picker row: colored dot, name and a check mark when selected
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The row is redrawn according to changed & 1 and whether changed & 17 differs
                // from 16. For example, changed = 16 gives 16, so false is passed and the composer
                // may skip; changed = 17 gives 17, so true is passed. When shouldExecute returns
                // false, the branch ends at skipToGroupEnd and the earlier output is kept.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Full-width row with 16 of padding around the dot, name and check icon.
                    Modifier rowModifier = Modifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16.0f);
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    Category category = (Category) item;
                    // extra is read as state holding the currently selected category's name.
                    // Selection is decided by comparing that value to category.getName(), not by
                    // identity or id, so two categories with the same name would both show as
                    // selected.
                    State selectedCategory = (MutableState) extra;
                    // Children are laid out from the start and centred vertically, so the dot,
                    // name and icon line up on one axis.
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangement.start, centerVertically, composer, 48);
                    // The composer's long compound key hash is narrowed to an int with
                    // Long.hashCode, which XORs its high and low 32 bits, before it is stored on
                    // the node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
                    NodeFactory factory = ComposeUiNodeCompanion.constructor;
                    // A new node is created only while the composer is inserting fresh content. On
                    // later passes the existing node at this position is reused, and the setters
                    // below reapply its properties.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are applied to the
                    // node just opened. They must come after the node is created or reused and
                    // before any child is emitted.
                    Updater.set(ComposeUiNodeCompanion.setMeasurePolicy, composer, rowPolicy);
                    Updater.set(ComposeUiNodeCompanion.setCompositionLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Updater.set(ComposeUiNodeCompanion.setCompositeKeyHash, composer, keyHashValue);
                    Updater.update(ComposeUiNodeCompanion.updateKeyHash, composer);
                    Updater.set(ComposeUiNodeCompanion.setModifier, composer, materialized);
                    Modifier dotModifier = SizeModifiers.size(modifier, 12.0f);
                    CompositionLocal colorsLocal;
                    long dotColor;
                    // The same name comparison is made four times: dot colour, font weight, text
                    // colour and check icon. Each time, selectedCategory's current value is read
                    // again.
                    if (Equality.areEqual(category.getName(), (String) selectedCategory.getValue())) {
                        // Each colour branch wraps its theme read in a replace group with its own
                        // key, so toggling selection swaps one group for the other instead of
                        // shifting the slots that follow.
                        composer.startReplaceGroup(713901408);
                        // colorsLocal is assigned the same local in both branches. The text colour
                        // and check icon below reuse it, so any new path through this condition
                        // must assign it too.
                        colorsLocal = AppColorLocals.localColors;
                        dotColor = ((ColorScheme) composer.consume(colorsLocal)).primary;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(713906123);
                        colorsLocal = AppColorLocals.localColors;
                        // An unselected dot uses the theme's primary colour at alpha 0.7 instead
                        // of full strength.
                        dotColor = Colors.withAlpha(0.7f, ((ColorScheme) composer.consume(colorsLocal)).primary);
                        composer.endGroup(false);
                    }
                    // A 12-unit circle filled with dotColor, followed by a 16-wide spacer that
                    // separates it from the name.
                    Boxes.box(Backgrounds.background(dotModifier, dotColor, RoundedCornerShapes.circle), composer, 0);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 16.0f));
                    String name = category.getName();
                    TextStyle bodyLarge = ((Typography) composer.consume(TypographyLocals.localTypography)).bodyLarge;
                    // Selected names are set semi-bold and others normal, on top of the theme's
                    // bodyLarge style.
                    FontWeight weight = Equality.areEqual(category.getName(), (String) selectedCategory.getValue()) ? FontWeight.semiBold : FontWeight.normal;
                    long textColor;
                    if (Equality.areEqual(category.getName(), (String) selectedCategory.getValue())) {
                        composer.startReplaceGroup(713930635);
                        textColor = ((ColorScheme) composer.consume(colorsLocal)).onPrimaryContainer;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(713934914);
                        textColor = ((ColorScheme) composer.consume(colorsLocal)).onSurface;
                        composer.endGroup(false);
                    }
                    // The name carries a weight of 1.0 with fill, so it takes the width left over
                    // and pushes the check icon to the row's far end.
                    Texts.text(name, new LayoutWeightElement(1.0f, true), textColor, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0, 131000);
                    if (Equality.areEqual(category.getName(), (String) selectedCategory.getValue())) {
                        composer.startReplaceGroup(657392182);
                        IconVector checkIcon = CheckIcon.get();
                        long tint = ((ColorScheme) composer.consume(colorsLocal)).primary;
                        // A 24-unit check icon with "Selected" as its description, tinted with the
                        // primary colour.
                        IconComposables.icon(checkIcon, "Selected", SizeModifiers.size(modifier, 24.0f), tint, composer, 432, 0);
                        composer.endGroup(false);
                    } else {
                        // An empty replace group keeps the unselected path emitting a group of its
                        // own, matching the check icon's group key by key.
                        composer.startReplaceGroup(657786409);
                        composer.endGroup(false);
                    }
                    // Closes the row node opened above. The category row has no nested nodes, so
                    // this single close balances it.
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Product row: extra is read as the category name to display next to the product.
            case 1: {
                // Product row with its category and a chevron to pick another category
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    // Row children are spaced 8 apart. The inner column below uses 4 between its
                    // two lines of text.
                    SpacedArrangement spacing = new SpacedArrangement(8.0f, true, new AlignmentLambda(10));
                    Product product = (Product) item;
                    String categoryName = (String) extra;
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(spacing, centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
                    NodeFactory factory = ComposeUiNodeCompanion.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = ComposeUiNodeCompanion.setCompositionLocals;
                    Updater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                    Updater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater updateKeyHash = ComposeUiNodeCompanion.updateKeyHash;
                    Updater.update(updateKeyHash, composer);
                    NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
                    // The weight element returned here, built with 1.0 and fill, becomes the
                    // modifier of the inner column. That makes the text column, not the chevron,
                    // the part that takes the remaining width.
                    LayoutWeightElement weight = LayoutOutlines.setModifierAndWeight(composer, materialized, setModifier, 1.0f, true);
                    // This column is opened inside the row before the row is closed, so the row's
                    // children are this column and then the chevron.
                    ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(4.0f, true, new AlignmentLambda(10)), Alignment.start, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifiers.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    // The helper takes the column's key hash together with both the setter and the
                    // updater, standing in for the separate set and update calls made for the
                    // outer row.
                    LayoutOutlines.setKeyHash(columnKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    Updater.set(setModifier, composer, columnModifier);
                    String productName = product.getName();
                    CompositionLocal typographyLocal = TypographyLocals.localTypography;
                    TextStyle bodyMedium = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                    Texts.text(productName, null, 0L, 0L, FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 2, 0, bodyMedium, composer, 1572864, 24576, 114622);
                    // The category line is the fixed label followed by the category name.
                    String categoryLabel = "Kategori: ".concat(categoryName);
                    TextStyle bodySmall = ((Typography) composer.consume(typographyLocal)).bodySmall;
                    CompositionLocal colorsLocal = AppColorLocals.localColors;
                    Texts.text(categoryLabel, null, ((ColorScheme) composer.consume(colorsLocal)).primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                    // Closes the text column. The chevron icon after it becomes the row's second
                    // child.
                    composer.endGroup(true);
                    // Chevron with a description text, tinted with the theme's onSurfaceVariant
                    // colour.
                    IconComposables.icon(ChevronIcon.get(), "Pilih kategori", null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, composer, 48, 4);
                    // Closes the product row.
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                // Purchase order row: number and date on the left, total and status on the right
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    // spaceBetween pushes the left column and the amount column to opposite edges
                    // of the row.
                    BothAxesArrangement spaceBetween = Arrangement.spaceBetween;
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    PurchaseOrder order = (PurchaseOrder) item;
                    // extra is read as the date format used for the order's creation time.
                    DateFormat format = (SimpleDateFormat) extra;
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(spaceBetween, centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
                    NodeFactory factory = ComposeUiNodeCompanion.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = ComposeUiNodeCompanion.setCompositionLocals;
                    Updater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                    Updater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater updateKeyHash = ComposeUiNodeCompanion.updateKeyHash;
                    Updater.update(updateKeyHash, composer);
                    NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
                    // Same weight pattern as the product row: the left column gets weight 1.0 and
                    // fill, so the amount column keeps only its own width.
                    LayoutWeightElement weight = LayoutOutlines.setModifierAndWeight(composer, materialized, setModifier, 1.0f, true);
                    VerticalArrangement top = Arrangement.top;
                    ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(top, Alignment.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifiers.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    LayoutOutlines.setKeyHash(columnKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    Updater.set(setModifier, composer, columnModifier);
                    String orderNumber = order.getOrderNumber();
                    CompositionLocal typographyLocal = TypographyLocals.localTypography;
                    TextStyle titleSmall = ((Typography) composer.consume(typographyLocal)).titleSmall;
                    Texts.text(orderNumber, null, 0L, 0L, FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleSmall, composer, 1572864, 0, 131006);
                    // createdAt is passed to Date(long), which treats it as milliseconds since the
                    // epoch. The printed text then follows whatever pattern and time zone the
                    // supplied SimpleDateFormat carries.
                    String date = format.format(new Date(order.getCreatedAt()));
                    TextStyle bodySmall = ((Typography) composer.consume(typographyLocal)).bodySmall;
                    CompositionLocal colorsLocal = AppColorLocals.localColors;
                    Texts.text(date, null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                    // Closes the left column. The next column opens as the row's second child.
                    composer.endGroup(true);
                    // End alignment right-aligns the total and the status within their column.
                    ColumnMeasurePolicy amountPolicy = Columns.measurePolicy(top, Alignment.end, composer, 48);
                    int amountKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap amountLocals = composer.currentCompositionLocalMap();
                    // The plain modifier adds no weight, so this column is only as wide as its
                    // widest text.
                    Modifier amountModifier = ComposedModifiers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, amountPolicy);
                    Updater.set(setLocals, composer, amountLocals);
                    LayoutOutlines.setKeyHash(amountKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    Updater.set(setModifier, composer, amountModifier);
                    double totalAmount = order.getTotalAmount();
                    // The double total is turned into display text by CurrencyFormatter. Any
                    // rounding or symbol comes from that helper, not from this row.
                    String total = CurrencyFormatter.format(totalAmount);
                    TextStyle totalStyle = ((Typography) composer.consume(typographyLocal)).titleSmall;
                    FontWeight bold = FontWeight.bold;
                    // The total uses a fixed ARGB colour in bold instead of a theme colour, so it
                    // does not change with the colour scheme.
                    Texts.text(total, null, ArgbColors.of(4294940672L), 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, totalStyle, composer, 1573248, 0, 131002);
                    // The status string is shown exactly as stored, in labelSmall and the
                    // onSurfaceVariant colour.
                    String status = order.getStatus();
                    TextStyle labelSmall = ((Typography) composer.consume(typographyLocal)).labelSmall;
                    Texts.text(status, null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
                    // Closes the amount column.
                    composer.endGroup(true);
                    // Closes the order row itself. The two endGroup(true) calls must stay in this
                    // order to match the nesting.
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                // Transaction row: icon, number, date, total and the customer when known
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The transaction card content is padded by 14 on every side.
                    Modifier cardModifier = Modifiers.padding(modifier, 14.0f);
                    Transaction transaction = (Transaction) item;
                    DateFormat format = (SimpleDateFormat) extra;
                    VerticalArrangement top = Arrangement.top;
                    HorizontalAlignment start = Alignment.start;
                    // The outer column holds the main row and, under it, the optional customer
                    // line.
                    ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, cardModifier);
                    NodeFactory factory = ComposeUiNodeCompanion.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = ComposeUiNodeCompanion.setCompositionLocals;
                    Updater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                    Updater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater updateKeyHash = ComposeUiNodeCompanion.updateKeyHash;
                    Updater.update(updateKeyHash, composer);
                    NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
                    Updater.set(setModifier, composer, materialized);
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangement.start, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, rowLocals);
                    LayoutOutlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    Updater.set(setModifier, composer, rowMaterialized);
                    // A 36-unit rounded square whose background is the same fixed colour as the
                    // total below, at alpha 0.1. Its content comes from Spacers.transactionIcon.
                    RoundedCornerShape iconShape = RoundedCornerShapes.rounded(8.0f);
                    long iconBackground = Colors.withAlpha(0.1f, ArgbColors.of(4279858898L));
                    Surfaces.surface(SizeModifiers.size(modifier, 36.0f), iconShape, iconBackground, 0L, 0.0f, 0.0f, null, Spacers.transactionIcon, composer, 12583302, 120);
                    // The helper is called with 10.0f and a weight of 1.0 with fill. Its result is
                    // the text column's modifier, so the title and date take the space between the
                    // icon and the total.
                    LayoutWeightElement weight = SpacerOutlines.spacerThenWeight(modifier, 10.0f, composer, 1.0f, true);
                    ColumnMeasurePolicy textPolicy = Columns.measurePolicy(top, start, composer, 0);
                    int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
                    Modifier textModifier = ComposedModifiers.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, textPolicy);
                    Updater.set(setLocals, composer, textLocals);
                    LayoutOutlines.setKeyHash(textKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    Updater.set(setModifier, composer, textModifier);
                    String invoiceNumber = transaction.getInvoiceNumber();
                    // A transaction with a null invoice number gets a title built from its id and
                    // "#". A non-null one, even an empty string, is used as it is.
                    String title = invoiceNumber == null ? MixedOutlines.withPrefix(transaction.getId(), "#") : invoiceNumber;
                    CompositionLocal typographyLocal = TypographyLocals.localTypography;
                    TextStyle titleSmall = ((Typography) composer.consume(typographyLocal)).titleSmall;
                    Texts.text(title, null, 0L, 0L, FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleSmall, composer, 1572864, 0, 131006);
                    // createdAt is read as epoch milliseconds and printed with the supplied
                    // format, just as in the order row.
                    String date = format.format(new Date(transaction.getCreatedAt()));
                    TextStyle bodySmall = ((Typography) composer.consume(typographyLocal)).bodySmall;
                    CompositionLocal colorsLocal = AppColorLocals.localColors;
                    Texts.text(date, null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                    // Closes the text column, so the total that follows is the last child of the
                    // row.
                    composer.endGroup(true);
                    double totalValue = transaction.getTotal();
                    String total = CurrencyFormatter.format(totalValue);
                    TextStyle titleMedium = ((Typography) composer.consume(typographyLocal)).titleMedium;
                    FontWeight bold = FontWeight.bold;
                    // The total reuses the icon's fixed colour at full strength and in bold, on
                    // titleMedium.
                    Texts.text(total, null, ArgbColors.of(4279858898L), 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleMedium, composer, 1573248, 0, 131002);
                    // Closes the main row. The customer line after it is placed in the outer
                    // column, below the row.
                    composer.endGroup(true);
                    String customerName = transaction.getCustomerName();
                    // The customer line is drawn only for a non-null name that
                    // StringChecks.isBlank rejects. Otherwise an empty replace group with its own
                    // key keeps the group structure the same on both paths.
                    if (customerName == null || StringChecks.isBlank(customerName)) {
                        composer.startReplaceGroup(-2093560626);
                        composer.endGroup(false);
                    } else {
                        // Called with its own group key and 6.0f. The endGroup(false) at the end
                        // of this branch closes the group opened here.
                        LayoutOutlines.startGroupWithSpacer(composer, -2094044009, modifier, 6.0f, composer);
                        // The label is the fixed prefix joined with the customer name, which is
                        // read again from the transaction.
                        String customerLabel = StringOutlines.concat("Pelanggan: ", transaction.getCustomerName());
                        TextStyle customerStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                        Texts.text(customerLabel, null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, customerStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                    // Closes the outer column of the transaction card.
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                // Debt payment row: customer, date, amount, payment method, status badge and note
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Debt payment card, drawn for every kind outside 0 to 3, with 14 of padding
                    // around its content.
                    Modifier cardModifier = Modifiers.padding(modifier, 14.0f);
                    DebtPaymentWithCustomer payment = (DebtPaymentWithCustomer) item;
                    // extra is read as the date format for the payment time.
                    DateFormat format = (SimpleDateFormat) extra;
                    VerticalArrangement top = Arrangement.top;
                    HorizontalAlignment start = Alignment.start;
                    ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, cardModifier);
                    NodeFactory factory = ComposeUiNodeCompanion.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = ComposeUiNodeCompanion.setCompositionLocals;
                    Updater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                    Updater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater updateKeyHash = ComposeUiNodeCompanion.updateKeyHash;
                    Updater.update(updateKeyHash, composer);
                    NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
                    Updater.set(setModifier, composer, materialized);
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    HorizontalArrangement arrangementStart = Arrangement.start;
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(arrangementStart, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, rowLocals);
                    LayoutOutlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    Updater.set(setModifier, composer, rowMaterialized);
                    RoundedCornerShape iconShape = RoundedCornerShapes.rounded(8.0f);
                    // The icon box background is a fixed colour at alpha 0.1, on a rounded 8
                    // square of 36 units.
                    long iconBackground = Colors.withAlpha(0.1f, ArgbColors.of(4288423856L));
                    // The box content is a lambda remembered under a fixed key and built from this
                    // payment.
                    Surfaces.surface(SizeModifiers.size(modifier, 36.0f), iconShape, iconBackground, 0L, 0.0f, 0.0f, null,
                            ComposableLambdas.remember(-212418281, new ItemIconContent(6, payment), composer), composer, 12583302, 120);
                    // The same spacer-and-weight helper as the transaction row, giving the name
                    // and date column the width between the icon and the amount.
                    LayoutWeightElement weight = SpacerOutlines.spacerThenWeight(modifier, 10.0f, composer, 1.0f, true);
                    ColumnMeasurePolicy textPolicy = Columns.measurePolicy(top, start, composer, 0);
                    int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
                    Modifier textModifier = ComposedModifiers.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, textPolicy);
                    Updater.set(setLocals, composer, textLocals);
                    LayoutOutlines.setKeyHash(textKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    Updater.set(setModifier, composer, textModifier);
                    String customerName = payment.getCustomerName();
                    // When the payment has no customer name, the generic label "Pelanggan" is
                    // shown in its place.
                    String title = customerName == null ? "Pelanggan" : customerName;
                    TextStyle bodyMedium = Theme.typography(composer).bodyMedium;
                    Texts.text(title, null, 0L, 0L, FontWeight.semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, bodyMedium, composer, 1572864, 24960, 110526);
                    // paidAt is read as epoch milliseconds and formatted with the supplied format.
                    String date = format.format(new Date(payment.getPaidAt()));
                    TextStyle bodySmall = Theme.typography(composer).bodySmall;
                    Texts.text(date, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                    // Closes the name and date column. The amount that follows is placed in the
                    // same row, after that column.
                    composer.endGroup(true);
                    double amount = payment.getAmount();
                    String formattedAmount = CurrencyFormatter.format(amount);
                    TextStyle titleMedium = Theme.typography(composer).titleMedium;
                    FontWeight bold = FontWeight.bold;
                    // The amount is shown in bold on titleMedium, in a fixed colour that matches
                    // the paid-off badge colour below.
                    Texts.text(formattedAmount, null, ArgbColors.of(4283215696L), 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleMedium, composer, 1573248, 0, 131002);
                    // Counting the later endGroup(true) calls (method row, footer row, outer
                    // column) shows that the icon-and-amount row is finished at this call. This
                    // puts the divider and footer in the outer column beneath it.
                    NodeOutlines.endNodeWithSpacer(composer, true, modifier, 8.0f, composer);
                    // The divider uses the theme's outlineVariant colour at half alpha.
                    Dividers.divider(null, 0.0f, Colors.withAlpha(0.5f, Theme.colors(composer).outlineVariant), composer, 0, 3);
                    // The footer modifier is built from 8.0f and a full-width fill, so the footer
                    // spans the card below the divider.
                    Modifier footerModifier = MixedOutlines.spacerThenFillWidth(modifier, 8.0f, composer, modifier, 1.0f);
                    // spaceBetween places the payment method group at the start and the status
                    // badge at the end, both top-aligned.
                    RowMeasurePolicy footerPolicy = Rows.measurePolicy(Arrangement.spaceBetween, Alignment.top, composer, 6);
                    int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap footerLocals = composer.currentCompositionLocalMap();
                    Modifier footerMaterialized = ComposedModifiers.materialize(composer, footerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, footerPolicy);
                    Updater.set(setLocals, composer, footerLocals);
                    LayoutOutlines.setKeyHash(footerKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    Updater.set(setModifier, composer, footerMaterialized);
                    RowMeasurePolicy methodPolicy = Rows.measurePolicy(arrangementStart, centerVertically, composer, 48);
                    int methodKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap methodLocals = composer.currentCompositionLocalMap();
                    Modifier methodModifier = ComposedModifiers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, methodPolicy);
                    Updater.set(setLocals, composer, methodLocals);
                    LayoutOutlines.setKeyHash(methodKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    Updater.set(setModifier, composer, methodModifier);
                    // A 14-unit payment icon with no description, followed by a 4-wide gap before
                    // the method text.
                    IconComposables.icon(PaymentIcon.get(), null, SizeModifiers.size(modifier, 14.0f), Theme.colors(composer).onSurfaceVariant, composer, 432, 0);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0f));
                    String paymentMethod = payment.getPaymentMethod();
                    // A null payment method is shown as "Cash". A non-null one, even blank, is
                    // shown as it is.
                    String methodLabel = paymentMethod == null ? "Cash" : paymentMethod;
                    TextStyle methodStyle = Theme.typography(composer).bodySmall;
                    Texts.text(methodLabel, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, methodStyle, composer, 0, 0, 131066);
                    // Closes the method row. The badge that follows is the footer row's second
                    // child.
                    composer.endGroup(true);
                    // Green badge once the debt is paid off, orange while some remains
                    boolean paidOff = payment.getRemainingDebt() <= 0.0;
                    // The badge background is one of two fixed colours at alpha 0.1, chosen by
                    // paidOff. Its content is remembered under a fixed key and receives both the
                    // flag and the payment.
                    Surfaces.surface(null, RoundedCornerShapes.rounded(8.0f), Colors.withAlpha(0.1f, paidOff ? ArgbColors.of(4283215696L) : ArgbColors.of(4294940672L)), 0L, 0.0f,
                            0.0f, null, ComposableLambdas.remember(-13683648, new PaymentStatusContent(paidOff, payment), composer), composer, 12582912, 121);
                    // Closes the footer row.
                    composer.endGroup(true);
                    String note = payment.getNote();
                    // The note is drawn only when it is non-null and StringChecks.isBlank rejects
                    // it. The helper call opens a group with its own key, which endGroup(false)
                    // below closes.
                    if (note != null && !StringChecks.isBlank(note)) {
                        LayoutOutlines.startGroupWithSpacer(composer, 1331172823, modifier, 4.0f, composer);
                        String noteText = payment.getNote();
                        TextStyle noteStyle = Theme.typography(composer).bodySmall;
                        // The note is read again from the payment and drawn in bodySmall with
                        // onSurfaceVariant.
                        Texts.text(noteText, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, noteStyle, composer, 0, 24960, 110586);
                        composer.endGroup(false);
                    } else {
                        // An empty replace group stands in for the note, so both paths emit one
                        // group.
                        composer.startReplaceGroup(1331777292);
                        composer.endGroup(false);
                    }
                    // Closes the outer column of the payment card, the last node still open in
                    // this branch.
                    composer.endGroup(true);
                    return unit;
                }
                // Reached when shouldExecute returns false. The payment card drawn earlier is kept
                // unchanged.
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
