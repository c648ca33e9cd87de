/*
 * Builds a transaction's action panel as a composable lambda whose single invoke method plays two
 * roles, chosen by switchIndex. Index 0 draws a padded card through ProgressKt.showProgress and
 * passes it, as content, a copy of this panel with index 1; any other index draws the content
 * column. The content reads the shared MutableState flags (printing, sharing, paid, voided,
 * printer, refund-again, notice) during composition to pick labels, enabled states and which rows
 * exist, and wires each click to a callback supplied at construction. isPrintEnabled splits the
 * layout into two branches with different button sets and refund rules. Composer calls come in
 * strict start/end pairs, and remembered values are read in a fixed order within each group, so a
 * row or condition must be edited as a whole, balanced block.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.Transaction;

import java.util.List;

/**
 * Every field is final and set once in the constructor. Data that changes arrives only through the
 * MutableState fields, so the same instance can be invoked again on each recomposition and still
 * show current values.
 */
public final class TransactionActionPanel implements ComposableLambda {

    // 0 renders the surrounding card, any other value renders its content.
    public final int switchIndex;

    /**
     * Passed with coroutineScope, transactionId and printerHandler into each ShareActionCallback.
     * Handing in a different Context instance rebuilds those callbacks on the next composition.
     */
    public final Context appContext;
    /**
     * Captured by the four share callbacks. It is compared by instance through changedInstance, so
     * a new scope object replaces every share callback.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Read as a Boolean. When true, the refund button gives way to an icon with no click handler,
     * and both the exchange button and the refund notice are left out.
     */
    public final MutableState isPrinterConnected;
    /**
     * Switches the refund label from "Refund" to "Refund Lagi". In the print layout it also shows
     * the refund notice surface, but only while the printer flag is false.
     */
    public final MutableState isRefundAgain;
    /**
     * While true, the Surat Jalan button is disabled, shows its loading state and carries the
     * "Mencetak..." label. This holds in both layouts.
     */
    public final MutableState isPrintingSuratJalan;
    /**
     * Drives the receipt button in both layouts: while true the button is disabled and loading;
     * when false it is enabled and shows the normal label.
     */
    public final MutableState isPrinting;
    /**
     * Must be true before any refund control or the exchange button can appear.
     */
    public final MutableState isPaid;
    /**
     * Drives only the second button of the print row. That button is labelled "Cetak KOT", and its
     * click goes to onPrintInvoice.
     */
    public final MutableState isPrintingKot;
    /**
     * Only getType and getReferenceId are read. A non-null reference id removes both the refund
     * button and the exchange button.
     */
    public final Transaction transaction;
    /**
     * Bound into the refund, exchange and share callbacks. composer.changed compares it, so a new
     * id rebuilds each of them.
     */
    public final long transactionId;
    /**
     * Paired with cartItems inside a ConfirmCallback that backs the "Pesan Lagi" button in both
     * layouts.
     */
    public final Function1 onPesanLagi;
    public final Function0 onPrintReceipt;
    public final Function0 onPrintInvoice;
    public final Function0 onSuratJalan;
    /**
     * Only emptiness and instance identity are checked here. An empty list removes the "Pesan
     * Lagi" row in both layouts, and passing a new list instance rebuilds that row's callback.
     */
    public final List cartItems;
    /**
     * A MutableState, not a function. It is wrapped in a StateCallback that is created only when
     * its slot still holds Empty, so the callback is not rebuilt later when this field changes.
     */
    public final MutableState onShareSuratJalan;
    public final MutableState isSharingSuratJalan;
    public final Function1 onExchangeItem;
    /**
     * Holds an InstallmentScheduleEntry, which may be null. Null draws nothing; otherwise the
     * entry's title, subtitle and amount feed a clickable surface that sits below the
     * layout-specific rows.
     */
    public final MutableState noticeState;
    /**
     * Bound, together with the notice amount, into the click callback of the notice surface.
     */
    public final Function1 onDismissNotice;
    /**
     * A true value removes the refund button in both layouts and also removes the exchange button.
     */
    public final MutableState isVoided;
    /**
     * Bound with transactionId into the refund callback. The two layouts use different
     * ActionCallback indexes for it.
     */
    public final Function1 onRefund;
    /**
     * Chooses between the two layouts. It also gates the later share row and the print-layout
     * "Pesan Lagi" row that follow the exchange button.
     */
    public final boolean isPrintEnabled;
    /**
     * Adds the Surat Jalan row, holding a print button and a share button, in whichever layout is
     * active.
     */
    public final boolean isSuratJalanVisible;
    /**
     * When true, no "Pesan Lagi" row and no exchange button are drawn. Receipt, share and Surat
     * Jalan buttons are still drawn.
     */
    public final boolean isReadOnly;
    /**
     * A SnackbarHostState handed to every share callback. It is left out of their change checks,
     * so replacing only this handler keeps the earlier callbacks and their earlier handler.
     */
    public final SnackbarHostState printerHandler;

    /**
     * Parameter order differs from field order. The card branch builds its copy by position, so
     * any new field must go into this signature and into that call at the same position; otherwise
     * arguments of the same type can silently swap.
     */
    public TransactionActionPanel(boolean isPrintEnabled, boolean isSuratJalanVisible, Transaction transaction, List cartItems, Function0 onPrintReceipt, boolean isReadOnly, Function1 onExchangeItem, long transactionId, Function0 onPrintInvoice, MutableState isPrinting, MutableState isPrintingKot, Function0 onSuratJalan, MutableState isPrintingSuratJalan, MutableState isSharingSuratJalan, MutableState onShareSuratJalan, CoroutineScope coroutineScope, Context appContext, SnackbarHostState printerHandler, Function1 onPesanLagi, Function1 onRefund, MutableState isVoided, MutableState isPaid, MutableState isPrinterConnected, MutableState isRefundAgain, MutableState noticeState, Function1 onDismissNotice, int switchIndex) {
        this.switchIndex = switchIndex;
        this.isPrintEnabled = isPrintEnabled;
        this.isSuratJalanVisible = isSuratJalanVisible;
        this.transaction = transaction;
        this.cartItems = cartItems;
        this.onPrintReceipt = onPrintReceipt;
        this.isReadOnly = isReadOnly;
        this.onExchangeItem = onExchangeItem;
        this.transactionId = transactionId;
        this.onPrintInvoice = onPrintInvoice;
        this.isPrinting = isPrinting;
        this.isPrintingKot = isPrintingKot;
        this.onSuratJalan = onSuratJalan;
        this.isPrintingSuratJalan = isPrintingSuratJalan;
        this.isSharingSuratJalan = isSharingSuratJalan;
        this.onShareSuratJalan = onShareSuratJalan;
        this.coroutineScope = coroutineScope;
        this.appContext = appContext;
        this.printerHandler = printerHandler;
        this.onPesanLagi = onPesanLagi;
        this.onRefund = onRefund;
        this.isVoided = isVoided;
        this.isPaid = isPaid;
        this.isPrinterConnected = isPrinterConnected;
        this.isRefundAgain = isRefundAgain;
        this.noticeState = noticeState;
        this.onDismissNotice = onDismissNotice;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int switchIndex = this.switchIndex;
        kotlin.Unit unit = Unit.INSTANCE;
        // This one companion instance is the starting point for every modifier built in both
        // branches.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch (switchIndex) {
            case 0: {
                LazyScope scope = (LazyScope) p0;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // Calling getClass on a null scope throws NullPointerException, so this line works
                // only as a non-null check. The scope itself is never used.
                scope.getClass();

                // Worked example: changedFlags 16 gives (16 & 0x11) == 16, so the second argument
                // is false; flags of 0, 1 or 17 all give true. From these two values the composer
                // decides whether to run the body or skip it.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {

                    // Draws the card with a 6.0F margin and full fill. Its content is a
                    // composableLambda keyed 1115994643 around a copy of this panel with
                    // switchIndex 1, so the default branch renders the content from the same
                    // captured values and states.
                    ProgressKt.showProgress(StringFormats.withMargin(companion, 6.0F, composer, companion, 1.0F), null, null, false, 3, 0L, null, false, false, ComposableLambdaFactory.composableLambda(1115994643, new TransactionActionPanel(this.isPrintEnabled, this.isSuratJalanVisible, this.transaction, cartItems, onPrintReceipt, this.isReadOnly, this.onExchangeItem, this.transactionId, this.onPrintInvoice, this.isPrinting, this.isPrintingKot, this.onSuratJalan, this.isPrintingSuratJalan, this.isSharingSuratJalan, this.onShareSuratJalan, coroutineScope, appContext, printerHandler, onPesanLagi, onRefund, isVoided, isPaid, isPrinterConnected, isRefundAgain, noticeState, onDismissNotice, 1), composer), composer, 805330950, 494);

                } else {
                    // Even when the body is skipped, the composer must move past this group's
                    // recorded slots so that later groups keep their positions.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // Top-start alignment is reused as the vertical alignment of every inner row built
                // below.
                AlignmentVertical alignmentVertical = Alignment.topStart;
                // Another non-null check through getClass; the column scope is not used after
                // this.
                columnScope.getClass();

                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {

                    // The column's arrangement spaces its children 12 dp apart and centres them.
                    // It is written into the column node as its measure policy.
                    dd2 columnPolicy = PaddingFactory.spacedBy(Alignment2.dp(12.0F), Alignment.center, composer, 6);
                    // The key hash, the composition-local map and the materialized modifier are
                    // all gathered before the node starts. They are then written into it in a
                    // fixed order.
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                    Modifier2 columnModifier = ModifierKt.materialize(composer, companion);
                    // getClass here only enforces that chartDefaults is non-null before the node
                    // factory is read.
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush nodeFactory = ColorKeys.nodeFactory;
                    // Opens the column node that holds everything below. The final endNode(true),
                    // after the last row, closes it, so every row and notice becomes a child of
                    // this column.
                    composer.startReusableNode();
                    // createNode runs only while the composer is inserting for the first time. On
                    // recomposition useNode reuses the existing node, and the setters below update
                    // it in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeKeyFlag measurePolicy = ColorKeys.measurePolicy;
                    // Each node takes its setters in this order: measure policy, local map, key
                    // hash, reuse flag, then modifier. The rows below repeat the same order, using
                    // applyPairedLayout for the hash and reuse steps.
                    ComposeLayoutSetter.set(measurePolicy, composer, columnPolicy);
                    ComposeKeyFlag localMap = ColorKeys.localMap;
                    ComposeLayoutSetter.set(localMap, composer, columnLocalMap);
                    Integer columnKeyBox = columnKeyHash;
                    ComposeKeyFlag hashKey = ColorKeys.hashKey;
                    ComposeLayoutSetter.set(hashKey, composer, columnKeyBox);
                    ComposeKeyBool reuseFlag = ColorKeys.reuseFlag;
                    ComposeLayoutSetter.updateFlag(reuseFlag, composer);
                    ComposeKeyFlag modifierKey = ColorKeys.modifierKey;
                    ComposeLayoutSetter.set(modifierKey, composer, columnModifier);
                    // The title style comes from AppColors, read through the LocalAppColors
                    // composition local, so a change of that local restyles the heading.
                    TextStyle titleStyle = ((AppColors) composer.consume(AppTheme.LocalAppColors)).textStyle;
                    // The centred heading "Pilihan Aksi" is always the column's first child,
                    // whichever layout follows.
                    Text.text("Pilihan Aksi", null, 0L, 0L, TextAlign.Center, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                    // The constructor values are copied to locals once, so every branch below
                    // works from the same references. The Boolean behind each MutableState is
                    // still read at each place it is used.
                    boolean printEnabled = this.isPrintEnabled;
                    boolean suratJalanVisible = this.isSuratJalanVisible;
                    Transaction transaction = this.transaction;
                    List cartItems = this.cartItems;
                    Function0 onPrintReceipt = this.onPrintReceipt;
                    boolean readOnly = this.isReadOnly;
                    long transactionId = this.transactionId;
                    MutableState isPrinting = this.isPrinting;
                    Function0 onSuratJalan = this.onSuratJalan;
                    MutableState isPrintingSuratJalan = this.isPrintingSuratJalan;
                    MutableState isSharingSuratJalan = this.isSharingSuratJalan;
                    MutableState onShareSuratJalan = this.onShareSuratJalan;
                    CoroutineScope coroutineScope = this.coroutineScope;
                    Context context = this.appContext;
                    SnackbarHostState printerHandler = this.printerHandler;
                    Function1 onPesanLagi = this.onPesanLagi;
                    Function1 onRefund = this.onRefund;
                    State isVoided = this.isVoided;
                    State isPaid = this.isPaid;
                    State isPrinterConnected = this.isPrinterConnected;
                    State isRefundAgain = this.isRefundAgain;
                    // Default receipt label, used only by the non-print layout; the print row
                    // writes the same text directly.
                    String printReceiptLabel = "Cetak Struk";
                    FillModifiers fillModifiers = FillModifiers.INSTANCE;
                    // Empty is the sentinel that rememberedValue returns when nothing has been
                    // stored in the current slot yet. Every callback below is created the first
                    // time it meets this value.
                    Object empty = ComposerCompanion.Empty;
                    // The print layout draws a row with the receipt and KOT buttons, then the
                    // optional Surat Jalan row. The non-print layout instead stacks a full-width
                    // receipt button, the Surat Jalan row, the share row and the "Pesan Lagi" row.
                    if (printEnabled) {
                        // Every branch opens a group with its own constant key and closes it with
                        // endNode(false); empty else branches do the same. Switching branches
                        // therefore replaces the whole group instead of misreading the other
                        // branch's slots.
                        composer.startReplaceableGroup(1204004281);

                        // Each row fills the full width and uses a policy from
                        // BorderShapes.rounded with 12 dp and top-start alignment. Its children
                        // split the width through fillFraction(companion, 1.0F, true).
                        Modifier2 printRowModifier = Padding.fillMaxWidth(companion, 1.0F);
                        BorderShape printRowPolicy = BorderShapes.rounded(Alignment2.dp(12.0F), alignmentVertical, composer, 6);
                        int printRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap printRowLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 printRowMaterialized = ModifierKt.materialize(composer, printRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(measurePolicy, composer, printRowPolicy);
                        ComposeLayoutSetter.set(localMap, composer, printRowLocalMap);
                        MiscHelpers.applyPairedLayout(printRowKeyHash, composer, hashKey, composer, reuseFlag);
                        ComposeLayoutSetter.set(modifierKey, composer, printRowMaterialized);

                        ImagePainter receiptIcon = PrintIcons.print();
                        // Example: while isPrinting holds true, the label becomes "Mencetak..."
                        // and the button is disabled and loading. When it is false, the label
                        // reads "Cetak Struk" and the button is enabled.
                        String receiptLabel = ActionButtons.isPrintingState(isPrinting) ? "Mencetak..." : "Cetak Struk";
                        long receiptBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4294940672L));
                        long receiptColor = ColorFactory.create(4294940672L);
                        boolean receiptEnabled = !(Boolean) isPrinting.getValue();
                        boolean receiptLoading = (Boolean) isPrinting.getValue();
                        Modifier2 receiptModifier = fillModifiers.fillFraction(companion, 1.0F, true);
                        boolean receiptChanged = composer.changed(onPrintReceipt);
                        // The remembered value must be read here and in this order, because
                        // remembered slots are matched by position inside the group. Reordering
                        // buttons or conditions changes which callback each slot returns.
                        Object receiptCallback = composer.rememberedValue();
                        // Callbacks are recreated only when their inputs changed.
                        if (receiptChanged || receiptCallback == empty) {
                            // The new wrapper is stored at once, so the next composition finds it
                            // instead of Empty and reuses it while onPrintReceipt stays the same.
                            receiptCallback = new InvokeCallback(24, onPrintReceipt);
                            composer.updateRememberedValue(receiptCallback);
                        }
                        ActionButtons.actionButton(receiptIcon, receiptLabel, receiptBackground, receiptColor, (Function0) receiptCallback, receiptModifier, receiptEnabled, receiptLoading, composer, 3456, 0);

                        ImagePainter kotIcon = KitchenIcons.kot();
                        State kotState = this.isPrintingKot;
                        // The label, enabled and loading flags follow isPrintingKot. The click
                        // goes through InvokeCallback 25 to onPrintInvoice, and only a change of
                        // onPrintInvoice rebuilds that callback.
                        String kotLabel = ((Boolean) kotState.getValue()).booleanValue() ? "Mencetak..." : "Cetak KOT";
                        long kotBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4288423856L));
                        long kotColor = ColorFactory.create(4288423856L);
                        boolean kotEnabled = !(Boolean) kotState.getValue();
                        boolean kotLoading = (Boolean) kotState.getValue();
                        Modifier2 kotModifier = fillModifiers.fillFraction(companion, 1.0F, true);
                        Function0 onPrintInvoice = this.onPrintInvoice;
                        boolean kotChanged = composer.changed(onPrintInvoice);
                        Object kotCallback = composer.rememberedValue();
                        if (kotChanged || kotCallback == empty) {
                            kotCallback = new InvokeCallback(25, onPrintInvoice);
                            composer.updateRememberedValue(kotCallback);
                        }
                        ActionButtons.actionButton(kotIcon, kotLabel, kotBackground, kotColor, (Function0) kotCallback, kotModifier, kotEnabled, kotLoading, composer, 3456, 0);
                        // Closes the print row node; its group closes after the Surat Jalan choice
                        // below.
                        composer.endNode(true);
                        // The Surat Jalan row sits inside the print-layout group, so its own group
                        // must close before the print-layout group does.
                        if (suratJalanVisible) {
                            composer.startReplaceableGroup(1205857120);

                            Modifier2 suratJalanRowModifier = Padding.fillMaxWidth(companion, 1.0F);
                            BorderShape suratJalanRowPolicy = BorderShapes.rounded(Alignment2.dp(12.0F), alignmentVertical, composer, 6);
                            int suratJalanRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap suratJalanRowLocalMap = composer.currentCompositionLocalMap();
                            Modifier2 suratJalanRowMaterialized = ModifierKt.materialize(composer, suratJalanRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeLayoutSetter.set(measurePolicy, composer, suratJalanRowPolicy);
                            ComposeLayoutSetter.set(localMap, composer, suratJalanRowLocalMap);
                            MiscHelpers.applyPairedLayout(suratJalanRowKeyHash, composer, hashKey, composer, reuseFlag);
                            ComposeLayoutSetter.set(modifierKey, composer, suratJalanRowMaterialized);

                            ImagePainter suratJalanIcon = ShareIcons.share();
                            // The label comes from the helper, while enabled and loading come from
                            // reading isPrintingSuratJalan directly. Both are based on the same
                            // state.
                            String suratJalanLabel = ActionButtons.isPrintingSuratJalanState(isPrintingSuratJalan) ? "Mencetak..." : "Surat Jalan";
                            long suratJalanBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4278225275L));
                            long suratJalanColor = ColorFactory.create(4278225275L);
                            boolean suratJalanPrinting = (Boolean) isPrintingSuratJalan.getValue();
                            boolean suratJalanLoading = (Boolean) isPrintingSuratJalan.getValue();
                            // Enabled is simply the negation of the printing flag, so the button
                            // cannot be pressed again while a print is underway.
                            boolean suratJalanEnabled = !suratJalanPrinting;
                            Modifier2 suratJalanModifier = fillModifiers.fillFraction(companion, 1.0F, true);
                            boolean suratJalanChanged = composer.changed(onSuratJalan);
                            Object suratJalanCallback = composer.rememberedValue();
                            if (suratJalanChanged || suratJalanCallback == empty) {
                                // InvokeCallback 26 wraps onSuratJalan and is rebuilt only when
                                // that function changes.
                                suratJalanCallback = new InvokeCallback(26, onSuratJalan);
                                composer.updateRememberedValue(suratJalanCallback);
                            }
                            ActionButtons.actionButton(suratJalanIcon, suratJalanLabel, suratJalanBackground, suratJalanColor, (Function0) suratJalanCallback, suratJalanModifier, suratJalanEnabled, suratJalanLoading, composer, 3456, 0);

                            ImagePainter shareSuratJalanIcon = SendIcons.send();
                            // The share button has its own busy flag. While isSharingSuratJalan is
                            // true its label reads "Menyiapkan..." and it is disabled,
                            // independently of the print button beside it.
                            String shareSuratJalanLabel = ActionButtons.isSharingState(isSharingSuratJalan) ? "Menyiapkan..." : "Bagikan SJ";
                            long shareSuratJalanBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4278225275L));
                            long shareSuratJalanColor = ColorFactory.create(4278225275L);
                            boolean sharingSuratJalan = (Boolean) isSharingSuratJalan.getValue();
                            boolean shareSuratJalanLoading = (Boolean) isSharingSuratJalan.getValue();
                            boolean shareSuratJalanEnabled = !sharingSuratJalan;
                            Modifier2 shareSuratJalanModifier = fillModifiers.fillFraction(companion, 1.0F, true);
                            // There is no change check here. The StateCallback is built once per
                            // slot and then kept for every later composition.
                            Object shareSuratJalanCallback = composer.rememberedValue();
                            if (shareSuratJalanCallback == empty) {
                                shareSuratJalanCallback = new StateCallback(onShareSuratJalan, 12);
                                composer.updateRememberedValue(shareSuratJalanCallback);
                            }
                            ActionButtons.actionButton(shareSuratJalanIcon, shareSuratJalanLabel, shareSuratJalanBackground, shareSuratJalanColor, (Function0) shareSuratJalanCallback, shareSuratJalanModifier, shareSuratJalanEnabled, shareSuratJalanLoading, composer, 28032, 0);
                            // Closes the Surat Jalan row node first, then its replaceable group,
                            // reversing the order in which they opened.
                            composer.endNode(true);
                            composer.endNode(false);
                        } else {
                            // An empty group keeps the structure consistent whichever way the
                            // visibility flag goes, so toggling it does not shift the slots that
                            // follow.
                            composer.startReplaceableGroup(1207676293);
                            composer.endNode(false);
                        }

                        // Closes the print-layout group opened at the start of this branch.
                        composer.endNode(false);
                    } else {
                        composer.startReplaceableGroup(1207972994);

                        // Example: a type accepted as "SALE" with two cart items gives 1, while
                        // any other type or an empty list gives 0. Together with isReadOnly, this
                        // value decides whether the "Pesan Lagi" row appears.
                        int canOrderAgain = StringChecks.matchesSale(transaction.getType(), "SALE") && !cartItems.isEmpty() ? 1 : 0;

                        ImagePainter receiptIcon = PrintIcons.print();
                        // The same busy rule as in the print row, with the default label held in
                        // printReceiptLabel.
                        String receiptLabel = ActionButtons.isPrintingState(isPrinting) ? "Mencetak..." : printReceiptLabel;
                        long receiptBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4294940672L));
                        long receiptColor = ColorFactory.create(4294940672L);
                        boolean receiptEnabled = !(Boolean) isPrinting.getValue();
                        boolean receiptLoading = (Boolean) isPrinting.getValue();
                        // Unlike in the print row, this receipt button spans the full width on its
                        // own and is not placed inside a row node.
                        Modifier2 receiptModifier = Padding.fillMaxWidth(companion, 1.0F);
                        boolean receiptChanged = composer.changed(onPrintReceipt);
                        Object receiptCallback = composer.rememberedValue();
                        if (receiptChanged || receiptCallback == empty) {
                            // InvokeCallback 27 gets its own slot in this layout, even though it
                            // wraps the same onPrintReceipt as the print row's callback.
                            receiptCallback = new InvokeCallback(27, onPrintReceipt);
                            composer.updateRememberedValue(receiptCallback);
                        }
                        ActionButtons.actionButton(receiptIcon, receiptLabel, receiptBackground, receiptColor, (Function0) receiptCallback, receiptModifier, receiptEnabled, receiptLoading, composer, 200064, 0);

                        if (suratJalanVisible) {
                            // The same Surat Jalan row as in the print layout, but under a
                            // different group key and with its own callback indexes.
                            composer.startReplaceableGroup(1208816256);

                            Modifier2 suratJalanRowModifier = Padding.fillMaxWidth(companion, 1.0F);
                            BorderShape suratJalanRowPolicy = BorderShapes.rounded(Alignment2.dp(12.0F), alignmentVertical, composer, 6);
                            int suratJalanRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap suratJalanRowLocalMap = composer.currentCompositionLocalMap();
                            Modifier2 suratJalanRowMaterialized = ModifierKt.materialize(composer, suratJalanRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeLayoutSetter.set(measurePolicy, composer, suratJalanRowPolicy);
                            ComposeLayoutSetter.set(localMap, composer, suratJalanRowLocalMap);
                            MiscHelpers.applyPairedLayout(suratJalanRowKeyHash, composer, hashKey, composer, reuseFlag);
                            ComposeLayoutSetter.set(modifierKey, composer, suratJalanRowMaterialized);

                            ImagePainter suratJalanIcon = ShareIcons.share();
                            String suratJalanLabel = ActionButtons.isPrintingSuratJalanState(isPrintingSuratJalan) ? "Mencetak..." : "Surat Jalan";
                            long suratJalanBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4278225275L));
                            long suratJalanColor = ColorFactory.create(4278225275L);
                            boolean suratJalanPrinting = (Boolean) isPrintingSuratJalan.getValue();
                            boolean suratJalanLoading = (Boolean) isPrintingSuratJalan.getValue();
                            boolean suratJalanEnabled = !suratJalanPrinting;
                            Modifier2 suratJalanModifier = fillModifiers.fillFraction(companion, 1.0F, true);
                            boolean suratJalanChanged = composer.changed(onSuratJalan);
                            Object suratJalanCallback = composer.rememberedValue();
                            if (suratJalanChanged || suratJalanCallback == empty) {
                                // InvokeCallback 28 wraps onSuratJalan in this layout and is
                                // rebuilt whenever that function changes.
                                suratJalanCallback = new InvokeCallback(28, onSuratJalan);
                                composer.updateRememberedValue(suratJalanCallback);
                            }
                            ActionButtons.actionButton(suratJalanIcon, suratJalanLabel, suratJalanBackground, suratJalanColor, (Function0) suratJalanCallback, suratJalanModifier, suratJalanEnabled, suratJalanLoading, composer, 3456, 0);

                            ImagePainter shareSuratJalanIcon = SendIcons.send();
                            String shareSuratJalanLabel = ActionButtons.isSharingState(isSharingSuratJalan) ? "Menyiapkan..." : "Bagikan SJ";
                            long shareSuratJalanBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4278225275L));
                            long shareSuratJalanColor = ColorFactory.create(4278225275L);
                            boolean sharingSuratJalan = (Boolean) isSharingSuratJalan.getValue();
                            boolean shareSuratJalanLoading = (Boolean) isSharingSuratJalan.getValue();
                            boolean shareSuratJalanEnabled = !sharingSuratJalan;
                            Modifier2 shareSuratJalanModifier = fillModifiers.fillFraction(companion, 1.0F, true);
                            Object shareSuratJalanCallback = composer.rememberedValue();
                            if (shareSuratJalanCallback == empty) {
                                // The StateCallback here is built with index 13, unlike the print
                                // layout's 12, and is likewise created only once per slot.
                                shareSuratJalanCallback = new StateCallback(onShareSuratJalan, 13);
                                composer.updateRememberedValue(shareSuratJalanCallback);
                            }
                            ActionButtons.actionButton(shareSuratJalanIcon, shareSuratJalanLabel, shareSuratJalanBackground, shareSuratJalanColor, (Function0) shareSuratJalanCallback, shareSuratJalanModifier, shareSuratJalanEnabled, shareSuratJalanLoading, composer, 28032, 0);
                            composer.endNode(true);
                            composer.endNode(false);
                        } else {
                            composer.startReplaceableGroup(1210635429);
                            // An empty group stands in when the Surat Jalan row is hidden, keeping
                            // the group sequence stable.
                            composer.endNode(false);
                        }

                        // The share row of the non-print layout holds two share buttons built from
                        // the same scope, context, id and handler, using ShareActionCallback
                        // indexes 2 and 3. The print layout builds the same pair later with 0 and
                        // 1.
                        Modifier2 shareRowModifier = Padding.fillMaxWidth(companion, 1.0F);
                        BorderShape shareRowPolicy = BorderShapes.rounded(Alignment2.dp(12.0F), alignmentVertical, composer, 6);
                        int shareRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap shareRowLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 shareRowMaterialized = ModifierKt.materialize(composer, shareRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(measurePolicy, composer, shareRowPolicy);
                        ComposeLayoutSetter.set(localMap, composer, shareRowLocalMap);
                        MiscHelpers.applyPairedLayout(shareRowKeyHash, composer, hashKey, composer, reuseFlag);
                        ComposeLayoutSetter.set(modifierKey, composer, shareRowMaterialized);

                        ImagePainter shareReceiptIcon = PdfIcons.pdf();
                        long shareReceiptBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4280391411L));
                        long shareReceiptColor = ColorFactory.create(4280391411L);
                        // Bitwise | is used instead of ||, so every changed call runs on each
                        // pass. Each call takes its own slot, and short-circuiting would skip one
                        // and shift the slots after it.
                        boolean shareReceiptChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changed(transactionId);
                        Object shareReceiptCallback = composer.rememberedValue();
                        if (shareReceiptChanged || shareReceiptCallback == empty) {
                            // The handler is captured here but is not part of the change test
                            // above, so the callback keeps whichever handler was current when it
                            // was built.
                            shareReceiptCallback = new ShareActionCallback(coroutineScope, context, transactionId, printerHandler, 2);
                            composer.updateRememberedValue(shareReceiptCallback);
                        }
                        ActionButtons.actionButton(shareReceiptIcon, "Bagikan Struk", shareReceiptBackground, shareReceiptColor, (Function0) shareReceiptCallback, fillModifiers.fillFraction(companion, 1.0F, true), false, false, composer, 3504, 192);

                        ImagePainter sharePdfIcon = DocumentIcons.pdf();
                        long sharePdfBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4293467747L));
                        long sharePdfColor = ColorFactory.create(4293467747L);
                        boolean sharePdfChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changed(transactionId);
                        Object sharePdfCallback = composer.rememberedValue();
                        if (sharePdfChanged || sharePdfCallback == empty) {
                            // Index 3 for the PDF share button; it is rebuilt under the same
                            // conditions as the receipt share callback beside it.
                            sharePdfCallback = new ShareActionCallback(coroutineScope, context, transactionId, printerHandler, 3);
                            composer.updateRememberedValue(sharePdfCallback);
                        }
                        Function0 sharePdfAction = (Function0) sharePdfCallback;
                        Modifier2 sharePdfModifier = fillModifiers.fillFraction(companion, 1.0F, true);
                        ActionButtons.actionButton(sharePdfIcon, "Bagikan PDF", sharePdfBackground, sharePdfColor, sharePdfAction, sharePdfModifier, false, false, composer, 3504, 192);
                        // Closes the share row node. The following condition then opens or skips
                        // the "Pesan Lagi" row.
                        composer.endNode(true);
                        // Example: a "SALE" with items and isReadOnly false opens the "Pesan Lagi"
                        // row. Either an empty cart or read-only mode takes the empty group
                        // instead.
                        if (canOrderAgain != 0 && !readOnly) {
                            composer.startReplaceableGroup(1213303692);

                            Modifier2 orderAgainRowModifier = Padding.fillMaxWidth(companion, 1.0F);
                            BorderShape orderAgainRowPolicy = BorderShapes.rounded(Alignment2.dp(12.0F), alignmentVertical, composer, 6);
                            int orderAgainRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap orderAgainRowLocalMap = composer.currentCompositionLocalMap();
                            Modifier2 orderAgainRowMaterialized = ModifierKt.materialize(composer, orderAgainRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeLayoutSetter.set(measurePolicy, composer, orderAgainRowPolicy);
                            ComposeLayoutSetter.set(localMap, composer, orderAgainRowLocalMap);
                            MiscHelpers.applyPairedLayout(orderAgainRowKeyHash, composer, hashKey, composer, reuseFlag);
                            ComposeLayoutSetter.set(modifierKey, composer, orderAgainRowMaterialized);

                            ImagePainter orderAgainIcon = ReceiptIcons.receipt();
                            long orderAgainBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4283215696L));
                            long orderAgainColor = ColorFactory.create(4283215696L);
                            // Rebuilt when onPesanLagi changes or a different cartItems instance
                            // is passed. Edits made inside the same list do not rebuild it.
                            boolean orderAgainChanged = composer.changed(onPesanLagi) | composer.changedInstance(cartItems);
                            Object orderAgainCallback = composer.rememberedValue();
                            if (orderAgainChanged || orderAgainCallback == empty) {
                                orderAgainCallback = new ConfirmCallback(3, onPesanLagi, cartItems);
                                composer.updateRememberedValue(orderAgainCallback);
                            }
                            ActionButtons.actionButton(orderAgainIcon, "Pesan Lagi", orderAgainBackground, orderAgainColor, (Function0) orderAgainCallback, fillModifiers.fillFraction(companion, 1.0F, true), false, false, composer, 3504, 192);
                            // The refund slot of the non-print layout. Example: voided false, paid
                            // true, no reference id and printer flag true give the icon with no
                            // click; the same with the printer flag false gives the refund button;
                            // voided true gives a spacer.
                            if (!(Boolean) isVoided.getValue() && (Boolean) isPaid.getValue() && transaction.getReferenceId() == null) {
                                composer.startReplaceableGroup(-639867852);
                                if ((Boolean) isPrinterConnected.getValue()) {
                                    composer.startReplaceableGroup(-639827769);
                                    // actionIcon is given no callback, so this control cannot be
                                    // clicked. It reuses the colours of the "Pesan Lagi" button.
                                    ActionButtons.actionIcon(RefundIcons.blocked(), ColorPalette.withAlpha(0.15F, ColorFactory.create(4283215696L)), ColorFactory.create(4283215696L), fillModifiers.fillFraction(companion, 1.0F, true), composer, 3504);
                                    composer.endNode(false);
                                } else {
                                    composer.startReplaceableGroup(-639222401);

                                    ImagePainter refundIcon = RefundActionIcons.refund();
                                    String refundLabel;
                                    // A true isRefundAgain gives "Refund Lagi"; otherwise the
                                    // label is "Refund".
                                    if ((Boolean) isRefundAgain.getValue()) {
                                        refundLabel = "Refund Lagi";
                                    } else {
                                        refundLabel = "Refund";
                                    }
                                    long refundBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4293212469L));
                                    long refundColor = ColorFactory.create(4293212469L);
                                    // ActionCallback 4 binds onRefund to transactionId and is
                                    // rebuilt when either of them changes.
                                    boolean refundChanged = composer.changed(onRefund) | composer.changed(transactionId);
                                    Object refundCallback = composer.rememberedValue();
                                    if (refundChanged || refundCallback == empty) {
                                        refundCallback = new ActionCallback(onRefund, transactionId, 4);
                                        composer.updateRememberedValue(refundCallback);
                                    }
                                    ActionButtons.actionButton(refundIcon, refundLabel, refundBackground, refundColor, (Function0) refundCallback, fillModifiers.fillFraction(companion, 1.0F, true), false, false, composer, 3456, 192);
                                    composer.endNode(false);
                                }

                                composer.endNode(false);
                            } else {
                                composer.startReplaceableGroup(-638463583);
                                // The spacer fills the row's second slot with the same
                                // fillFraction arguments as a button, standing in for the missing
                                // refund control.
                                SpacerComposable.spacer(composer, fillModifiers.fillFraction(companion, 1.0F, true));
                                composer.endNode(false);
                            }

                            // Closes the "Pesan Lagi" row node and then its group.
                            composer.endNode(true);
                            composer.endNode(false);
                        } else {
                            composer.startReplaceableGroup(1216033893);
                            composer.endNode(false);
                        }

                        // Closes the non-print layout group; the rows below are drawn in both
                        // layouts.
                        composer.endNode(false);
                    }

                    // The notice follows the layout-specific rows and appears in both layouts
                    // whenever noticeState holds a value.
                    InstallmentScheduleEntry notice = (InstallmentScheduleEntry) this.noticeState.getValue();
                    if (notice == null) {
                        composer.startReplaceableGroup(1216288650);
                        composer.endNode(false);
                    } else {
                        composer.startReplaceableGroup(1216288651);
                        // amount must be a Number. Another type throws ClassCastException, and a
                        // null amount throws NullPointerException on longValue. Title and subtitle
                        // must be Strings or null.
                        long noticeAmount = ((Number) notice.amount).longValue();
                        String noticeTitle = (String) notice.title;
                        String noticeSubtitle = (String) notice.subtitle;
                        long noticeBackground = ColorPalette.withAlpha(0.1F, ColorFactory.create(4286331629L));
                        qr7 noticeShape = PaddingValuesFactory.all(10.0F);
                        Modifier2 noticeModifier = Padding.fillMaxWidth(companion, 1.0F);
                        Function1 onDismissNotice = this.onDismissNotice;
                        // Rebuilt when onDismissNotice or the amount changes, so a new notice
                        // amount always gets a callback bound to that amount.
                        boolean noticeChanged = composer.changed(onDismissNotice) | composer.changed(noticeAmount);
                        Object noticeCallback = composer.rememberedValue();
                        if (noticeChanged || noticeCallback == empty) {
                            noticeCallback = new ActionCallback(onDismissNotice, noticeAmount, 5);
                            composer.updateRememberedValue(noticeCallback);
                        }
                        // A clickable full-width surface with 10.0F padding values all round and
                        // its background at 0.1 alpha. Its content is a LabelContent lambda, keyed
                        // -352063799, that shows the subtitle and the title.
                        AuthGuard.surface(SemanticsModifierKt.clickable(15, (Function0) noticeCallback, noticeModifier, null, false), noticeShape, noticeBackground, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.composableLambda(-352063799, new LabelContent(noticeSubtitle, noticeTitle, 19), composer), composer, 12583296, 120);
                        composer.endNode(false);
                    }

                    // The exchange button, drawn in both layouts. Example: a paid, non-voided
                    // "SALE" with no reference id, printer flag false and not read-only shows
                    // "Tukar Barang"; if any one condition fails, an empty group is drawn instead.
                    if (StringChecks.matchesSale(transaction.getType(), "SALE") && transaction.getReferenceId() == null && !(Boolean) isVoided.getValue()
                            && (Boolean) isPaid.getValue() && !(Boolean) isPrinterConnected.getValue() && !readOnly) {
                        composer.startReplaceableGroup(1219305881);
                        ImagePainter exchangeIcon = ExchangeIcons.exchange();
                        long exchangeBackground = ColorPalette.withAlpha(0.12F, ColorFactory.create(4286331629L));
                        long exchangeColor = ColorFactory.create(4286331629L);
                        Function1 onExchangeItem = this.onExchangeItem;
                        boolean exchangeChanged = composer.changed(onExchangeItem) | composer.changed(transactionId);
                        Object exchangeCallback = composer.rememberedValue();
                        if (exchangeChanged || exchangeCallback == empty) {
                            // ActionCallback 6 binds onExchangeItem to transactionId and is
                            // rebuilt when either changes.
                            exchangeCallback = new ActionCallback(onExchangeItem, transactionId, 6);
                            composer.updateRememberedValue(exchangeCallback);
                        }
                        // Unlike the row buttons, this one takes a plain full-width modifier
                        // because it stands alone in the column.
                        ActionButtons.actionButton(exchangeIcon, "Tukar Barang", exchangeBackground, exchangeColor, (Function0) exchangeCallback, Padding.fillMaxWidth(companion, 1.0F), false, false, composer, 200112, 192);
                        composer.endNode(false);
                    } else {
                        composer.startReplaceableGroup(1219840197);
                        composer.endNode(false);
                    }

                    // In the print layout only, the share row comes after the notice and the
                    // exchange button, whereas the non-print layout drew it earlier.
                    if (printEnabled) {
                        composer.startReplaceableGroup(1220045944);

                        Modifier2 shareRowModifier = Padding.fillMaxWidth(companion, 1.0F);
                        BorderShape shareRowPolicy = BorderShapes.rounded(Alignment2.dp(12.0F), alignmentVertical, composer, 6);
                        int shareRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap shareRowLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 shareRowMaterialized = ModifierKt.materialize(composer, shareRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(measurePolicy, composer, shareRowPolicy);
                        ComposeLayoutSetter.set(localMap, composer, shareRowLocalMap);
                        MiscHelpers.applyPairedLayout(shareRowKeyHash, composer, hashKey, composer, reuseFlag);
                        ComposeLayoutSetter.set(modifierKey, composer, shareRowMaterialized);

                        ImagePainter shareReceiptIcon = PdfIcons.pdf();
                        long shareReceiptBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4280391411L));
                        long shareReceiptColor = ColorFactory.create(4280391411L);
                        boolean shareReceiptChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changed(transactionId);
                        Object shareReceiptCallback = composer.rememberedValue();
                        if (shareReceiptChanged || shareReceiptCallback == empty) {
                            // Indexes 0 and 1 are used here, against 2 and 3 in the non-print
                            // share row. Each site creates its own wrapper in its own slot.
                            shareReceiptCallback = new ShareActionCallback(coroutineScope, context, transactionId, printerHandler, 0);
                            composer.updateRememberedValue(shareReceiptCallback);
                        }
                        ActionButtons.actionButton(shareReceiptIcon, "Bagikan Struk", shareReceiptBackground, shareReceiptColor, (Function0) shareReceiptCallback, fillModifiers.fillFraction(companion, 1.0F, true), false, false, composer, 3504, 192);

                        ImagePainter sharePdfIcon = DocumentIcons.pdf();
                        long sharePdfBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4293467747L));
                        long sharePdfColor = ColorFactory.create(4293467747L);
                        boolean sharePdfChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changed(transactionId);
                        Object sharePdfCallback = composer.rememberedValue();
                        if (sharePdfChanged || sharePdfCallback == empty) {
                            sharePdfCallback = new ShareActionCallback(coroutineScope, context, transactionId, printerHandler, 1);
                            composer.updateRememberedValue(sharePdfCallback);
                        }
                        ActionButtons.actionButton(sharePdfIcon, "Bagikan PDF", sharePdfBackground, sharePdfColor, (Function0) sharePdfCallback, fillModifiers.fillFraction(companion, 1.0F, true), false, false, composer, 3504, 192);
                        composer.endNode(true);
                        composer.endNode(false);
                    } else {
                        composer.startReplaceableGroup(1222364837);
                        composer.endNode(false);
                    }

                    // The print-layout "Pesan Lagi" row applies the same sale, cart and read-only
                    // checks as canOrderAgain, and additionally requires printEnabled.
                    if (printEnabled && StringChecks.matchesSale(transaction.getType(), "SALE") && !cartItems.isEmpty() && !readOnly) {
                        composer.startReplaceableGroup(1222745269);

                        Modifier2 orderAgainRowModifier = Padding.fillMaxWidth(companion, 1.0F);
                        BorderShape orderAgainRowPolicy = BorderShapes.rounded(Alignment2.dp(12.0F), alignmentVertical, composer, 6);
                        int orderAgainRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap orderAgainRowLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 orderAgainRowMaterialized = ModifierKt.materialize(composer, orderAgainRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(measurePolicy, composer, orderAgainRowPolicy);
                        ComposeLayoutSetter.set(localMap, composer, orderAgainRowLocalMap);
                        MiscHelpers.applyPairedLayout(orderAgainRowKeyHash, composer, hashKey, composer, reuseFlag);
                        ComposeLayoutSetter.set(modifierKey, composer, orderAgainRowMaterialized);

                        ImagePainter orderAgainIcon = ReceiptIcons.receipt();
                        long orderAgainBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4283215696L));
                        long orderAgainColor = ColorFactory.create(4283215696L);
                        boolean orderAgainChanged = composer.changed(onPesanLagi) | composer.changedInstance(cartItems);
                        Object orderAgainCallback = composer.rememberedValue();
                        if (orderAgainChanged || orderAgainCallback == empty) {
                            // ConfirmCallback 2 differs from the non-print layout's 3. It is
                            // rebuilt on the same onPesanLagi and cartItems changes.
                            orderAgainCallback = new ConfirmCallback(2, onPesanLagi, cartItems);
                            composer.updateRememberedValue(orderAgainCallback);
                        }
                        ActionButtons.actionButton(orderAgainIcon, "Pesan Lagi", orderAgainBackground, orderAgainColor, (Function0) orderAgainCallback, fillModifiers.fillFraction(companion, 1.0F, true), false, false, composer, 3504, 192);
                        // The refund order differs from the non-print layout: the non-clickable
                        // icon wins whenever the printer flag and isPaid both hold, before voided
                        // or the reference id are checked. Example: paid, voided and printer flag
                        // true give the icon here, but a spacer in the non-print layout.
                        if ((Boolean) isPrinterConnected.getValue() && (Boolean) isPaid.getValue()) {
                            composer.startReplaceableGroup(-1066471483);
                            ActionButtons.actionIcon(RefundIcons.blocked(), ColorPalette.withAlpha(0.15F, ColorFactory.create(4283215696L)), ColorFactory.create(4283215696L), fillModifiers.fillFraction(companion, 1.0F, true), composer, 3504);
                            composer.endNode(false);
                        } else if (!(Boolean) isVoided.getValue() && (Boolean) isPaid.getValue() && transaction.getReferenceId() == null) {
                            composer.startReplaceableGroup(-1065523007);
                            ImagePainter refundIcon = RefundActionIcons.refund();
                            String refundLabel = ((Boolean) isRefundAgain.getValue()).booleanValue() ? "Refund Lagi" : "Refund";
                            long refundBackground = ColorPalette.withAlpha(0.15F, ColorFactory.create(4293212469L));
                            long refundColor = ColorFactory.create(4293212469L);
                            boolean refundChanged = composer.changed(onRefund) | composer.changed(transactionId);
                            Object refundCallback = composer.rememberedValue();
                            if (refundChanged || refundCallback == empty) {
                                // ActionCallback 7 binds onRefund to transactionId for this
                                // layout, separately from the non-print layout's index 4.
                                refundCallback = new ActionCallback(onRefund, transactionId, 7);
                                composer.updateRememberedValue(refundCallback);
                            }
                            ActionButtons.actionButton(refundIcon, refundLabel, refundBackground, refundColor, (Function0) refundCallback, fillModifiers.fillFraction(companion, 1.0F, true), false, false, composer, 3456, 192);
                            composer.endNode(false);
                        } else {
                            composer.startReplaceableGroup(-1065821072);
                            // The spacer keeps the second slot filled whenever neither the icon
                            // nor the refund button applies.
                            SpacerComposable.spacer(composer, fillModifiers.fillFraction(companion, 1.0F, true));
                            composer.endNode(false);
                        }
                        // Closes the print-layout "Pesan Lagi" row node; the refund notice below
                        // sits under the row, not inside it.
                        composer.endNode(true);
                        // The refund notice appears only when isRefundAgain holds and the printer
                        // flag is false. Its content is the shared RefundNoticeContent.content
                        // lambda, inside 8.0F padding values.
                        if ((Boolean) isRefundAgain.getValue() && !(Boolean) isPrinterConnected.getValue()) {
                            composer.startReplaceableGroup(1225590728);
                            long refundNoticeBackground = ColorFactory.create(4293128957L);
                            qr7 refundNoticeShape = PaddingValuesFactory.all(8.0F);
                            AuthGuard.surface(Padding.fillMaxWidth(companion, 1.0F), refundNoticeShape, refundNoticeBackground, 0L, 0.0F, 0.0F, null, RefundNoticeContent.content, composer, 12583302, 120);
                            composer.endNode(false);
                        } else {
                            composer.startReplaceableGroup(1227220677);
                            composer.endNode(false);
                        }
                        // Closes the print-layout "Pesan Lagi" group, which also contains the
                        // refund notice choice.
                        composer.endNode(false);
                    } else {
                        composer.startReplaceableGroup(1227250437);
                        composer.endNode(false);
                    }
                    // Closes the column node opened before the heading. Every group and node
                    // inside it must already be closed by this point.
                    composer.endNode(true);
                } else {
                    // When skipped, the content column keeps its previous output, and the composer
                    // moves past its slots without reading any state.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
