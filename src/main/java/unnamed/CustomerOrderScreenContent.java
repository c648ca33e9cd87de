/*
 * Renders one of five composable bodies chosen by caseIndex, each fed by the same seven untyped
 * fields plus a cashierMode flag. Each constructor fills the fields in the layout that the
 * matching case in m() casts them back to, so a field's meaning depends on the case. Bodies 0, 1,
 * 2 and the default first test the changed flags, then build buttons, a menu grid or an action
 * column. They keep click handlers such as LazyActionTask, MenuItemClick and OpenInAppAction
 * across passes in composer slots. Body 3 forwards every field to PaymentConfirmationScreen, and
 * all bodies return h99.a.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import id.selberel.pos.data.entity.CustomerDebt;
import id.selberel.pos.data.entity.CustomerOrder;
import id.selberel.pos.data.entity.UserRole;
import id.selberel.pos.sync.MultiKasirManager;
import id.selberel.pos.util.SessionManager;
import id.selberel.pos.util.SimpleBackup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements oe4 through m(composerArg, changedArg). All fields are final, so an instance renders
 * the same case with the same captured values on every pass.
 */
public final class CustomerOrderScreenContent implements oe4 {
    /**
     * Used differently per case: cases 0 and 1 hand it to LazyActionTask and compare it, case 2
     * uses it to license the "kasir" tile, case 3 forwards it, and the default case uses it to
     * decide whether to show the open-in-app button.
     */
    public final boolean cashierMode;
    /**
     * payload through stateD change type per case. payload is an OrderController in case 0, a
     * CustomerDebt in case 1, a List of MenuItem in case 2, a b46 in case 3 and a
     * SimpleBackup.OwnerApp in the default case.
     */
    public final Object payload;
    public final Object extraPayload;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    // Selects which composable body m() runs.
    public final int caseIndex;

    /**
     * Builds case 1. scope goes to stateA and manager to stateD rather than in parameter order,
     * matching the casts that case 1 makes.
     */
    public CustomerOrderScreenContent(js2 scope, PaymentRepository repository, q16 stateB, q16 stateC, CustomerDebt debt, MultiKasirManager manager, boolean cashierMode) {
        this.caseIndex = 1;
        this.payload = debt;
        this.extraPayload = repository;
        this.cashierMode = cashierMode;
        this.stateA = scope;
        this.stateD = manager;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * General constructor: it stores its arguments in declaration order and accepts any caseIndex.
     * It is the only constructor that yields case 0 or case 2. Callers must pass values whose
     * types match that case's casts, or m() throws ClassCastException on its first run.
     */
    public CustomerOrderScreenContent(Object payload, Object extraPayload, Object stateA, Object stateB, boolean cashierMode, Object stateC, Object stateD, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.extraPayload = extraPayload;
        this.stateA = stateA;
        this.stateB = stateB;
        this.cashierMode = cashierMode;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Builds case 3. The trailing int is not stored, and the three Long values and the label reach
     * PaymentConfirmationScreen unchanged.
     */
    public CustomerOrderScreenContent(b46 navController, String text, Long stateA, boolean cashierMode, Long stateB, String stateC, Long stateD, int unused) {
        this.caseIndex = 3;
        this.payload = navController;
        this.extraPayload = text;
        this.stateA = stateA;
        this.cashierMode = cashierMode;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Builds the default body. caseIndex 4 has no case label, so m() reaches it through default.
     * Fields are filled out of parameter order: errorHandler goes to stateA, uri to stateC and
     * scope to stateD. The default case reads them back from those same fields.
     */
    public CustomerOrderScreenContent(boolean cashierMode, SimpleBackup.OwnerApp app, Context context, Uri uri, js2 scope, ErrorHandler errorHandler, q16 stateB) {
        this.caseIndex = 4;
        this.cashierMode = cashierMode;
        this.payload = app;
        this.extraPayload = context;
        this.stateC = uri;
        this.stateD = scope;
        this.stateA = errorHandler;
        this.stateB = stateB;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        // rv5.c is the base modifier every child chain starts from. empty is the marker each slot
        // value is compared with before a handler or state holder is created.
        rv5 modifier = rv5.c;
        Object empty = ComposerDefaults.empty;
        switch (this.caseIndex) {
            case 0: {
                OrderController controller = (OrderController) this.payload;
                CustomerOrder order = (CustomerOrder) this.extraPayload;
                ErrorDialogs errorHandler = (ErrorDialogs) this.stateA;
                q16 stateB = (q16) this.stateB;
                q16 stateC = (q16) this.stateC;
                OpnameProgress syncState = (OpnameProgress) this.stateD;
                zf4 composer = (zf4) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when composer.V returns true. It is given the low bit of
                // changed and whether the low two bits differ from 2; for changed = 6, 6 & 3 = 2,
                // so the second argument is false. Otherwise only composer.Y() runs. Cases 1, 2
                // and the default use the same test.
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    mr0 colors = nr0.a(ColorFactory.fromArgb(4288423856L), 0L, 0L, composer, 14);
                    qr7 shape = PaddingFactory.of(8.0F);
                    // The click handler is cached in the composer slot. It is rebuilt only when
                    // controller, order, errorHandler or cashierMode changed, or when the slot is still empty.
                    // stateB, stateC and syncState are captured but not compared, so the cached
                    // handler keeps the instances it was built with.
                    boolean invalid = composer.i(controller) | composer.i(order) | composer.i(errorHandler) | composer.h(this.cashierMode);
                    Object onClick = composer.S();
                    if (invalid || onClick == empty) {
                        // LazyActionTask gets the order and controller together with stateB,
                        // stateC and syncState, all taken from the fields at the time it is built.
                        onClick = new LazyActionTask(controller, order, stateB, errorHandler, this.cashierMode, stateC, syncState);
                        composer.o0(onClick);
                    }
                    // The button's content comes from OrderCardContents.buttonContent. The
                    // handler, the shape from PaddingFactory.of(8.0F) and the colors built from a
                    // fixed ARGB value are its only per-instance inputs.
                    yma.a((yd4) onClick, null, false, shape, colors, null, null, null, OrderCardContents.buttonContent, composer, 805306368, 486);
                } else {
                    composer.Y();
                }
                return h99.a;
            }
            case 1: {
                CustomerDebt debt = (CustomerDebt) this.payload;
                PaymentRepository repository = (PaymentRepository) this.extraPayload;
                js2 scope = (js2) this.stateA;
                MultiKasirManager manager = (MultiKasirManager) this.stateD;
                q16 stateB = (q16) this.stateB;
                q16 stateC = (q16) this.stateC;
                zf4 composer = (zf4) composerArg;
                int changed = (Integer) changedArg;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Lays out a row, using a RowPolicy built from o97.c and ba2.u0, that holds
                    // the optional pay button and then a second button that is always shown.
                    RowPolicy rowPolicy = BorderShapes.create(o97.c, ba2.u0, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValuesMap locals = composer.m();
                    uv5 materialized = ModifierKt.materialize(composer, modifier);
                    NodeFactory factory = ColorKeys.nodeFactory;
                    composer.i0();
                    // When composer.S is true, the node is created from ColorKeys.nodeFactory;
                    // otherwise r0() runs. Policy, locals, key hash, key-hash init and modifier
                    // are then applied in that order, and the body ends with q(true) after the
                    // last child. Every layout node below repeats this sequence.
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.r0();
                    }
                    ComposableMethod.update(ColorKeys.setPolicy, composer, rowPolicy);
                    ComposableMethod.update(ColorKeys.setLocals, composer, locals);
                    Integer boxedHash = keyHash;
                    ComposableMethod.update(ColorKeys.setKeyHash, composer, boxedHash);
                    ComposableMethod.init(ColorKeys.keyHashInit, composer);
                    ComposableMethod.update(ColorKeys.setModifier, composer, materialized);
                    // The primary button appears only when the debt has a reference. The null arm
                    // still calls e0 with its own key and then q(false), so both arms keep the
                    // same call pattern.
                    if (debt.getReference() != null) {
                        composer.e0(-5133772);
                        boolean cashierMode = this.cashierMode;
                        // Unlike case 0, debt and repository are compared too, alongside
                        // cashierMode, scope and manager. A different debt therefore yields a new
                        // LazyActionTask on the next pass. stateB and stateC are still not
                        // compared.
                        boolean invalid = composer.h(cashierMode) | composer.i(scope) | composer.i(manager) | composer.i(debt) | composer.i(repository);
                        Object onClick = composer.S();
                        if (invalid || onClick == empty) {
                            onClick = new LazyActionTask(scope, repository, stateB, stateC, debt, manager, cashierMode);
                            composer.o0(onClick);
                        }
                        yma.f((yd4) onClick, null, false, null, null, null, CustomerOrderScreenKt.primaryContent, composer, 805306368, 510);
                        composer.q(false);
                    } else {
                        composer.e0(-4322688);
                        composer.q(false);
                    }
                    // Nothing is compared for this handler. Once StateFlagAction(stateB, 16) is
                    // stored it is reused on every later pass, so it keeps the stateB of the first
                    // pass.
                    Object onClose = composer.S();
                    if (onClose == empty) {
                        onClose = new StateFlagAction(stateB, 16);
                        composer.o0(onClose);
                    }
                    yma.f((yd4) onClose, null, false, null, null, null, CustomerOrderScreenKt.secondaryContent, composer, 805306374, 510);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return h99.a;
            }
            case 2: {
                // Builds the main menu: the "Menu Utama" title, a spacer of height 8.0, then a
                // column of rows, each holding up to three weighted tiles with optional lock
                // badges.
                ym4 badgeShape = ComposableSingletons$AdMobBannerKt.backgroundShape;
                List items = (List) this.payload;
                UserRole role = (UserRole) this.extraPayload;
                MenuController menuController = (MenuController) this.stateA;
                Context context = (Context) this.stateB;
                SessionManager sessionManager = (SessionManager) this.stateC;
                b46 navController = (b46) this.stateD;
                zf4 composer = (zf4) composerArg;
                int changed = (Integer) changedArg;
                ne0 badgeContentAlignment = ba2.Z;
                ne0 badgeCornerAlignment = ba2.r;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    TextStyleSpec titleStyle = ((TypographySet) composer.k(TypographyLocals.local)).titleStyle;
                    FontWeightSpec titleWeight = FontWeightSpec.titleWeight;
                    LabelText.draw("Menu Utama", null, ((ThemeColors) composer.k(ThemeColorLocals.local)).titleText, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0,
                            0, titleStyle, composer, 1572870, 0, 131002);
                    Spacing.add(composer, Padding.height(modifier, 8.0F));
                    dd2 columnPolicy = bd2.a(o97.i, ba2.x0, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValuesMap locals = composer.m();
                    uv5 materialized = ModifierKt.materialize(composer, modifier);
                    NodeFactory factory = ColorKeys.nodeFactory;
                    composer.i0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.r0();
                    }
                    ComposableMethod.update(ColorKeys.setPolicy, composer, columnPolicy);
                    ComposableMethod.update(ColorKeys.setLocals, composer, locals);
                    Integer boxedHash = keyHash;
                    ComposableMethod.update(ColorKeys.setKeyHash, composer, boxedHash);
                    ComposableMethod.init(ColorKeys.keyHashInit, composer);
                    ComposableMethod.update(ColorKeys.setModifier, composer, materialized);
                    composer.e0(833962268);
                    // Menu items are laid out in rows of three.
                    ArrayList rows = ListUtils.chunked(items, 3);
                    // Example: seven items give rows of 3, 3 and 1, and the last row is padded
                    // further below.
                    int size = rows.size();
                    int rowIndex = 0;
                    while (rowIndex < size) {
                        Object rowObject = rows.get(rowIndex);
                        rowIndex++;
                        List row = (List) rowObject;
                        uv5 rowModifier = Padding.fillWidth(modifier, 1.0F);
                        RowPolicy rowPolicy = BorderShapes.create(o97.c, ba2.u0, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.T);
                        LocalValuesMap rowLocals = composer.m();
                        uv5 rowMaterialized = ModifierKt.materialize(composer, rowModifier);
                        NodeFactory rowFactory = ColorKeys.nodeFactory;
                        composer.i0();
                        if (composer.S) {
                            composer.l(rowFactory);
                        } else {
                            composer.r0();
                        }
                        ComposableMethod.update(ColorKeys.setPolicy, composer, rowPolicy);
                        ComposableMethod.update(ColorKeys.setLocals, composer, rowLocals);
                        Integer boxedRowHash = rowKeyHash;
                        ComposableMethod.update(ColorKeys.setKeyHash, composer, boxedRowHash);
                        ComposableMethod.init(ColorKeys.keyHashInit, composer);
                        // BoxPolicies.beginIteration takes the materialized row modifier,
                        // ColorKeys.setModifier, a key and the row, and returns the iterator the
                        // cells are drawn from.
                        Iterator iterator = BoxPolicies.beginIteration(composer, rowMaterialized, ColorKeys.setModifier, 139680378, row);
                        while (iterator.hasNext()) {
                            MenuItem item = (MenuItem) iterator.next();
                            // Each tile keeps two state holders across passes. allowedState starts
                            // TRUE and loadingState starts FALSE, and each is created only when
                            // its slot still holds empty.
                            Object allowedValue = composer.S();
                            if (allowedValue == empty) {
                                allowedValue = StateFactory.mutable(Boolean.TRUE);
                                composer.o0(allowedValue);
                            }
                            q16 allowedState = (q16) allowedValue;
                            Object loadingValue = composer.S();
                            if (loadingValue == empty) {
                                loadingValue = StateFactory.mutable(Boolean.FALSE);
                                composer.o0(loadingValue);
                            }
                            q16 loadingState = (q16) loadingValue;
                            String key = item.key;
                            // MenuItemAction is rebuilt when the role ordinal (-1 for a null
                            // role), menuController or item changes. It receives both state
                            // holders, and AccessEffects.launch is called with item.key, role and
                            // this action on every pass.
                            boolean invalid = composer.e(role == null ? -1 : role.ordinal()) | composer.i(menuController) | composer.g(item);
                            Object accessCheck = composer.S();
                            if (invalid || accessCheck == empty) {
                                accessCheck = new MenuItemAction(role, menuController, item, loadingState, allowedState, null, 9);
                                composer.o0(accessCheck);
                            }
                            AccessEffects.launch(key, role, (oe4) accessCheck, composer);
                            // && binds tighter than ||, so a tile counts as licensed when
                            // LicenseChecker approves its key, or when the key is "kasir" and
                            // cashierMode is set. A null key that reaches the equals call throws
                            // NullPointerException.
                            boolean licensed = LicenseChecker.isLicensed(context, key) || key.equals("kasir") && this.cashierMode;
                            if (!(1.0F > 0.0)) {
                                ArgumentChecks.fail("invalid weight; must be greater than zero");
                            }
                            WeightModifier cellWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            BoxLayoutPolicy boxPolicy = BoxLayouts.policy(ba2.f, false);
                            int boxKeyHash = Long.hashCode(composer.T);
                            LocalValuesMap boxLocals = composer.m();
                            uv5 boxMaterialized = ModifierKt.materialize(composer, cellWeight);
                            NodeFactory boxFactory = ColorKeys.nodeFactory;
                            composer.i0();
                            if (composer.S) {
                                composer.l(boxFactory);
                            } else {
                                composer.r0();
                            }
                            NodeSetter setPolicy = ColorKeys.setPolicy;
                            ComposableMethod.update(setPolicy, composer, boxPolicy);
                            NodeSetter setLocals = ColorKeys.setLocals;
                            ComposableMethod.update(setLocals, composer, boxLocals);
                            Integer boxedBoxHash = boxKeyHash;
                            NodeSetter setKeyHash = ColorKeys.setKeyHash;
                            ComposableMethod.update(setKeyHash, composer, boxedBoxHash);
                            NodeInitializer keyHashInit = ColorKeys.keyHashInit;
                            ComposableMethod.init(keyHashInit, composer);
                            NodeSetter setModifier = ColorKeys.setModifier;
                            ComposableMethod.update(setModifier, composer, boxMaterialized);
                            String title = item.title;
                            IconImage icon = item.icon;
                            long tint;
                            // A tile that is not allowed gets Palette.disabled instead of
                            // item.color, and the same allowed flag is passed to the tile itself.
                            if ((Boolean) allowedState.getValue()) {
                                tint = item.color;
                            } else {
                                tint = Palette.disabled;
                            }
                            // MenuItemClick is rebuilt when sessionManager, navController or item
                            // changes. It is given allowedState along with the item and
                            // navController.
                            boolean clickInvalid = composer.i(sessionManager) | composer.i(navController) | composer.g(item);
                            Object onClick = composer.S();
                            if (clickInvalid || onClick == empty) {
                                onClick = new MenuItemClick(sessionManager, navController, item, allowedState, 16);
                                composer.o0(onClick);
                            }
                            MenuTileKt.tile(24576, tint, (yd4) onClick, composer, icon, Padding.fillWidth(modifier, 1.0F), title, (Boolean) allowedState.getValue());
                            // A "Fitur berlisensi" lock badge is drawn in the cell corner only for
                            // tiles that are both licensed and allowed. It reuses the cell's
                            // boxFactory and setters rather than reading ColorKeys again.
                            if (licensed && (Boolean) allowedState.getValue()) {
                                composer.e0(1624113248);
                                uv5 badgeModifier = Backgrounds.apply(Clips.clip(Padding.size(Insets.pad(AlignModifiers.align(modifier, badgeCornerAlignment), 4.0F), 20.0F), PaddingFactory.round),
                                        ColorFactory.fromArgb(4294286859L), badgeShape);
                                BoxLayoutPolicy badgePolicy = BoxLayouts.policy(badgeContentAlignment, false);
                                int badgeKeyHash = Long.hashCode(composer.T);
                                LocalValuesMap badgeLocals = composer.m();
                                uv5 badgeMaterialized = ModifierKt.materialize(composer, badgeModifier);
                                composer.i0();
                                if (composer.S) {
                                    composer.l(boxFactory);
                                } else {
                                    composer.r0();
                                }
                                ComposableMethod.update(setPolicy, composer, badgePolicy);
                                ComposableMethod.update(setLocals, composer, badgeLocals);
                                LayoutUpdates.updateKeyHash(badgeKeyHash, composer, setKeyHash, composer, keyHashInit);
                                ComposableMethod.update(setModifier, composer, badgeMaterialized);
                                IconImage badgeIcon = AppIcons.lock();
                                long badgeTint = Palette.onBadge;
                                IconView.draw(badgeIcon, "Fitur berlisensi", Padding.size(modifier, 12.0F), badgeTint, composer, 3504, 0);
                                composer.q(true);
                                composer.q(false);
                            } else {
                                composer.e0(1625013705);
                                composer.q(false);
                            }
                            // A "Terkunci" lock badge is drawn only when allowedState and
                            // loadingState are both false, so no lock shows while loadingState is
                            // TRUE. Both badges use the same corner box of size 20.0 with padding
                            // 4.0 and differ only in background color and description.
                            if (!(Boolean) allowedState.getValue() && !(Boolean) loadingState.getValue()) {
                                composer.e0(1625176424);
                                uv5 badgeModifier = Backgrounds.apply(Clips.clip(Padding.size(Insets.pad(AlignModifiers.align(modifier, badgeCornerAlignment), 4.0F), 20.0F), PaddingFactory.round),
                                        ColorFactory.fromArgb(4294198070L), badgeShape);
                                BoxLayoutPolicy badgePolicy = BoxLayouts.policy(badgeContentAlignment, false);
                                int badgeKeyHash = Long.hashCode(composer.T);
                                LocalValuesMap badgeLocals = composer.m();
                                uv5 badgeMaterialized = ModifierKt.materialize(composer, badgeModifier);
                                composer.i0();
                                if (composer.S) {
                                    composer.l(boxFactory);
                                } else {
                                    composer.r0();
                                }
                                ComposableMethod.update(setPolicy, composer, badgePolicy);
                                ComposableMethod.update(setLocals, composer, badgeLocals);
                                LayoutUpdates.updateKeyHash(badgeKeyHash, composer, setKeyHash, composer, keyHashInit);
                                ComposableMethod.update(setModifier, composer, badgeMaterialized);
                                IconImage badgeIcon = AppIcons.lock();
                                long badgeTint = Palette.onBadge;
                                IconView.draw(badgeIcon, "Terkunci", Padding.size(modifier, 12.0F), badgeTint, composer, 3504, 0);
                                composer.q(true);
                                composer.q(false);
                            } else {
                                composer.e0(1626069193);
                                composer.q(false);
                            }
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.e0(139818782);
                        // Pads a short last row with empty weighted cells.
                        int fillerCount = 3 - row.size();
                        // fillerCount is 3 - row.size(). A last row of one tile gets two fillers
                        // and a full row gets none, so every row carries three equal weights of
                        // 1.0.
                        for (int filler = 0; filler < fillerCount; filler++) {
                            if (!(1.0F > 0.0)) {
                                ArgumentChecks.fail("invalid weight; must be greater than zero");
                            }
                            Spacing.add(composer, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return h99.a;
            }
            case 3: {
                b46 navController = (b46) this.payload;
                String text = (String) this.extraPayload;
                Long firstValue = (Long) this.stateA;
                Long secondValue = (Long) this.stateB;
                String label = (String) this.stateC;
                Long thirdValue = (Long) this.stateD;
                zf4 composer = (zf4) composerArg;
                ((Integer) changedArg).getClass();
                int flags = BitUtils.changedFlags(1);
                PaymentConfirmationKt.PaymentConfirmationScreen(navController, text, firstValue, this.cashierMode, secondValue, label, thirdValue, composer, flags);
                return h99.a;
            }
            default: {
                // Default body: a full-width column, spaced 8.0 between children, with an optional
                // open-in-app button followed by two buttons that are always shown. All three
                // share stateB.
                SimpleBackup.OwnerApp app = (SimpleBackup.OwnerApp) this.payload;
                Context context = (Context) this.extraPayload;
                Uri uri = (Uri) this.stateC;
                js2 scope = (js2) this.stateD;
                ErrorHandler errorHandler = (ErrorHandler) this.stateA;
                q16 stateB = (q16) this.stateB;
                zf4 composer = (zf4) composerArg;
                int changed = (Integer) changedArg;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    uv5 columnModifier = Padding.fillWidth(modifier, 1.0F);
                    dd2 columnPolicy = bd2.a(new SpacedAligned(8.0F, true, new AlignmentLambda(10)), ba2.x0, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValuesMap locals = composer.m();
                    uv5 materialized = ModifierKt.materialize(composer, columnModifier);
                    NodeFactory factory = ColorKeys.nodeFactory;
                    composer.i0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.r0();
                    }
                    ComposableMethod.update(ColorKeys.setPolicy, composer, columnPolicy);
                    ComposableMethod.update(ColorKeys.setLocals, composer, locals);
                    Integer boxedHash = keyHash;
                    ComposableMethod.update(ColorKeys.setKeyHash, composer, boxedHash);
                    ComposableMethod.init(ColorKeys.keyHashInit, composer);
                    ComposableMethod.update(ColorKeys.setModifier, composer, materialized);
                    // The open-in-app button shows only in cashierMode, labelled "Buka di " plus
                    // app.getLabel(). OpenInAppAction is rebuilt when context, uri, app, scope or
                    // errorHandler changes; stateB is not compared.
                    if (this.cashierMode) {
                        composer.e0(-276043155);
                        String label = BoxPolicies.concat("Buka di ", app.getLabel());
                        boolean invalid = composer.i(context) | composer.i(uri) | composer.i(app) | composer.i(scope) | composer.i(errorHandler);
                        Object onOpen = composer.S();
                        if (invalid || onOpen == empty) {
                            onOpen = new OpenInAppAction(context, uri, app, scope, errorHandler, stateB);
                            composer.o0(onOpen);
                        }
                        xma.c(label, (yd4) onOpen, Padding.fillWidth(modifier, 1.0F), false, false, composer, 384, 56);
                        composer.q(false);
                    } else {
                        composer.e0(-275200358);
                        composer.q(false);
                    }
                    // This handler is compared only on context. It is rebuilt when context changes
                    // and otherwise keeps the stateB it was built with.
                    boolean contextChanged = composer.i(context);
                    Object onContextAction = composer.S();
                    if (contextChanged || onContextAction == empty) {
                        onContextAction = new dd0(context, stateB, 10);
                        composer.o0(onContextAction);
                    }
                    bna.e((yd4) onContextAction, Padding.fillWidth(modifier, 1.0F), false, null, null, null, null, BackupActionContents.contextButtonContent, composer, 805306416, 508);
                    // StateFlagHandler(stateB, 12) is stored once and never rebuilt, because
                    // nothing is compared for it.
                    Object onStateAction = composer.S();
                    if (onStateAction == empty) {
                        onStateAction = new StateFlagHandler(stateB, 12);
                        composer.o0(onStateAction);
                    }
                    bna.e((yd4) onStateAction, Padding.fillWidth(modifier, 1.0F), false, null, null, null, null, BackupActionContents.stateButtonContent, composer, 805306422, 508);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return h99.a;
            }
        }
    }
}
