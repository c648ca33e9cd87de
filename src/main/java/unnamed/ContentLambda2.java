/*
 * Turns one captured value into one of thirty behaviours, chosen by caseIndex, behind a single
 * two-argument invoke. Most cases draw a small piece of UI on the Composer passed as the first
 * argument: a label, a badge, an icon row, a money amount, a list of CSV parse errors, or a
 * supplier-debt card. A few cases do other work instead: they test two RectF values against each
 * other, dispatch events to a sales state, launch a coroutine, store a float, or return the
 * captured value. The integer passed as the second argument decides whether the drawing cases
 * render or skip their group.
 */
package unnamed;

import android.app.Activity;
import android.graphics.RectF;

import id.selberel.pos.data.dao.BundleSalesRow;
import id.selberel.pos.data.dao.CustomerLoyaltyReport;
import id.selberel.pos.data.dao.CustomerWithStats;
import id.selberel.pos.data.dao.DetailedSalesItem;
import id.selberel.pos.data.entity.BuyGetFreePromo;
import id.selberel.pos.data.entity.ConsignmentSettlement;
import id.selberel.pos.data.entity.CustomerDeposit;
import id.selberel.pos.data.entity.StockLoad;
import id.selberel.pos.data.entity.UserRole;
import id.selberel.pos.util.CSVHelper;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.CustomerCSVHelper;
import id.selberel.pos.util.printer.LabelPdfExporter;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Holds a case number and one captured object. invoke switches on the number and casts the
 * captured object to the type that case expects. If the number does not match the captured
 * object's real type, the cast throws ClassCastException when invoke runs, not when the object is
 * built.
 */
public final class ContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 pick explicit cases, and any other value falls to the
     * default branch, which reads a StockLoad.
     */
    public final int caseIndex;
    /**
     * The one value each branch works on. Its type differs per case, and some branches accept null
     * here: case 25 (UserRole) and the default branch (StockLoad).
     */
    public final Object captured;

    /**
     * The case index comes first and the captured value second.
     */
    public ContentLambda2(int i, Object obj) {
        this.caseIndex = i;
        this.captured = obj;
    }

    /**
     * The captured value comes first and the case index is the third argument. Only the third
     * argument is stored in caseIndex.
     */
    public ContentLambda2(Object obj, int i, int i2) {
        this.caseIndex = i2;

        this.captured = obj;
    }


    /**
     * Case 27. Draws a padded box that starts with an error heading and then adds one bulleted
     * line per error in the captured CSVHelper.ParseResult. Case 15 draws the same layout from a
     * CustomerCSVHelper.ParseResult.
     */
    private final Object renderErrors(Object receiver, Object receiver2) {
                // The cast runs on every call, so this method may only be reached with a
                // CSVHelper.ParseResult captured.
                CSVHelper.ParseResult result = (CSVHelper.ParseResult) this.captured;
                Composer composer = (Composer) receiver;
                int changed = (Integer) receiver2;
                // The second argument is a bit set. The low bit is passed as the first flag, and
                // the second flag is true unless the two low bits equal exactly 2. For example,
                // changed = 2 gives (0, false), changed = 3 gives (1, true), and changed = 0 gives
                // (0, true). When shouldExecute returns false, the else branch skips the whole
                // group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier2 modifier = Modifiers.padding(Modifier.companion, 16.0F);
                    BorderShape materializeDp = PaddingFactory.create(new CornerShape(8.0F, true, new CoroutineErrors(10)), Alignment.CENTER, composer, 6);
                    // The composer's compositionKey is folded to an int with Long.hashCode, which
                    // XORs its high and low 32 bits. The result is stored on the node under
                    // hashKey.
                    int keyHash = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap materialized = composer.currentCompositionLocalMap();
                    Modifier2 composedcomposed = ModifierKt.composed(composer, modifier);
                    Brush constructor = ColorKeys.brush;
                    // This reusable node stays open until endGroup(true) at the end of the branch.
                    // Every group opened in between must be closed before that call, or the
                    // composer's group stack no longer matches.
                    composer.startReusableNode();
                    // While the composer is inserting, a new node is built from the brush
                    // constructor. Otherwise the node already in place is reused. The properties
                    // below are set in both cases.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The shape, the current composition locals, the key hash, the flag and the
                    // composed modifier are written to the node in this order, before any child
                    // text is emitted.
                    ComposeLayoutSetter.set(ColorKeys.paddingKey, composer, materializeDp);
                    ComposeLayoutSetter.set(ColorKeys.localsKey, composer, materialized);
                    Integer valueOf = keyHash;
                    ComposeLayoutSetter.set(ColorKeys.hashKey, composer, valueOf);
                    ComposeLayoutSetter.setFlag(ColorKeys.flagKey, composer);
                    ComposeLayoutSetter.set(ColorKeys.modifierKey, composer, composedcomposed);
                    // The caption style comes from AppTheme.colors. The error colour comes from
                    // LocalAppColors.Current.
                    TextStyle caption = ((AppColors) composer.consume(AppTheme.colors)).caption;
                    TextAlign textAlign = TextAlign.START;
                    // Heading line, in the error colour with START alignment.
                    Text.render("Error Parsing File:", null, ((AppColors2) composer.consume(LocalAppColors.Current)).error, 0L, textAlign, null, 0L, null, null, 0L, 0, false, 0, 0, caption, composer, 1572870, 0, 131002);
                    // The bullet lines sit inside their own replaceable group with a fixed key, so
                    // a change in the number of errors is kept apart from the rest of the box.
                    composer.startReplaceableGroup(630382732);
                    // If the error list is empty, the loop does nothing and only the heading is
                    // drawn.
                    Iterator it = result.getErrors().iterator();
                    while (it.hasNext()) {
                        // Each error gets a "• " prefix. For example, the error "kolom kosong" is
                        // drawn as "• kolom kosong".
                        String line = StringBuilderUtils.concat("• ", (String) it.next());
                        TextStyle body = ((AppColors) composer.consume(AppTheme.colors)).body;
                        Text.render(line, null, ((AppColors2) composer.consume(LocalAppColors.Current)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131066);
                    }
                    // Closes the replaceable group opened for the bullets.
                    composer.endGroup(false);
                    // Closes the reusable node opened above. This call must come last.
                    composer.endGroup(true);
                } else {
                    // Rendering is skipped, so no nodes are created or updated.
                    composer.skipToGroupEnd();
                }
                // Every drawing branch returns Unit.INSTANCE and no data.
                return Unit.INSTANCE;
            }

    /**
     * Dispatches on caseIndex. The meaning of both arguments depends on the case: for most cases
     * they are a Composer and an Integer bit set, for case 1 two RectF values, for case 9 a
     * ScrollState in the second argument, for case 10 an event object in the second argument, and
     * for case 22 a CoroutineScope2 and a Float. Cases 1, 18 and 19 return a value; the others
     * return Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        // Shared return value for every branch that produces no result.
        kotlin.Unit unit = Unit.INSTANCE;
        // Read once here, then cast by each branch to its own type.
        Object obj = this.captured;

        // Most cases return from inside their block. The default branch handles any caseIndex
        // outside 0 to 28.
        switch (this.caseIndex) {
            // Draws the captured LabelText's label with default styling.
            case 0:
                // This same bit test guards every drawing case. When it fails, the case calls
                // skipToGroupEnd instead of rendering.
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    Text.render(((LabelText) obj).getLabel(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) receiver, 0, 0, 262142);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;
                // Compares two RectF values after converting each with RectUtils.toRect2. The
                // result is a Boolean.
                case 1:
                    RectF b1 = (RectF) receiver;
                RectF rectF1 = (RectF) receiver2;
                Rect2 rectF = RectUtils.toRect2(b1);
                Rect2 rectF2 = RectUtils.toRect2(rectF1);
                // Only mode 20 is handled specially. Every other mode falls through to the centre
                // test below.
                switch (((RectPredicate)obj).mode) {
                    // Mode 20 returns true when the two rectangles overlap at all. For example,
                    // (0,0,10,10) and (5,5,20,20) overlap, so the result is true.
                    case 20:
                        return Boolean.valueOf(rectF.overlaps(rectF2));
                }
                // In any other mode, the result is true only if the first rectangle's centre lies
                // inside the second. For example, the centre of (0,0,10,10) is (5,5), which lies
                // inside (0,0,20,20).
                return Boolean.valueOf(rectF2.contains(rectF.center()));

            // Draws a LabelInfo's text in its own colour, at a fixed small size, with horizontal
            // and vertical padding.
            case 2:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    LabelInfo info = (LabelInfo) obj;
                    // The text size is fixed at 10 sp and does not depend on the LabelInfo.
                    long fontSize = TextUnits.sp(10);
                    Text.render(info.text, Modifiers.paddingHv(Modifier.companion, 8.0f, 3.0f), info.color, fontSize, TextAlign.START, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) receiver, 1597488, 0, 262056);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;

            // Draws the result of a label PDF export inside a padded box: the count with a suffix,
            // the saved path centred, and a muted explanatory note.
            case 3:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    Modifier companion = Modifier.companion;
                    // The same shape values are used by the error boxes in cases 15 and 27.
                    CornerShape cornerShape = new CornerShape(8.0f, true, new CoroutineErrors(10));
                    Composer composer = (Composer) receiver;
                    BorderShape materializeDp2 = PaddingFactory.create(cornerShape, Alignment.CENTER, composer, 6);
                    // Same node set-up as in renderErrors. This node is closed by the
                    // endGroup(true) after the three texts.
                    int keyHash2 = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap materialized2 = composer.currentCompositionLocalMap();
                    Modifier2 composedcomposed2 = ModifierKt.composed(composer, companion);
                    Brush constructor2 = ColorKeys.brush;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.paddingKey, composer, materializeDp2);
                    ComposeLayoutSetter.set(ColorKeys.localsKey, composer, materialized2);
                    Integer valueOf2 = keyHash2;
                    ComposeLayoutSetter.set(ColorKeys.hashKey, composer, valueOf2);
                    ComposeLayoutSetter.setFlag(ColorKeys.flagKey, composer);
                    ComposeLayoutSetter.set(ColorKeys.modifierKey, composer, composedcomposed2);
                    // The integer count is joined to the suffix by MiscHelpers.concatIntString.
                    // For example, a count of 12 gives "12" followed by " label tersimpan di:".
                    Text.render(MiscHelpers.concatIntString(((LabelPdfExporter.Export) obj).getCount(), " label tersimpan di:"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) composer.consume(AppTheme.colors)).title, composer, 0, 0, 131070);
                    Text.render(((LabelPdfExporter.Export) obj).getPath(), null, 0L, 0L, TextAlign.CENTER, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) composer.consume(AppTheme.colors)).body, composer, 1572864, 0, 131006);
                    Text.render("Tiap halaman berukuran sama persis dengan stikernya, jadi bisa dicetak lewat aplikasi label lain atau printer merek lain.", null, ((AppColors2) composer.consume(LocalAppColors.Current)).muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) composer.consume(AppTheme.colors)).body, composer, 0, 0, 131066);
                    // Closes the node opened above.
                    composer.endGroup(true);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;

            // Draws the captured IconRow's icon in the row's own colour. The icon is sized to 40
            // and padded by 8.
            case 4:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    // The padding is applied to a modifier that is already sized, so it applies
                    // inside the 40 size.
                    Icon2.render(((IconRow) obj).getIcon(), null, Modifiers.padding(Padding.size(Modifier.companion, 40.0f), 8.0f), ((IconRow) obj).getColor_0d7_KjU(), (Composer) receiver, 432, 0);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;

            // Draws a bundle sales row's name on a single line.
            case 5:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    // A null bundle name is replaced by "Paket" so the text always has content.
                    String bundleName = ((BundleSalesRow)obj).getBundleName();
                    // Unlike the other label cases, this call passes 2 and 1 in the overflow and
                    // line-limit positions, so a long name is cut off rather than wrapped.
                    Text.render(bundleName == null ? "Paket" : bundleName, null, 0L, 0L, TextAlign.START, null, 0L, null, null, 0, 2, false, 1, 0, null, (Composer) receiver, 1572864, 24960, 241598);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;

            // Draws a buy-get-free promo label, aligned to the end, with a fixed ARGB colour and
            // the theme's label style.
            case 6:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    String str = ((BuyGetFreePromo)obj).getLabel();
                    TypographyKey typographyKey = AppTheme.colors;
                    // ColorFactory.fromArgb takes the colour as a packed ARGB long.
                    Text.render(str, Modifiers.paddingHv(Modifier.companion, 6.0f, 2.0f), ColorFactory.fromArgb(4294924066L), 0L, TextAlign.END, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) ((Composer) receiver).consume(typographyKey)).label, (Composer) receiver, 1573296, 0, 131000);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;

            // Draws the cash drawer balance as formatted currency, in the theme's price style.
            case 7:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    // CurrencyFormatter.format decides the currency symbol and grouping.
                    String amount = CurrencyFormatter.format(((ShiftRepository.CashDrawerBalance) obj).balance);
                    Modifier2 overload = Modifiers.paddingHv(Modifier.companion, 10.0f, 4.0f);
                    TypographyKey typographyKey2 = AppTheme.colors;
                    Text.render(amount, overload, ColorFactory.fromArgb(4278221163L), 0L, TextAlign.START, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) ((Composer) receiver).consume(typographyKey2)).price, (Composer) receiver, 1573296, 0, 131000);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;
            // Draws a percentage with one decimal place, in the theme's percent style.
            case 8:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    // "%.1f%%" rounds to one decimal and adds a literal percent sign. For example,
                    // 12.345 becomes "12.3%". Because no locale is passed, the JVM's default
                    // locale picks the decimal separator, so some locales print "12,3%".
                    String format = String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(((PercentValue) obj).value)}, 1));

                    TypographyKey typographyKey3 = AppTheme.colors;
                    Text.render(format, Modifiers.paddingHv(Modifier.companion, 8.0f, 4.0f), ColorFactory.fromArgb(4294940672L), 0L, TextAlign.START, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) ((Composer) receiver).consume(typographyKey3)).percent, (Composer) receiver, 1573296, 0, 131000);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;
            // Not a drawing case. It starts a SettlementCoroutine in the ViewModel's scope and
            // returns at once, without waiting for it.
            case 9:
                // The first argument is not used. The second must be a ScrollState, which is
                // handed to the coroutine.
                BuildersKt.launch(((ViewModel) obj).getViewModelScope(), null, null, new SettlementCoroutine((ViewModel) obj, (ScrollState) receiver2, null, 0), 3);
                return unit;
            // Routes an incoming object to the captured SalesState. The first argument is ignored.
            case 10:
                SalesState state = ((SalesState)obj);
                // The three type checks are separate ifs, not else-ifs. An object that matches
                // more than one type is handled by every branch it matches, in this order.
                if ((receiver2 instanceof SalesEvent)) {
                    SalesEvent event = (SalesEvent) receiver2;
                    EventBus eventBus = (EventBus) state.bus;
                    // The bus is created on the first SalesEvent and stored on the state. Later
                    // events reuse the same bus.
                    if (eventBus == null) {
                        EventBus emptyEventBus = EmptyEventBus.INSTANCE;
                        eventBus = new EventBus();
                        state.bus = eventBus;
                    }
                    // Each event is both posted to the bus and emitted to the state's sink, in
                    // that order.
                    eventBus.post(event);
                    ((EventSink) state.sink).emit(event);
                }
                // Intents go straight to the state's handleIntent.
                if (receiver2 instanceof Intent2) {
                    state.handleIntent((Intent2) receiver2);
                }
                // A RecomposeScope passed here is invalidated, which asks for it to be recomposed.
                if (receiver2 instanceof RecomposeScope) {
                    ((RecomposeScope) receiver2).invalidate();
                }
                // Returns Unit whether or not the argument matched any of the types.
                return unit;
            // Draws the consignment settlement status: "Selesai" when isCompleted is true, "Draft"
            // otherwise.
            case 11:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    // The check happens at draw time, so the label changes on the next
                    // recomposition after the settlement's state changes.
                    String str5 = ((ConsignmentSettlement)obj).isCompleted() ? "Selesai" : "Draft";
                    Modifier2 overload3 = Modifiers.paddingHv(Modifier.companion, 12.0f, 6.0f);
                    TypographyKey typographyKey5 = AppTheme.colors;
                    Text.render(str5, overload3, AppPalette.PRIMARY, 0L, TextAlign.START, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) ((Composer) receiver).consume(typographyKey5)).caption, (Composer) receiver, 1573296, 0, 131000);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;

            // Draws the supplier-debt card. An outer node holds the remaining value, a divider, a
            // weighted inner node with the title and the amount, and then a muted note.
            case 12:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    Modifier companion2 = Modifier.companion;
                    // The outer node uses the same shape and centre alignment as the other boxed
                    // cases.
                    CornerShape cornerShape2 = new CornerShape(8.0f, true, new CoroutineErrors(10));
                    Composer composer2 = (Composer) receiver;
                    BorderShape materializeDp3 = PaddingFactory.create(cornerShape2, Alignment.CENTER, composer2, 6);
                    int keyHash3 = Long.hashCode(composer2.compositionKey);
                    CompositionLocalMap materialized3 = composer2.currentCompositionLocalMap();
                    Modifier2 composedcomposed3 = ModifierKt.composed(composer2, companion2);
                    Brush constructor3 = ColorKeys.brush;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.paddingKey, composer2, materializeDp3);
                    ComposeLayoutSetter.set(ColorKeys.localsKey, composer2, materialized3);
                    Integer valueOf3 = keyHash3;
                    ComposeLayoutSetter.set(ColorKeys.hashKey, composer2, valueOf3);
                    ComposeLayoutSetter.setFlag(ColorKeys.flagKey, composer2);
                    ComposeLayoutSetter.set(ColorKeys.modifierKey, composer2, composedcomposed3);
                    // The remaining value is printed with String.valueOf and no currency
                    // formatting, unlike the amount below.
                    Text.render(String.valueOf(((SupplierDebt2)obj).remaining), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    // The divider sits between the remaining value and the inner node.
                    Divider.render(null, 0.0f, 0L, composer2, 0, 7);
                    // The inner node is given weight 1 on the outer modifier, so it takes the
                    // leftover space in its parent.
                    Modifier2 modifier2 = Padding.weight(companion2, 1.0f);
                    AlignmentVertical topCenter = Alignment.TOP_CENTER;
                    Composer composer4 = (Composer) receiver;
                    // The inner node uses BorderShapes.create with top-centre alignment, instead
                    // of PaddingFactory.
                    BorderShape materializeDp4 = BorderShapes.create(Alignment2.CENTER, topCenter, composer4, 6);
                    int keyHash4 = Long.hashCode(composer4.compositionKey);
                    CompositionLocalMap materialized4 = composer4.currentCompositionLocalMap();
                    Modifier2 composedcomposed4 = ModifierKt.composed(composer4, modifier2);
                    Brush brush2 = constructor3;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(brush2);
                    } else {
                        composer4.useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.paddingKey, composer4, materializeDp4);
                    ComposeLayoutSetter.set(ColorKeys.localsKey, composer4, materialized4);
                    // The hash key and flag are set with one helper call here, while the outer
                    // node sets them with two.
                    MiscHelpers.setCompositeKeyHash(keyHash4, composer4, ColorKeys.hashKey, composer4, ColorKeys.flagKey);
                    ComposeLayoutSetter.set(ColorKeys.modifierKey, composer4, composedcomposed4);
                    Composer composer5 = composer4;
                    Text.render("Hutang ke Supplier", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) composer4.consume(AppTheme.colors)).title, composer4, 6, 0, 131070);
                    String amount2 = CurrencyFormatter.format(((SupplierDebt2)obj).amount);
                    TextAlign start3 = TextAlign.START;
                    long c3 = ColorFactory.fromArgb(4293284096L);
                    Text.render(amount2, null, c3, 0L, start3, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 1573248, 0, 262074);
                    // Closes the inner node only. The muted note below belongs to the outer node.
                    composer4.endGroup(true);
                    Composer composer6 = composer4;
                    // Note text in the muted colour and body style.
                    Text.render("Hutang supplier telah dibuat. Anda bisa langsung bayar atau bayar nanti.", null, ((AppColors2) composer6.consume(LocalAppColors.Current)).muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) composer6.consume(AppTheme.colors)).body, composer6, 6, 0, 131066);
                    // Closes the outer node. Between them, the two endGroup(true) calls match the
                    // two startReusableNode calls in reverse order.
                    composer4.endGroup(true);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;
            // Hands the captured DialogState to DialogHost together with a BitUtil.bits(1) value.
            // No skip check is done here, so any skipping is left to DialogHost.
            case 13:
                DialogHost.render(((DialogState)obj), (Composer) receiver, BitUtil.bits(1));
                return unit;

            // Draws a customer deposit's label with padding and the theme's label style, in the
            // default colour.
            case 14:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    String label = ((CustomerDeposit)obj).getLabel();
                    TypographyKey typographyKey6 = AppTheme.colors;
                    Text.render(label, Modifiers.paddingHv(Modifier.companion, 6.0f, 2.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) ((Composer) receiver).consume(typographyKey6)).label, (Composer) receiver, 48, 0, 131068);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;
            // Does the same as renderErrors, but reads the errors from a
            // CustomerCSVHelper.ParseResult and uses its own group key.
            case 15:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    Modifier companion3 = Modifier.companion;
                    Modifier2 padding = Modifiers.padding(companion3, 16.0f);
                    // Each call creates new shape objects, the same way renderErrors does.
                    BorderShape materializeDp5 = PaddingFactory.create(new CornerShape(8.0f, true, new CoroutineErrors(10)), Alignment.CENTER, (Composer) receiver, 6);
                    int keyHash5 = Long.hashCode(((Composer) receiver).compositionKey);
                    CompositionLocalMap materialized5 = ((Composer) receiver).currentCompositionLocalMap();
                    Modifier2 composedcomposed5 = ModifierKt.composed((Composer) receiver, padding);
                    Brush constructor6 = ColorKeys.brush;
                    ((Composer) receiver).startReusableNode();
                    if (((Composer) receiver).inserting) {
                        ((Composer) receiver).createNode(constructor6);
                    } else {
                        ((Composer) receiver).useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.paddingKey, (Composer) receiver, materializeDp5);
                    ComposeLayoutSetter.set(ColorKeys.localsKey, (Composer) receiver, materialized5);
                    Integer valueOf5 = keyHash5;
                    ComposeLayoutSetter.set(ColorKeys.hashKey, (Composer) receiver, valueOf5);
                    ComposeLayoutSetter.setFlag(ColorKeys.flagKey, (Composer) receiver);
                    ComposeLayoutSetter.set(ColorKeys.modifierKey, (Composer) receiver, composedcomposed5);
                    Composer composer7 = (Composer) receiver;
                    TextStyle caption5 = ((AppColors) composer7.consume(AppTheme.colors)).caption;
                    // Heading line. The same string and colour as in case 27.
                    Text.render("Error Parsing File:", null, ((AppColors2) composer7.consume(LocalAppColors.Current)).error, 0L, TextAlign.START, null, 0L, null, null, 0L, 0, false, 0, 0, caption5, (Composer) receiver, 1572870, 0, 131002);
                    ((Composer) receiver).startReplaceableGroup(-1875786637);
                    // The bullet loop below runs inside the replaceable group opened just above
                    // it, and that group is closed after the loop. An empty error list leaves only
                    // the heading.
                    Iterator iterator3 = ((CustomerCSVHelper.ParseResult)obj).getErrors().iterator();
                    while (iterator3.hasNext()) {
                        String concat2 = StringBuilderUtils.concat("• ", (String) iterator3.next());
                        TypographyKey typographyKey7 = AppTheme.colors;
                        TextStyle body7 = ((AppColors) ((Composer) receiver).consume(typographyKey7)).body;
                        Text.render(concat2, null, ((AppColors2) ((Composer) receiver).consume(LocalAppColors.Current)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, body7, (Composer) receiver, 0, 0, 131066);
                    }
                    ((Composer) receiver).endGroup(false);
                    ((Composer) receiver).endGroup(true);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;
            // Draws a small receivable badge: a wallet icon next to "Piutang " followed by the
            // formatted receivable amount.
            case 16:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    AlignmentVertical top = Alignment.TOP_START;
                    Modifier2 paddingHv2 = Modifiers.paddingHv(Modifier.companion, 6.0f, 2.0f);
                    // This node is created with BorderShapes.create, a smaller corner radius, and
                    // top-start alignment.
                    BorderShape materializeDp6 = BorderShapes.create(new CornerShape(4.0f, true, new CoroutineErrors(10)), top, (Composer) receiver, 54);
                    int keyHash6 = Long.hashCode(((Composer) receiver).compositionKey);
                    CompositionLocalMap materialized6 = ((Composer) receiver).currentCompositionLocalMap();
                    Modifier2 composedcomposed6 = ModifierKt.composed((Composer) receiver, paddingHv2);
                    Brush constructor7 = ColorKeys.brush;
                    ((Composer) receiver).startReusableNode();
                    if (((Composer) receiver).inserting) {
                        ((Composer) receiver).createNode(constructor7);
                    } else {
                        ((Composer) receiver).useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.paddingKey, (Composer) receiver, materializeDp6);
                    ComposeLayoutSetter.set(ColorKeys.localsKey, (Composer) receiver, materialized6);
                    Integer valueOf6 = keyHash6;
                    ComposeLayoutSetter.set(ColorKeys.hashKey, (Composer) receiver, valueOf6);
                    ComposeLayoutSetter.setFlag(ColorKeys.flagKey, (Composer) receiver);
                    ComposeLayoutSetter.set(ColorKeys.modifierKey, (Composer) receiver, composedcomposed6);
                    // The icon is fixed at size 12, with its own fixed ARGB colour.
                    Icon2.render(Icons2.wallet(), null, Padding.size(Modifier.companion, 12.0f), ColorFactory.fromArgb(4293212469L), (Composer) receiver, 3504, 0);
                    // The amount is formatted before it is joined to the prefix, so the prefix
                    // stays as written whatever the currency format is.
                    String receivable = "Piutang ".concat(CurrencyFormatter.format(((CustomerWithStats)obj).getReceivable()));
                    TypographyKey typographyKey8 = AppTheme.colors;
                    // The value 1 in the line-limit position keeps the badge to a single line.
                    Text.render(receivable, null, ColorFactory.fromArgb(4291176488L), 0L, TextAlign.START, null, 0L, null, null, 0L, 0, false, 1, 0, ((AppColors) ((Composer) receiver).consume(typographyKey8)).label, (Composer) receiver, 1573248, 27648, 106426);
                    ((Composer) receiver).endGroup(true);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;
            // Draws a loyalty badge: a stats icon of size 10 and the report's label, both in the
            // primary colour.
            case 17:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    Modifier2 paddingHv3 = Modifiers.paddingHv(Modifier.companion, 6.0f, 2.0f);
                    CornerShape cornerShape3 = new CornerShape(2.0f, true, new CoroutineErrors(10));
                    BorderShape materializeDp7 = BorderShapes.create(cornerShape3, Alignment.TOP_START, (Composer) receiver, 54);
                    int keyHash7 = Long.hashCode(((Composer) receiver).compositionKey);
                    CompositionLocalMap materialized7 = ((Composer) receiver).currentCompositionLocalMap();
                    Modifier2 composedcomposed7 = ModifierKt.composed((Composer) receiver, paddingHv3);
                    Brush constructor8 = ColorKeys.brush;
                    ((Composer) receiver).startReusableNode();
                    if (((Composer) receiver).inserting) {
                        ((Composer) receiver).createNode(constructor8);
                    } else {
                        ((Composer) receiver).useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.paddingKey, (Composer) receiver, materializeDp7);
                    ComposeLayoutSetter.set(ColorKeys.localsKey, (Composer) receiver, materialized7);
                    Integer valueOf7 = keyHash7;
                    ComposeLayoutSetter.set(ColorKeys.hashKey, (Composer) receiver, valueOf7);
                    ComposeLayoutSetter.setFlag(ColorKeys.flagKey, (Composer) receiver);
                    ComposeLayoutSetter.set(ColorKeys.modifierKey, (Composer) receiver, composedcomposed7);
                    // The icon and the text share AppPalette.PRIMARY, so the badge reads as one
                    // colour.
                    Icon2.render(IconsCatalog.stats(), null, Padding.size(Modifier.companion, 10.0f), AppPalette.PRIMARY, (Composer) receiver, 3504, 0);
                    Text.render(((CustomerLoyaltyReport)obj).getLabel(), null, AppPalette.PRIMARY, 0L, TextAlign.START, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) ((Composer) receiver).consume(AppTheme.colors)).label, (Composer) receiver, 1573248, 0, 131002);
                    ((Composer) receiver).endGroup(true);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;

            // Returns the captured object itself. Both arguments are ignored.
            case 18:
                // Returns the captured object itself, not Unit, so callers can read the value
                // back.
                return obj;
            // Returns the captured TextHolder's text as a String, inside an empty replaceable
            // group.
            case 19:
                ((Composer) receiver).startReplaceableGroup(666084174);
                // Text is read between the group's start and end, so the composer records a group
                // even though nothing is drawn.
                TextHolder unwrapped = ((TextHolder)obj);
                String formattedNumber = unwrapped.text;
                ((Composer) receiver).endGroup(false);
                // Returns the String, not Unit.
                return formattedNumber;

            // Draws a bundle tag for a sales line: "PAKET · " followed by the bundle name, on one
            // line.
            case 20:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    String from = ((DetailedSalesItem)obj).getBundleName();
                    // A null bundle name gives only the prefix. For example, a null name gives
                    // "PAKET · " and the name "Hemat" gives "PAKET · Hemat".
                    String str = "PAKET · " + (from == null ? "" : from);

                    // Passes the text to StringUtils.replace with a plain space and U+00A0, the
                    // no-break space character.
                    String replaced = StringUtils.replace(str, ' ', '\u00A0');
                    TypographyKey typographyKey11 = AppTheme.colors;
                    // As in case 5, the values 2 and 1 in the overflow and line-limit positions
                    // keep the tag to one cut-off line.
                    Text.render(replaced, Modifiers.paddingHv(Modifier.companion, 6.0f, 2.0f), AppPalette.PRIMARY, 0L, TextAlign.START, null, 0L, null, null, 0L, 2, false, 1, 0, ((AppColors) ((Composer) receiver).consume(typographyKey11)).label, (Composer) receiver, 1573296, 24960, 110520);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;
            // Hands the captured StockEntry to StockCard with a BitUtil.bits(1) value. No skip
            // check is done here.
            case 21:
                StockCard.render((StockEntry)obj, (Composer) receiver, BitUtil.bits(1));
                return unit;

            // The second argument is unboxed to a float before anything else. A non-Float argument
            // throws before commit is called.
            case 22:
                // After this read, commit is called on the first argument, and only then is the
                // float stored in the captured FloatHolder.
                float floatValue = (Float) receiver2;
                ((CoroutineScope2) receiver).commit();
                ((FloatHolder)obj).value = floatValue;
                // The new float is not returned. Callers read it from the FloatHolder.
                return unit;

            // Draws the captured BadgeState through BadgeKt with the third argument set to true.
            case 23:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    // The captured BadgeState is passed as is, and this case does not check it for
                    // null.
                    BadgeKt.render((BadgeState)obj, null, true, (Composer) receiver, 0, 2);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;

            case 24:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    throw null;
                }
                ((Composer) receiver).skipToGroupEnd();
                return unit;

            // Draws the user's role name as a padded label in the primary colour.
            case 25:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    // The captured value may be null, meaning no role is set.
                    UserRole userRole = (UserRole) obj;
                    String role;
                    // A null role falls back to "GUEST". Otherwise the enum constant's name() is
                    // shown, for example "ADMIN".
                    if (userRole == null || (role = userRole.name()) == null) {
                        role = "GUEST";
                    }
                    TypographyKey typographyKey13 = AppTheme.colors;
                    Text.render(role, Modifiers.paddingHv(Modifier.companion, 6.0f, 2.0f), AppPalette.PRIMARY, 0L, TextAlign.START, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) ((Composer) receiver).consume(typographyKey13)).label, (Composer) receiver, 1573296, 0, 131000);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;

            // Draws a button whose click action is built from the captured Activity and remembered
            // across recompositions.
            case 26:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    // changed(obj) reports whether the captured Activity differs from the one
                    // recorded on the last pass.
                    boolean changed2 = ((Composer) receiver).changed(obj);
                    Object rememberedValue = ((Composer) receiver).rememberedValue();
                    // The action is rebuilt only on the first pass, when nothing is stored yet, or
                    // when the Activity has changed. Otherwise the same Function0 is reused.
                    if (changed2 || rememberedValue == ComposerDefaults.EMPTY) {
                        // ActivityClickAction is built with the fixed value 16 and the Activity.
                        // Storing it with updateRememberedValue makes the next pass find it.
                        rememberedValue = new ActivityClickAction(16, (Activity) obj);
                        ((Composer) receiver).updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast to Function0 before it is used as the click
                    // handler.
                    Function0 function0 = (Function0) rememberedValue;
                    ButtonColors buttonColors = ButtonDefaults.DEFAULT;
                    // The button colours come from the accent colour in LocalAppColors.Current.
                    // The shape is ButtonShape.ROUNDED.
                    ButtonKt.render(function0,null, false, null, ButtonDefaults.colors(((AppColors2) ((Composer) receiver).consume(LocalAppColors.Current)).accent, 0L, 0L, (Composer) receiver, 14), null, null, null, ButtonShape.ROUNDED, (Composer) receiver, 805306368, 494);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;

            // Delegates to renderErrors, which holds the CSVHelper version of the error box.
            case 27:
                // renderErrors runs its own skip check on the second argument.
                return renderErrors(receiver, receiver2);
            // Asks the captured ListItemRenderer to render itself with a BitUtil.bits(1) value and
            // the composer. No skip check is done here.
            case 28:
                ((ListItemRenderer) obj).render(BitUtil.bits(1), (Composer) receiver);
                return unit;

            // Handles every caseIndex outside 0 to 28. It draws the stock load's title in the
            // primary colour.
            default:
                if (((Composer) receiver).shouldExecute(((Integer) receiver2).intValue() & 1, (((Integer) receiver2).intValue() & 3) != 2)) {
                    StockLoad loadUiState = (StockLoad) obj;
                    // A null StockLoad gives a null title here, instead of throwing.
                    String title = loadUiState != null ? loadUiState.getTitle() : null;
                    // A null StockLoad or a null title both fall back to "Detail Muatan".
                    if (title == null) {
                        title = "Detail Muatan";
                    }

                    // Drawn with the primary colour and default text style.
                    Text.render(title, null, AppPalette.PRIMARY, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) receiver, 384, 0, 262138);
                } else {
                    ((Composer) receiver).skipToGroupEnd();
                }
                return unit;
        }
    }
}
