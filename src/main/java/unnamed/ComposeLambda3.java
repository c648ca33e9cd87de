/*
 * Packs one call to a render function into a two-argument callable. A constructor stores up to
 * four captured objects, a case index and a changed-flags value. invoke switches on the case
 * index, casts the stored objects to the target function's parameter types and calls it, passing
 * the first invoke argument as the composer. Which slot holds which object differs between
 * constructors, so each case's casts must match the constructor that set that case. Every branch
 * returns Done.INSTANCE, and only case 15 reads the second invoke argument.
 */
package unnamed;

import id.selberel.pos.data.dao.BundleSoldAtLossItem;
import id.selberel.pos.data.dao.BundleWithItems;
import id.selberel.pos.data.dao.OpenOrderWithSummary;
import id.selberel.pos.data.dao.SoldAtLossItem;
import id.selberel.pos.data.entity.CustomerOrderItem;
import id.selberel.pos.data.entity.MenuPermission;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.PurchaseOrder;
import id.selberel.pos.data.entity.PurchaseOrderItem;
import id.selberel.pos.util.BackupMetadata;
import id.selberel.pos.util.BluetoothPrinterHelper;
import id.selberel.pos.util.ImageBackupMetadata;

import java.text.SimpleDateFormat;
import java.util.List;

public final class ComposeLambda3
        implements BiAction {
    /**
     * Selects the branch in invoke. Six constructors fix it (8, 15, 3, 11, 21 and 5), and the
     * other four take it as their last argument, so any value outside 0 to 21 reaches the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Captured arguments whose meaning depends on caseIndex. For example, the constructor taking a
     * value and three actions puts the value in second and the actions in first, third and fourth,
     * which matches the casts in cases 1, 2 and 18.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Most branches pass BitUtil.adjust(changedFlags | 1) to the callee. Case 8 computes
     * BitUtil.adjust(changedFlags) | 1 instead, case 5 forwards the raw value as an ordinary
     * argument, and case 15 hands it to an ActionFactory.
     */
    public final int changedFlags;

    /**
     * Case 8 puts the content lambda in fourth; invoke later calls it with first, second and third
     * in that order.
     */
    public ComposeLambda3(ComposableLambda2 fourth, Object first, Object second, Object third, int changedFlags) {
        this.caseIndex = 8;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 15 puts the navigator in first and the three state holders in second, third and fourth,
     * and that branch reads them back in the same order.
     */
    public ComposeLambda3(Navigator navController, StateHolder state, int changedFlags, StateHolder state1, StateHolder state2) {
        this.caseIndex = 15;
        this.first = navController;
        this.second = state;
        this.changedFlags = changedFlags;
        this.third = state1;
        this.fourth = state2;
    }

    /**
     * Case 3 puts the two content lambdas in fourth and third and the sheet state in second,
     * matching the casts for PanelLayout.render.
     */
    public ComposeLambda3(LayoutState layoutState, ComposableLambda2 content, SheetState sheetState, ComposableLambda2 content1, int changedFlags) {
        this.caseIndex = 3;
        this.first = layoutState;
        this.fourth = content;
        this.second = sheetState;
        this.third = content1;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda3(Object value, Action action, Action action1, Action action2, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = value;
        this.first = action;
        this.third = action1;
        this.fourth = action2;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda3(Object value, Object value1, Action action, EventHandler handler, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = value;
        this.third = value1;
        this.first = action;
        this.fourth = handler;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda3(Object value, Object value1, Object value2, Action action, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = value;
        this.third = value1;
        this.fourth = value2;
        this.first = action;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda3(Object value, Object value1, Object value2, Object value3, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = value;
        this.second = value1;
        this.third = value2;
        this.fourth = value3;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda3(String text, ValueHandler handler, String text1, Modifier2 modifier, int changedFlags) {
        this.caseIndex = 11;
        this.first = text;
        this.third = handler;
        this.fourth = text1;
        this.second = modifier;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda3(String text, ImageSource imageSource, Action action, Modifier2 modifier, int changedFlags) {
        this.caseIndex = 21;
        this.third = text;
        this.fourth = imageSource;
        this.first = action;
        this.second = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 5 puts the two strings in first and second and the options and handler in third and
     * fourth, and keeps changedFlags for inputDialog to receive as a plain argument.
     */
    public ComposeLambda3(String text, String text1, int changedFlags, InputOptions options, ValueHandler handler, int unused) {
        this.caseIndex = 5;
        this.first = text;
        this.second = text1;
        this.changedFlags = changedFlags;
        this.third = options;
        this.fourth = handler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Object second = this.second;
        int flags = this.changedFlags;
        Object first = this.first;
        Object third = this.third;
        Done result = Done.INSTANCE;
        Object fourth = this.fourth;
        switch (caseIndex) {
            case 0: {
                // Bit 0 of the stored flags is forced on before BitUtil.adjust, and the result
                // becomes the callee's last argument. The casts are unchecked until this call, so
                // a slot or composer of the wrong type fails here with ClassCastException.
                ClickableSection.render((Action)first, (Modifier2)second, (CardStyle)third, (ComposableLambda2)fourth, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 1: {
                BackupScreens.backupRow((BackupMetadata)second, (Action)first, (Action)third, (Action)fourth, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 2: {
                BackupScreens.imageBackupRow((ImageBackupMetadata)second, (Action)first, (Action)third, (Action)fourth, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 3: {
                PanelLayout.render((LayoutState)first, (ComposableLambda2)fourth, (SheetState)second, (ComposableLambda2)third, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 4: {
                DialogKt.printerDialog((BluetoothPrinterHelper)first, (String)second, (ErrorDialogs)third, (TaskScope)fourth, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 5: {
                // This branch does not derive the adjusted value from the stored flags. The
                // constant 55 is adjusted instead, and changedFlags travels as inputDialog's third
                // argument.
                int adjusted = BitUtil.adjust(55);
                DialogKt.inputDialog((String)first, (String)second, this.changedFlags, (InputOptions)third, (ValueHandler)fourth, (ComposeContext)composerArg, adjusted);
                return result;
            }
            case 6: {
                IconCatalog.productItem((Product)second, (ProductOptions)third, (Action)first, (ValueHandler)fourth, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 7: {
                BundleScreens.bundleCard((BundleWithItems)second, (List)third, (Action)first, (Action)fourth, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 8: {
                ComposableLambda2 content = (ComposableLambda2)fourth;
                // The order of steps is reversed compared with the other branches: the flags are
                // adjusted first and bit 0 is set on the result, so the lambda always receives bit
                // 0 set whatever adjust returns.
                int adjusted = BitUtil.adjust(flags) | 1;
                // The stored content lambda is called directly with the three captured objects,
                // not through a named render function.
                content.invoke(this.first, this.second, this.third, (ComposeContext)composerArg, adjusted);
                return result;
            }
            case 9: {
                ShiftFlow.purchaseOrderRow((PurchaseOrder)second, (String)third, (StatusLabel)fourth, (Action)first, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 10: {
                OrderScreens.OrderItemRow((CustomerOrderItem)second, (ComposeFunction4)third, (Action)first, (Action)fourth, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 11: {
                // LabeledField.render takes the flags first and the two strings last, so the slots
                // are passed in a different order from the one in which they were stored.
                LabeledField.render(BitUtil.adjust(flags | 1), (ValueHandler)third, (ComposeContext)composerArg, (Modifier2)second, (String)first, (String)fourth);
                return result;
            }
            case 12: {
                int adjusted = BitUtil.adjust(flags | 1);
                // The second slot is passed as a plain Object with no cast.
                SwitchSetting.render((Boolean)first, second, (ServiceHost)third, (ValueHandler)fourth, (ComposeContext)composerArg, adjusted);
                return result;
            }
            case 13: {
                LabelFlow.bundleLossRow((BundleSoldAtLossItem)second, (InstallmentScheduleEntry)third, (LossReportStyle)fourth, (Action)first, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 14: {
                LabelFlow.productLossRow((SoldAtLossItem)second, (InstallmentScheduleEntry)third, (LossReportStyle)fourth, (Action)first, (ComposeContext)composerArg, BitUtil.adjust(1 | flags));
                return result;
            }
            case 15: {
                Navigator navController = (Navigator)first;
                StateHolder state = (StateHolder)second;
                StateHolder state1 = (StateHolder)third;
                StateHolder state2 = (StateHolder)fourth;
                ComposeContext composer = (ComposeContext)composerArg;
                // Unlike the other branches, this one unboxes the second invoke argument, so a
                // null or non-Integer value throws here.
                int changed = (Integer)changedArg;
                // When shouldRun returns false, both layouts are bypassed and composer.skip() is
                // called instead.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // The state decides between two layouts. Each branch opens and closes its own
                    // group under a distinct key, so startGroup and endGroup stay paired whichever
                    // branch runs.
                    if (DefaultFlow.isSet(state)) {
                        composer.startGroup(-1862780732);
                        // Two slot lambdas are created through the composer under fixed keys: one
                        // captures the stored flags and the other captures all three state
                        // holders. They fill the first and third positions of BarLayout.render.
                        xf2 slot = ComposableLambdaFactory.create(953077828, new ActionFactory(flags, 15), composer);
                        xf2 slot1 = ComposableLambdaFactory.create(681023234, new TripleStateLambda(state, state1, state2, 13), composer);
                        long barColor = ColorFactory.fromArgb(4293212469L);
                        long neutral = ColorPalette.NEUTRAL;
                        BarLayout.render(slot, null, slot1, null, 0.0F, null, BarColors.of(barColor, neutral, neutral, 0L, composer, 50), composer, 390, 186);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1861957434);
                        long barColor = ColorFactory.fromArgb(4293212469L);
                        // The click action is cached in the composer. A new FunctionWrapper is
                        // built and stored only when the navigator has changed since the previous
                        // run or nothing has been stored yet; otherwise the stored object is
                        // reused.
                        boolean navChanged = composer.hasChanged(navController);
                        Object cached = composer.cachedValue();
                        if (navChanged || cached == ComposerDefaults.EMPTY) {
                            cached = new FunctionWrapper(navController, 19);
                            composer.storeValue(cached);
                        }
                        Headers.sectionHeader("Stok Menipis", (Action)cached, ComposableLambdaFactory.create(-476164449, new SingleStateLambda(state, 25), composer), barColor, composer, 3462, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skip();
                }
                return result;
            }
            case 16: {
                ThemedContent.render((AppColors2)first, (ThemeShapes)second, (AppColors)third, (ComposableLambda2)fourth, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 17: {
                PermissionScreens.permissionRow((MenuPermission)first, (List)second, (ComposeFunction4)third, (BiAction)fourth, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 18: {
                OpenOrderScreens.openOrderCard((OpenOrderWithSummary)second, (Action)first, (Action)third, (Action)fourth, (ComposeContext)composerArg, BitUtil.adjust(1 | flags));
                return result;
            }
            case 19: {
                SupplierFlow.purchaseItemRow((PurchaseOrderItem)first, (Double)second, (CartGroup)third, (List)fourth, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 20: {
                PurchaseFlow.filterBar((FormState)second, (ValueHandler)third, (ValueHandler)fourth, (Action)first, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
            case 21: {
                ImagePreview.render((String)third, (ImageSource)fourth, (Action)first, (Modifier2)second, (ComposeContext)composerArg, BitUtil.adjust(1 | flags));
                return result;
            }
            // Any caseIndex not listed above, including 22 and higher values passed to the generic
            // constructors, renders a purchase order card.
            default: {
                PurchaseOrderList.purchaseOrderCard((PurchaseOrder)second, (SimpleDateFormat)third, (CardTheme)fourth, (Action)first, (ComposeContext)composerArg, BitUtil.adjust(flags | 1));
                return result;
            }
        }
    }
}
