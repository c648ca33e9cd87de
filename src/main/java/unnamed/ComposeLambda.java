/*
 * Packs one composable call into a two-argument callback so it can be replayed with a composer.
 * The kind field picks a branch in invoke, first, third and fourth hold that branch's arguments,
 * and second holds its int. The general constructor takes the kind from the caller, while the
 * other constructors fix it to 12, 5, 6, 8, 2 or 17 and place their arguments in the slots that
 * branch reads. Most branches cast their arguments back, set bit 0 of the stored flags and forward
 * to a row, card or screen function; kind 5 instead lays out a cart line row with its buttons
 * inline.
 */
package unnamed;

import android.view.View;

import id.selberel.pos.data.dao.TransactionProfitSummary;
import id.selberel.pos.data.entity.CustomerDebt;
import id.selberel.pos.data.entity.CustomerDeposit;
import id.selberel.pos.data.entity.CustomerOrder;
import id.selberel.pos.data.entity.PaymentMethod;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.data.entity.PurchaseOrder;
import id.selberel.pos.data.entity.Shift;
import id.selberel.pos.data.entity.StockLoad;
import id.selberel.pos.data.entity.User;
import id.selberel.pos.sync.client.SyncApiClient;
import id.selberel.pos.sync.migration.MigrationClient;
import id.selberel.pos.util.CurrencyFormatter;

import java.text.SimpleDateFormat;
import java.util.List;

public final class ComposeLambda implements Callback2 {
    /**
     * Branch selector for invoke: 0 to 28 each have their own case, and any other value, including
     * 29, runs the default user row branch.
     */
    public final int kind;
    public final Object first;
    /**
     * Passed back as changed flags in most branches. Kinds 8, 12 and 17 pass it as a plain
     * argument instead, and kind 5 uses it as a remember key and as a click handler argument.
     */
    public final int second;
    public final Object third;
    public final Object fourth;

    /**
     * General form: the caller supplies the kind, so the stored objects must match the types that
     * kind's case casts them to, or invoke throws ClassCastException.
     */
    public ComposeLambda(Object first, Object third, Object fourth, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Fixes kind 12, whose branch hands second to ComposeDepositHelper.depositForm as an ordinary
     * argument.
     */
    public ComposeLambda(Modifier2 modifier, int i, Callback1 callback, ComposeDepositHolder holder, int i2) {
        this.kind = 12;
        this.first = modifier;
        this.second = i;
        this.third = callback;
        this.fourth = holder;
    }

    /**
     * Fixes kind 5, the inline cart line row; second becomes the key flags for its click handlers,
     * state goes to the outer two buttons and state2 to the middle one.
     */
    public ComposeLambda(CartLine line, int i, StateHolder state, StateHolder state2) {
        this.kind = 5;
        this.first = line;
        this.second = i;
        this.third = state;
        this.fourth = state2;
    }

    /**
     * Fixes kind 6; content is stored in fourth and later called with first and third as its own
     * two arguments.
     */
    public ComposeLambda(ComposableLambda2 content, Object first, Object third, int i) {
        this.kind = 6;
        this.fourth = content;
        this.first = first;
        this.third = third;
        this.second = i;
    }

    /**
     * Fixes kind 8; i2 is stored as second, and invoke passes it after the flags to
     * ReceiptWriter.editor.
     */
    public ComposeLambda(Modifier2 modifier, ReceiptRequest request, Callback1 callback, int i, int i2) {
        this.kind = 8;
        this.first = modifier;
        this.third = request;
        this.fourth = callback;
        this.second = i2;
    }

    /**
     * Fixes kind 2, which is replayed through ReceiptSection.render with source, state and
     * content.
     */
    public ComposeLambda(ValueSource source, StateHolder state, ComposableLambda2 content, int i) {
        this.kind = 2;
        this.first = source;
        this.third = state;
        this.fourth = content;
        this.second = i;
    }

    /**
     * Fixes kind 17; i is stored as second and handed to ProgressRunner.run between third and
     * fourth.
     */
    public ComposeLambda(ProgressContext context, Object third, int i, Object fourth, int i2) {
        this.kind = 17;
        this.first = context;
        this.third = third;
        this.second = i;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        kotlin.Unit done = VoidResult.INSTANCE;
        int flags = this.second;
        Object target = this.first;
        // Most cases only cast the incoming second argument to Integer, which rejects a
        // non-Integer or null value, and then build flags from the stored int rather than from
        // that argument.
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                // flags | 1 sets bit 0 before BitUtil.updateChangedFlags: stored flags of 6 reach
                // the helper as 7, and 7 stays 7.
                ReceiptItemRenderer.ReceiptSurface((FloatSource) target, (ReceiptData) this.third, (ComposableLambda2) this.fourth, composer, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 1:
                UiComposer composer2 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                ReceiptFooter.render((Modifier2) target, (ReceiptData2) this.third, (ComposableLambda2) this.fourth, composer2, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 2:
                UiComposer composer3 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                ReceiptSection.render((ValueSource) target, (StateHolder) this.third, (ComposableLambda2) this.fourth, composer3, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 3:
                UiComposer composer4 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                IdListFlow.productRow((Product) target, (String) this.third, (Callback1) this.fourth, composer4, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 4:
                UiComposer composer5 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                IdListFlow.variantRow((ProductVariant) target, (String) this.third, (Callback1) this.fourth, composer5, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 5:
                UiComposer composer6 = (UiComposer) composerArg;
                int intValue2 = (Integer) changed;
                // Kind 5 reads the incoming flags. With changed 2 the second argument is false and
                // bit 0 is 0; with changed 3 it is true and bit 0 is 1. shouldExecute decides from
                // these whether to build the row or skip its group.
                if (!composer6.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                } else {
                    CartLine line = (CartLine) target;
                    StateHolder state = (StateHolder) this.third;
                    StateHolder state2 = (StateHolder) this.fourth;
                    BaseModifier base = BaseModifier.INSTANCE;
                    // The outer row gets Paddings.all with 10.0F and a vertically centered policy;
                    // the three node blocks below open the outer row, the text column and the
                    // button row in that order.
                    Modifier2 padded = Paddings.all(base, 10.0F);
                    VerticalBias vertical = Alignments.centerVertically;
                    BorderShape rowPolicy = BorderShapes.create(new CornerShape(10.0F, true, new Padding(10)), vertical, composer6, 54);
                    int hashCode = Long.hashCode(composer6.compoundKeyHash);
                    LocalsMap locals = composer6.currentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer6, padded);
                    NodeConstructor constructor = ColorKeys.nodeConstructor;
                    composer6.startReusableNode();
                    // On the first pass the composer is inserting and creates a fresh node from
                    // the constructor; on later passes it reuses the existing node, and the
                    // setters below update it.
                    if (composer6.inserting) {
                        composer6.createNode(constructor);
                    } else {
                        composer6.useNode();
                    }
                    // The setters run in a fixed sequence: measure policy, locals, key hash,
                    // attach hook, then modifier. Both inner nodes follow the same sequence.
                    NodeSetter setPolicy = ColorKeys.setMeasurePolicy;
                    ComposeLayoutSetter.set(setPolicy, composer6, rowPolicy);
                    NodeSetter setLocals = ColorKeys.setLocals;
                    ComposeLayoutSetter.set(setLocals, composer6, locals);
                    NodeSetter setHash = ColorKeys.setCompositeKeyHash;
                    ComposeLayoutSetter.set(setHash, composer6, Integer.valueOf(hashCode));
                    AttachHook attach = ColorKeys.attach;
                    ComposeLayoutSetter.apply(attach, composer6);
                    NodeSetter setModifier = ColorKeys.setModifier;
                    // MiscHelpers.weighted receives the outer row's materialized modifier and its
                    // setter, together with weight 1.0F and fill true; its result becomes the text
                    // column's modifier.
                    WeightedModifier weighted = MiscHelpers.weighted(composer6, materialized, setModifier, 1.0F, true);
                    ColumnPolicy columnPolicy = PaddingFactory.columnPolicy(Alignment2.top, Alignments.start, composer6, 0);
                    int hashCode2 = Long.hashCode(composer6.compoundKeyHash);
                    LocalsMap locals2 = composer6.currentLocals();
                    Modifier2 materialized2 = ModifierMaterializer.materialize(composer6, weighted);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor);
                    } else {
                        composer6.useNode();
                    }
                    ComposeLayoutSetter.set(setPolicy, composer6, columnPolicy);
                    ComposeLayoutSetter.set(setLocals, composer6, locals2);
                    // Sets the key hash with its setter and runs the attach hook in one helper
                    // call, where the outer row did them as separate steps.
                    MiscHelpers.setKeyHash(hashCode2, composer6, setHash, composer6, attach);
                    ComposeLayoutSetter.set(setModifier, composer6, materialized2);
                    // The title uses the theme's title style from AppTheme.typography with the
                    // emphasized weight preset.
                    String title = line.title();
                    double price = line.price;
                    TypographyKey typography = AppTheme.typography;
                    TextStyleSpec titleStyle = ((AppColors) composer6.consume(typography)).titleStyle;
                    Text.show(title, null, 0L, 0L, WeightPresets.emphasized, null, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer6, 1572864, 24960, 110526);
                    // The details line shows the unit price, a middle dot separator and the
                    // subtotal. With price 5000 and quantity 3 it gives formatBalance(5000), then
                    // " · subtotal ", then formatBalance(15000).
                    String details = TextJoin.join(CurrencyFormatter.formatBalance(price), " \u00b7 subtotal ", CurrencyFormatter.formatBalance(line.quantity * price));
                    TextStyleSpec captionStyle = ((AppColors) composer6.consume(typography)).captionStyle;
                    Text.show(details, null, ((AppColors2) composer6.consume(LocalAppColors.key)).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer6, 0, 0, 131066);
                    // Closing the text column here makes the next node a sibling button row inside
                    // the outer row.
                    composer6.closeNode(true);
                    BorderShape rowPolicy2 = BorderShapes.create(new CornerShape(4.0F, true, new Padding(10)), vertical, composer6, 54);
                    int hashCode3 = Long.hashCode(composer6.compoundKeyHash);
                    LocalsMap locals3 = composer6.currentLocals();
                    Modifier2 materialized3 = ModifierMaterializer.materialize(composer6, base);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor);
                    } else {
                        composer6.useNode();
                    }
                    ComposeLayoutSetter.set(setPolicy, composer6, rowPolicy2);
                    ComposeLayoutSetter.set(setLocals, composer6, locals3);
                    MiscHelpers.setKeyHash(hashCode3, composer6, setHash, composer6, attach);
                    ComposeLayoutSetter.set(setModifier, composer6, materialized3);
                    // The first button's handler is rebuilt only when line or flags changed, or
                    // when rememberedValue still returns EMPTY because nothing has been stored
                    // yet.
                    boolean z = composer6.changed(line) | composer6.changedInt(flags);
                    Object onFirst = composer6.rememberedValue();
                    Object empty = ComposerDefaults.EMPTY;
                    StateHolder heldState;
                    // heldState ends up as state on both paths, so the last button gets the same
                    // state as the first.
                    if (!z && onFirst != empty) {
                        heldState = state;
                    } else {
                        onFirst = new CartLineClick(line, heldState = state, flags);
                        composer6.updateRememberedValue(onFirst);
                    }
                    // A small button sized 32 with the leading content; a click runs the
                    // remembered CartLineClick built from line, state and flags.
                    SliderComposable.smallButton((Callback) onFirst, Padding2.size(base, 32.0F), false, null, null, ButtonContents.leadingContent, composer6, 1572912, 60);
                    EdgeInsets insets = new EdgeInsetsBox(0.0F, 0.0F, 0.0F, 0.0F);
                    Modifier2 limited = Padding2.sizeIn(base, 32.0F, 0.0F, 2);
                    boolean g = composer6.changed(line);
                    Object onMiddle = composer6.rememberedValue();
                    // The middle handler depends only on line, so a change in flags does not
                    // rebuild it; it is a CapturedAction of kind 12 holding line and state2.
                    if (g || onMiddle == empty) {
                        onMiddle = new CapturedAction(12, line, state2);
                        composer6.updateRememberedValue(onMiddle);
                    }
                    // A text button with all-zero insets whose content is a remembered lambda
                    // wrapping ResumeHandler(4, line).
                    TextButtons.button((Callback) onMiddle, limited, false, null, null, insets, ComposableLambdaFactory.rememberLambda(-689807987, new ResumeHandler(4, line), composer6), composer6, 817889328, 380);
                    boolean z2 = composer6.changedInt(flags) | composer6.changed(line);
                    Object onLast = composer6.rememberedValue();
                    if (z2 || onLast == empty) {
                        // Same CartLineClick type as the first button, but built with the other
                        // constructor, which takes state, flags and line in that order.
                        onLast = new CartLineClick(heldState, flags, line);
                        composer6.updateRememberedValue(onLast);
                    }
                    // A small icon button sized 32 showing the icon loaded from RoomMisc.icon with
                    // IconVectors.accent, plus the trailing content.
                    SliderComposable.smallIconButton((Callback) onLast, Padding2.size(base, 32.0F), false, null, IconLoader.load(RoomMisc.icon, IconVectors.accent, composer6, 24624, 12), ButtonContents.trailingContent, composer6, 1572912, 44);
                    // These two closes end the button row and then the outer row; together with
                    // the earlier column close they match the three nodes opened.
                    composer6.closeNode(true);
                    composer6.closeNode(true);
                }
                return done;
            case 6:
                // Kind 6 calls the stored content lambda directly with first and third; here bit 0
                // is set after BitUtil.updateChangedFlags rather than before it, as in the other
                // cases.
                UiComposer composer7 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                ((ComposableLambda2) this.fourth).call(target, this.third, composer7, BitUtil.updateChangedFlags(flags) | 1);
                return done;
            case 7:
                UiComposer composer8 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                ReceiptFlow.row((GoodsReceivingRow) target, (String) this.third, (Callback1) this.fourth, composer8, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 8:
                UiComposer composer9 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                // Kind 8 builds its flags from 1 alone and passes the stored second as a separate
                // trailing argument.
                ReceiptWriter.editor((Modifier2) target, (ReceiptRequest) this.third, (Callback1) this.fourth, composer9, BitUtil.updateChangedFlags(1), this.second);
                return done;
            case 9:
                UiComposer composer10 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                ReceiptWriter.card((ReceiptRequest) target, (Modifier2) this.third, (ComposableLambda2) this.fourth, composer10, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 10:
                UiComposer composer11 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                ComposeDeposit.depositRow((CustomerDeposit) target, (SimpleDateFormat) this.third, (Callback) this.fourth, composer11, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 11:
                UiComposer composer12 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                OrderScreens.orderRow((CustomerOrder) target, (Callback) this.third, (OrderAction) this.fourth, composer12, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 12:
                UiComposer composer13 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                // Kind 12 builds its flags from the fixed value 7 and passes the stored second as
                // an ordinary argument.
                int c2 = BitUtil.updateChangedFlags(7);
                ComposeDepositHelper.depositForm((Modifier2) target, this.second, (Callback1) this.third, (ComposeDepositHolder) this.fourth, composer13, c2);
                return done;
            case 13:
                UiComposer composer14 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                DebtComposables.debtRow((CustomerDebt) target, (Callback) this.third, (Callback) this.fourth, composer14, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 14:
                UiComposer composer15 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                DebtItemCard.card((DebtItem) target, (DebtSource) this.third, (Callback) this.fourth, composer15, BitUtil.updateChangedFlags(flags | 1));
                return done;
            // Kinds 15, 19, 22, 25 and 27 unbox with intValue instead of getClass; both forms fail
            // the same way on a non-Integer or null value.
            case 15:
                UiComposer composer16 = (UiComposer) composerArg;
                ((Integer) changed).intValue();
                ViewBridge.host((View) target, (ViewHolderSource) this.third, (Callback) this.fourth, composer16, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 16:
                UiComposer composer17 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                StockLoadRow.row((StockLoad) target, (String) this.third, (Callback) this.fourth, composer17, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 17:
                UiComposer composer18 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                // Kind 17 also builds its flags from 1 alone; second travels as the third argument
                // of ProgressRunner.run.
                int c3 = BitUtil.updateChangedFlags(1);
                ProgressRunner.run((ProgressContext) target, this.third, this.second, this.fourth, composer18, c3);
                return done;
            case 18:
                UiComposer composer19 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                ((ProgressHolder) target).content(this.third, (ComposableLambda2) this.fourth, composer19, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 19:
                UiComposer composer20 = (UiComposer) composerArg;
                ((Integer) changed).intValue();
                ServiceCard.card((ServiceHost) target, (ServiceInfo) this.third, (Callback1) this.fourth, composer20, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 20:
                UiComposer composer21 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                MigrationScreens.serverRow((MigrationClient.ServerInfo) target, (Callback) this.third, (Callback) this.fourth, composer21, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 21:
                UiComposer composer22 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                SettingsComposables.screen((AppNavigator) target, (Long) this.third, (SettingsViewModel) this.fourth, composer22, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 22:
                UiComposer composer23 = (UiComposer) composerArg;
                ((Integer) changed).intValue();
                PaymentMethodRow.row((PaymentMethod) target, (Callback1) this.third, (List) this.fourth, composer23, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 23:
                UiComposer composer24 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                RouteLoader.orderRow((PurchaseOrder) target, (String) this.third, (Callback) this.fourth, composer24, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 24:
                UiComposer composer25 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                ((SliderSource) target).content(this.third, (ComposableLambda2) this.fourth, composer25, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 25:
                UiComposer composer26 = (UiComposer) composerArg;
                ((Integer) changed).intValue();
                ShiftCard.card((Shift) target, (User) this.third, (Callback) this.fourth, composer26, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 26:
                UiComposer composer27 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                ((ItemSource) target).content((Object[]) this.third, (Callback1) this.fourth, composer27, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 27:
                UiComposer composer28 = (UiComposer) composerArg;
                ((Integer) changed).intValue();
                ProfitSummaryCard.card((TransactionProfitSummary) target, (SimpleDateFormat) this.third, (Callback) this.fourth, composer28, BitUtil.updateChangedFlags(flags | 1));
                return done;
            case 28:
                UiComposer composer29 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                UserComposables.syncUserRow((SyncApiClient.UserInfo) target, (Callback) this.third, (Modifier2) this.fourth, composer29, BitUtil.updateChangedFlags(flags | 1));
                return done;
            // Every kind above 28 or below 0 lands here and renders UserComposables.userRow with a
            // User, a callback and a modifier.
            default:
                UiComposer composer30 = (UiComposer) composerArg;
                ((Integer) changed).getClass();
                UserComposables.userRow((User) target, (Callback) this.third, (Modifier2) this.fourth, composer30, BitUtil.updateChangedFlags(flags | 1));
                return done;
        }
    }
}
