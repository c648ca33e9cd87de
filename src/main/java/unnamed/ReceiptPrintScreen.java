/*
 * Renders a result screen for a saved or updated order or transaction, as the three-argument
 * content callback that receives padding, the composer and change flags. Inside an outer box it
 * lays out a scrolling, centred column: a status icon, a title and subtitle chosen from isUpdate
 * and from whether transactionId is null, and a summary card. When a transaction id exists, two
 * print buttons are added, with PrintOrderAction and PrintReceiptAction handlers kept in the
 * composer's remembered slots. A row of two navigation buttons follows, and a status host bound to
 * state is emitted last.
 */
package unnamed;

import android.content.Context;
import androidx.navigation.NavController;

import id.selberel.pos.util.BluetoothPrinterHelper;

import java.util.List;

/**
 * Every input arrives through the constructor and is read only while invoke composes the screen.
 */
public final class ReceiptPrintScreen implements Completion {
    /**
     * Handed to StatusHost.show as the last element inside the outer box.
     */
    public final PrinterState state;
    public final String transactionId;
    public final boolean isUpdate;
    public final List items;
    public final Context context;
    /**
     * Despite its name, this is the coroutine scope passed to both print actions, and it is one of
     * the inputs that cause them to be rebuilt.
     */
    public final CoroutineScope settings;
    public final BluetoothPrinterHelper printerHelper;
    public final String name;
    public final String note;
    public final String code;
    public final long amount;
    public final double discountRate;
    public final int count;
    /**
     * Forwarded to both print actions but not compared, so swapping this object alone does not
     * rebuild them.
     */
    public final MutableState scope;
    /**
     * While true, the order button is disabled, and its label content observes the same state.
     */
    public final MutableState isProcessing;
    public final MutableState errorState;
    public final MutableState selectedState;
    /**
     * Plays the same role for the receipt button that isProcessing plays for the order button.
     */
    public final MutableState printState;
    /**
     * Used by both navigation tasks, which are rebuilt only when a different controller instance
     * is passed.
     */
    public final NavController navigator;

    public ReceiptPrintScreen(PrinterState state, String transactionId, boolean isUpdate, List items, Context context, CoroutineScope settings,
            BluetoothPrinterHelper printerHelper, String name,
            String note, String code, long amount, double discountRate, int count, MutableState scope, MutableState isProcessing, MutableState errorState,
            MutableState selectedState, MutableState printState, NavController navigator) {
        this.state = state;
        this.transactionId = transactionId;
        this.isUpdate = isUpdate;
        this.items = items;
        this.context = context;
        this.settings = settings;
        this.printerHelper = printerHelper;
        this.name = name;
        this.note = note;
        this.code = code;
        this.amount = amount;
        this.discountRate = discountRate;
        this.count = count;
        this.scope = scope;
        this.isProcessing = isProcessing;
        this.errorState = errorState;
        this.selectedState = selectedState;
        this.printState = printState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // Throws NullPointerException on null padding before any composer work starts.
        paddingValues.getClass();
        // When the caller left bits 2 and 4 empty, the composer compares paddingValues itself and
        // sets 4 if it changed or 2 if it did not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Skipping is allowed only when flags & 19 is exactly 18. For example, flags 18 (padding
        // unchanged, bit 16 set, bit 1 clear) passes false, while flags 20 gives 16 and the body
        // runs.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            FillModifier fillMaxSize = Padding.fillMaxSize;
            ModifierChain paddedModifier = Modifiers.padding(fillMaxSize, paddingValues);
            BoxMeasurePolicy boxPolicy = BoxPolicies.forAlignment(Alignment.topStart, false);
            // Folds the composer's long compound key into the int that the key-hash setter
            // expects.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain boxModifier = ModifierKt.materialize(composer, paddedModifier);
            ChartDefaultsHolder.chartDefaults.getClass();
            Brush brush = ColorKeys.factory;
            // On first composition a node is created from the factory. On recomposition the node
            // already at this position is reused, so nodes must be emitted in the same order on
            // every pass.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(brush);
            } else {
                composer.useNode();
            }
            ComposeKeyFlag setPolicy = ColorKeys.setPolicy;
            // The node gets its measure policy, composition locals, key hash, an init step and
            // finally the materialized modifier. These setter keys are reused for every later
            // node.
            ComposeLayoutSetter.set(setPolicy, composer, boxPolicy);
            ComposeKeyFlag setLocals = ColorKeys.setLocals;
            ComposeLayoutSetter.set(setLocals, composer, localMap);
            Integer integer = keyHash;
            ComposeKeyFlag setKeyHash = ColorKeys.setKeyHash;
            ComposeLayoutSetter.set(setKeyHash, composer, integer);
            ComposeKeyBool initNode = ColorKeys.initNode;
            ComposeLayoutSetter.init(initNode, composer);
            ComposeKeyFlag setModifier = ColorKeys.setModifier;
            ComposeLayoutSetter.set(setModifier, composer, boxModifier);
            // verticalScroll is applied before the 24-unit padding, and the scroll state is
            // remembered so the scroll position survives recomposition.
            ModifierChain columnModifier = Modifiers.padding(ScrollModifiers.verticalScroll(fillMaxSize, ScrollModifiers.rememberScrollState(composer), true), 24.0f);
            AlignmentHorizontal centerHorizontally = Alignment.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = PaddingFactory.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            ModifierChain columnMaterialized = ModifierKt.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(brush);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.set(setPolicy, composer, columnPolicy);
            ComposeLayoutSetter.set(setLocals, composer, columnLocalMap);
            // Does in one call the key-hash and init steps that the outer box performs inline.
            MiscHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            ComposeLayoutSetter.set(setModifier, composer, columnMaterialized);
            Modifier modifier = Modifier.empty;
            ModifierChain topSpacer = Padding.height(modifier, 32.0f);
            SpacerComposable.spacer(composer, topSpacer);
            // A 100-unit square is clipped to a circle and filled with the icon's tint colour at
            // 10% alpha.
            ModifierChain iconBoxModifier = BackgroundModifier.background(ClipModifiers.clip(Padding.size(modifier, 100.0f), DpPadding.circle),
                    ColorPalette.copyAlpha(0.1f, ColorFactory.of(4294929205L)), BasicShapes.rectangle);
            BoxMeasurePolicy iconBoxPolicy = BoxPolicies.forAlignment(Alignment.center, false);
            int iconBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap iconBoxLocalMap = composer.currentCompositionLocalMap();
            ModifierChain iconBoxMaterialized = ModifierKt.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(brush);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.set(setPolicy, composer, iconBoxPolicy);
            ComposeLayoutSetter.set(setLocals, composer, iconBoxLocalMap);
            MiscHelpers.updateKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, initNode);
            ComposeLayoutSetter.set(setModifier, composer, iconBoxMaterialized);
            boolean isUpdate = this.isUpdate;
            // isUpdate alone chooses between the two icons; transactionId plays no part here.
            ImagePainter icon = isUpdate ? UpdateIcons.updated() : SavedIcons.saved();
            long iconTint = ColorFactory.of(4294929205L);
            IconComposable.icon(icon, null, Padding.size(modifier, 60.0f), iconTint, composer, 3504, 0);
            DigitFilter.endWithSpacer(composer, true, modifier, 24.0f, composer);
            String transactionId = this.transactionId;
            boolean noTransactionId = transactionId == null;
            // Four cases: no id and update gives "Transaksi Diperbarui!", no id and no update
            // gives "Transaksi Ditahan!", an id with update gives "Pesanan Diperbarui!", and an id
            // without update gives "Pesanan Tersimpan!".
            String title = noTransactionId && isUpdate ? "Transaksi Diperbarui!" : noTransactionId ? "Transaksi Ditahan!" : isUpdate ? "Pesanan Diperbarui!" : "Pesanan Tersimpan!";
            AppColors appColors = (AppColors) composer.consume(AppTheme.local);
            Text.text(title, null, ColorFactory.of(4294929205L), 0L, TextAlign.bold, null, 0L, null, null, 0L, 0, false, 0, 0, appColors.headline, composer, 1573248, 0, 131002);
            SpacerComposable.spacer(composer, Padding.height(modifier, 8.0f));
            // Without an id the subtitle is a fixed sentence. With an id it is built from three
            // pieces, and only the middle piece depends on isUpdate.
            String subtitle = noTransactionId ? "Transaksi tertahan, kasir bisa lanjut layani pelanggan lain"
                    : Logger.concat("Pesanan berhasil ", isUpdate ? "diperbarui" : "disimpan", " dan siap diproses");
            AppColors appColors2 = (AppColors) composer.consume(AppTheme.local);
            Text.text(subtitle, null, ((ThemeColors) composer.consume(LocalAppColors.local)).secondaryText, 0L, null, null, 0L, null, new TextTransform(3), 0L, 0, false, 0, 0, appColors2.body, composer, 0, 0, 130042);
            // The summary content receives name, note, the no-id flag, amount, count and
            // discountRate under a fixed lambda key.
            ProgressKt.card(Logger.spacedFullWidth(modifier, 32.0f, composer, modifier, 1.0f), null, null, false, 2, 0L, null, false, false,
                    ComposableLambdaFactory.rememberLambda(-1400303453, new OrderSummaryContent(this.name, this.note, noTransactionId, this.amount, count, this.discountRate), composer),
                    composer, 805330950, 494);
            // Marks a slot that has never been written, so the first composition always builds
            // each remembered action.
            Object emptySlot = ComposerDefaults.empty;
            // The print section appears only when transactionId is non-null. Each branch opens a
            // group with its own key, so switching between branches replaces slots rather than
            // mixing them.
            if (!noTransactionId) {
                MiscHelpers.startGroupWithSpacer(composer, -1234290426, modifier, 24.0f, composer);
                AppColors appColors3 = (AppColors) composer.consume(AppTheme.local);
                Text.text("Cetak Dokumen", Padding.fillMaxWidth(modifier, 1.0f), 0L, 0L, TextAlign.bold, null, 0L, null, null, 0L, 0, false, 0, 0, appColors3.title, composer, 1572918, 0, 131004);
                SpacerComposable.spacer(composer, Padding.height(modifier, 12.0f));
                // The print actions are remembered and rebuilt only when their inputs change.
                boolean orderChanged = composer.changedInstance(this.context) | composer.changedInstance(this.settings) | composer.changedInstance(this.printerHelper) | composer.changedInstance(this.items) | composer.changed(this.name) | composer.changed(this.note) | composer.changed(this.code) | composer.changed(transactionId);
                Object orderAction = composer.rememberedValue();
                // Slots are read in call order. The order action must therefore be read before the
                // receipt action, or each would pick up the other's remembered value.
                if (orderChanged || orderAction == emptySlot) {
                    // isProcessing, errorState, selectedState and scope are passed in but are not
                    // among the compared inputs.
                    orderAction = new PrintOrderAction(this.context, this.scope, this.settings, this.printerHelper, this.items, this.name, this.note, this.code, transactionId, this.isProcessing, this.errorState, this.selectedState);
                    composer.updateRememberedValue(orderAction);
                }
                Function0 onPrintOrder = (Function0) orderAction;
                ModifierChain orderButtonModifier = Padding.height(Padding.fillMaxWidth(modifier, 1.0f), 56.0f);
                // Both conditions must hold. For example, an empty item list keeps the button
                // disabled even when processing is false.
                boolean orderEnabled = !((Boolean) this.isProcessing.getValue()).booleanValue() && !this.items.isEmpty();
                RoundedShape orderShape = DpPadding.rounded(12.0f);
                ButtonStyle buttonStyle = ButtonDefaults.instance;
                ButtonColorSet orderColors = ButtonDefaults.buttonColors(0L, ColorFactory.of(4294929205L), composer, 13);
                OutlineStroke orderBorder = ButtonDefaults.border(true, composer);
                SolidFill orderFill = new SolidFill(ColorFactory.of(4294929205L));
                float orderBorderWidth = orderBorder.width;
                // The default border's width is kept, but its fill is replaced with a solid brush
                // of the button's own colour.
                Buttons.button(onPrintOrder, orderButtonModifier, orderEnabled, orderShape, orderColors, new OutlineStroke(orderBorderWidth, orderFill), null,
                        ComposableLambdaFactory.rememberLambda(-1857379175, new StateLabelContent(this.isProcessing, 27), composer),
                        composer, 805306416, 416);
                SpacerComposable.spacer(composer, Padding.height(modifier, 12.0f));
                // Compared to the order action, this check adds amount and discountRate and leaves
                // out transactionId.
                boolean receiptChanged = composer.changedInstance(this.context) | composer.changedInstance(this.settings) | composer.changedInstance(this.printerHelper) | composer.changed(this.amount) | composer.changed(this.name) | composer.changed(this.note) | composer.changedInstance(this.items) | composer.changed(this.discountRate) | composer.changed(this.code);
                Object receiptAction = composer.rememberedValue();
                if (receiptChanged || receiptAction == emptySlot) {
                    receiptAction = new PrintReceiptAction(this.context, this.scope, this.settings, this.printerHelper, this.amount, this.name, this.note, this.items, this.discountRate, this.code, this.printState, this.errorState, this.selectedState);
                    composer.updateRememberedValue(receiptAction);
                }
                Function0 onPrintReceipt = (Function0) receiptAction;
                ModifierChain receiptButtonModifier = Padding.height(Padding.fillMaxWidth(modifier, 1.0f), 56.0f);
                // Gated by printState instead of isProcessing, so either print can run while the
                // other button is busy.
                boolean receiptEnabled = !((Boolean) this.printState.getValue()).booleanValue() && !this.items.isEmpty();
                RoundedShape receiptShape = DpPadding.rounded(12.0f);
                ButtonColorSet receiptColors = ButtonDefaults.buttonColors(0L, ColorFactory.of(4280391411L), composer, 13);
                OutlineStroke receiptBorder = ButtonDefaults.border(true, composer);
                SolidFill receiptFill = new SolidFill(ColorFactory.of(4280391411L));
                float receiptBorderWidth = receiptBorder.width;
                Buttons.button(onPrintReceipt, receiptButtonModifier, receiptEnabled, receiptShape, receiptColors, new OutlineStroke(receiptBorderWidth, receiptFill), null,
                        ComposableLambdaFactory.rememberLambda(-465012542, new StateLabelContent(this.printState, 28), composer), composer, 805306416, 416);
                // Closes the group opened with the spacer above, keeping group starts and ends
                // balanced.
                composer.end(false);
            } else {
                // The no-id branch opens and closes an empty group so the slot layout still has a
                // group here.
                composer.startReplaceGroup(-1229974575);
                composer.end(false);
            }
            ModifierChain rowModifier = Logger.spacedFullWidth(modifier, 32.0f, composer, modifier, 1.0f);
            BorderShape rowPolicy = BorderShapes.rowPolicy(new CornerShape(12.0f, true, new CoroutineErrors(10)), Alignment.centerVertically, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            ModifierChain rowMaterialized = ModifierKt.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(brush);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.set(setPolicy, composer, rowPolicy);
            ComposeLayoutSetter.set(setLocals, composer, rowLocalMap);
            MiscHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
            ComposeLayoutSetter.set(setModifier, composer, rowMaterialized);
            NavController navigator = this.navigator;
            boolean firstNavChanged = composer.changedInstance(navigator);
            // Each navigation task takes its own remembered slot, read in a fixed order. The two
            // tasks differ only in the number passed with the navigator.
            Object firstNavAction = composer.rememberedValue();
            if (firstNavChanged || firstNavAction == emptySlot) {
                firstNavAction = new ReportNavigationTask(navigator, 12);
                composer.updateRememberedValue(firstNavAction);
            }
            Function0 onFirstNavigate = (Function0) firstNavAction;
            if (!(1.0f > 0.0d)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // The label content receives the no-id flag alongside a fixed numeric argument.
            Buttons.button(onFirstNavigate, Padding.height(new BorderStroke(1.0f > 3.4028235E38f ? 3.4028235E38f : 1.0f, true), 48.0f), false, DpPadding.rounded(12.0f), null, null, null,
                    ComposableLambdaFactory.rememberLambda(-933741392, new SettingsScreenContent(noTransactionId, 20), composer),
                    composer, 805306368, 500);
            boolean secondNavChanged = composer.changedInstance(navigator);
            Object secondNavAction = composer.rememberedValue();
            if (secondNavChanged || secondNavAction == emptySlot) {
                secondNavAction = new ReportNavigationTask(navigator, 13);
                composer.updateRememberedValue(secondNavAction);
            }
            Function0 onSecondNavigate = (Function0) secondNavAction;
            float weight = 1.0f;
            if (!(1.0f > 0.0d)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            ModifierChain secondNavModifier = Padding.height(new BorderStroke(1.0f > 3.4028235E38f ? 3.4028235E38f : weight, true), 48.0f);
            RoundedShape secondNavShape = DpPadding.rounded(12.0f);
            ButtonStyle outlinedStyle = ButtonDefaults.instance;
            long outlineColor = ColorFactory.of(4294929205L);
            // The second button uses the outlined style, with its content colour taken from the
            // same value used for the icon tint.
            ButtonKt.outlinedButton(onSecondNavigate, secondNavModifier, false, secondNavShape, ButtonDefaults.outlinedColors(outlineColor, 0L, 0L, composer, 14), null, null, null, OutlinedButtonLabel.content, composer, 805306368, 484);
            DigitFilter.endWithSpacer(composer, true, modifier, 24.0f, composer);
            // The two end(true) calls close nodes opened earlier, so StatusHost.show is emitted
            // after the column's node is closed.
            composer.end(true);
            StatusHost.show(this.state, null, null, composer, 6);
            composer.end(true);
        } else {
            // When skipping is allowed, the composer jumps to the end of this group and leaves the
            // previously emitted tree in place.
            composer.skipToGroupEnd();
        }
        // The callback's result carries no data. Everything is done through the composer.
        return Unit.instance;
    }
}
