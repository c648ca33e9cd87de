/*
 * Declares the app's abstract database type, whose handle callers get from the static getInstance
 * or getDatabase. Both hand the Context to the shared executor and return whatever it yields.
 * Static volatile fields hold the current instance, its name and an open flag, next to one
 * MigrationRegistry and one constant per schema step. The migration constants form an unbroken
 * chain of single-version steps from 13 to 117, spread over four step classes, each built with
 * start version, end version and a variant number. Callers reach the tables only through the
 * abstract DAO accessors, which a concrete subclass supplies.
 */
package id.selberel.pos.data.database;

import android.content.Context;

import id.selberel.pos.data.dao.BalanceMovementDao;
import id.selberel.pos.data.dao.BulkDiscountDao;
import id.selberel.pos.data.dao.BundleDao;
import id.selberel.pos.data.dao.BuyGetFreePromoDao;
import id.selberel.pos.data.dao.CategoryDao;
import id.selberel.pos.data.dao.ConsignmentSettlementDao;
import id.selberel.pos.data.dao.ConsignmentSettlementItemDao;
import id.selberel.pos.data.dao.CustomerDao;
import id.selberel.pos.data.dao.CustomerDebtDao;
import id.selberel.pos.data.dao.CustomerDebtPaymentDao;
import id.selberel.pos.data.dao.CustomerDepositDao;
import id.selberel.pos.data.dao.CustomerOrderDao;
import id.selberel.pos.data.dao.CustomerOrderPaymentDao;
import id.selberel.pos.data.dao.CustomerPricingDao;
import id.selberel.pos.data.dao.ExpenseDao;
import id.selberel.pos.data.dao.GoodsReceivingAdjustmentDao;
import id.selberel.pos.data.dao.GoodsReceivingDao;
import id.selberel.pos.data.dao.GoodsReceivingItemDao;
import id.selberel.pos.data.dao.LoyaltyPointsHistoryDao;
import id.selberel.pos.data.dao.LoyaltySettingsDao;
import id.selberel.pos.data.dao.MenuPermissionDao;
import id.selberel.pos.data.dao.OpenOrderDao;
import id.selberel.pos.data.dao.PaymentMethodDao;
import id.selberel.pos.data.dao.PriceTierDao;
import id.selberel.pos.data.dao.ProductBatchDao;
import id.selberel.pos.data.dao.ProductDao;
import id.selberel.pos.data.dao.ProductSerialNumberDao;
import id.selberel.pos.data.dao.ProductUnitDao;
import id.selberel.pos.data.dao.ProductVariantDao;
import id.selberel.pos.data.dao.PurchaseOrderDao;
import id.selberel.pos.data.dao.PurchaseOrderItemDao;
import id.selberel.pos.data.dao.RedemptionProductDao;
import id.selberel.pos.data.dao.RedemptionPromoDao;
import id.selberel.pos.data.dao.ShiftDao;
import id.selberel.pos.data.dao.StockHistoryDao;
import id.selberel.pos.data.dao.StockLoadDao;
import id.selberel.pos.data.dao.StockOpnameDao;
import id.selberel.pos.data.dao.SubMenuPermissionDao;
import id.selberel.pos.data.dao.SupplierDao;
import id.selberel.pos.data.dao.SupplierDebtDao;
import id.selberel.pos.data.dao.SupplierDebtPaymentDao;
import id.selberel.pos.data.dao.SupplierReturnDao;
import id.selberel.pos.data.dao.SupplierReturnItemDao;
import id.selberel.pos.data.dao.TransactionBatchUsageDao;
import id.selberel.pos.data.dao.TransactionDao;
import id.selberel.pos.data.dao.TransactionPaymentDao;
import id.selberel.pos.data.dao.UserDao;

import unnamed.AppFunctionHelper;
import unnamed.MigrationGroupA;
import unnamed.MigrationGroupB;
import unnamed.MigrationGroupC;
import unnamed.MigrationRegistry;
import unnamed.MigrationStep;
import unnamed.RoomDatabase;

/**
 * Main Room database of the application.
 */
public abstract class SelberelDatabase extends RoomDatabase {

    /**
     * Volatile, so a value written by one thread is visible to reads on other threads. The same
     * holds for instanceName and isOpen below.
     */
    public static volatile SelberelDatabase instance;
    /**
     * Volatility applies to each field on its own, so reads of instance, instanceName and isOpen
     * are not made atomic as a group; a reader can see one of them updated before the others.
     */
    public static volatile String instanceName;
    /**
     * As a static boolean it reads false until something assigns it.
     */
    public static volatile boolean isOpen;

    /**
     * Created once when the class is initialized and final, so getInstance and getDatabase always
     * go through this same object, and whatever state it keeps is shared by every caller.
     */
    public static final AppFunctionHelper executor = new AppFunctionHelper(20);
    /**
     * One registry per loaded class, built at class initialization; the final reference can't be
     * replaced, but the object itself is shared by every user of the class.
     */
    public static final MigrationRegistry databaseCallback = new MigrationRegistry();

    /** The database of the active data file, opened once (AppFunctionHelper.getDatabase). */
    public static SelberelDatabase getInstance(Context context) {
        // Returns exactly what executor.getDatabase returns for this context, with no caching or
        // null check of its own.
        return executor.getDatabase(context);
    }

    /**
     * A second name for the same call as getInstance; the two behave identically, and a change to
     * one should be mirrored in the other to keep it that way.
     */
    public static SelberelDatabase getDatabase(Context context) {
        return executor.getDatabase(context);
    }

    // =========================================================================
    // MIGRATIONS (start version, end version, variant)
    // =========================================================================
    public static final MigrationStep MIGRATION_13_14 = new MigrationStep(13, 14, 27);
    /**
     * With 13_14 above, MigrationStep covers 13 to 16 using variants 27, 28 and 29, that is start
     * version plus 14; these are the only MigrationStep variants above 26, so they don't clash
     * with the 100-to-117 steps further down.
     */
    public static final MigrationStep MIGRATION_14_15 = new MigrationStep(14, 15, 28);
    public static final MigrationStep MIGRATION_15_16 = new MigrationStep(15, 16, 29);
    /**
     * GroupA takes the 30 steps from 16 to 46, and its variant is always the start version minus
     * 16: 16_17 gets 0 and 45_46 gets 29.
     */
    public static final MigrationGroupA MIGRATION_16_17 = new MigrationGroupA(16, 17, 0);
    public static final MigrationGroupA MIGRATION_18_19 = new MigrationGroupA(18, 19, 2);
    public static final MigrationGroupA MIGRATION_19_20 = new MigrationGroupA(19, 20, 3);
    public static final MigrationGroupA MIGRATION_20_21 = new MigrationGroupA(20, 21, 4);
    public static final MigrationGroupA MIGRATION_21_22 = new MigrationGroupA(21, 22, 5);
    public static final MigrationGroupA MIGRATION_22_23 = new MigrationGroupA(22, 23, 6);
    /**
     * 17_18 is written out of numeric order, after 22_23, yet it fills the 17-to-18 gap and keeps
     * variant 1 (17 − 16); static fields initialize in textual order, so it is constructed after
     * the 22_23 step.
     */
    public static final MigrationGroupA MIGRATION_17_18 = new MigrationGroupA(17, 18, 1);
    public static final MigrationGroupA MIGRATION_23_24 = new MigrationGroupA(23, 24, 7);
    public static final MigrationGroupA MIGRATION_24_25 = new MigrationGroupA(24, 25, 8);
    public static final MigrationGroupA MIGRATION_25_26 = new MigrationGroupA(25, 26, 9);
    public static final MigrationGroupA MIGRATION_26_27 = new MigrationGroupA(26, 27, 10);
    public static final MigrationGroupA MIGRATION_27_28 = new MigrationGroupA(27, 28, 11);
    public static final MigrationGroupA MIGRATION_28_29 = new MigrationGroupA(28, 29, 12);
    public static final MigrationGroupA MIGRATION_29_30 = new MigrationGroupA(29, 30, 13);
    public static final MigrationGroupA MIGRATION_30_31 = new MigrationGroupA(30, 31, 14);
    public static final MigrationGroupA MIGRATION_31_32 = new MigrationGroupA(31, 32, 15);
    public static final MigrationGroupA MIGRATION_32_33 = new MigrationGroupA(32, 33, 16);
    public static final MigrationGroupA MIGRATION_33_34 = new MigrationGroupA(33, 34, 17);
    public static final MigrationGroupA MIGRATION_34_35 = new MigrationGroupA(34, 35, 18);
    public static final MigrationGroupA MIGRATION_35_36 = new MigrationGroupA(35, 36, 19);
    public static final MigrationGroupA MIGRATION_36_37 = new MigrationGroupA(36, 37, 20);
    public static final MigrationGroupA MIGRATION_37_38 = new MigrationGroupA(37, 38, 21);
    public static final MigrationGroupA MIGRATION_38_39 = new MigrationGroupA(38, 39, 22);
    public static final MigrationGroupA MIGRATION_39_40 = new MigrationGroupA(39, 40, 23);
    public static final MigrationGroupA MIGRATION_40_41 = new MigrationGroupA(40, 41, 24);
    public static final MigrationGroupA MIGRATION_41_42 = new MigrationGroupA(41, 42, 25);
    public static final MigrationGroupA MIGRATION_42_43 = new MigrationGroupA(42, 43, 26);
    public static final MigrationGroupA MIGRATION_43_44 = new MigrationGroupA(43, 44, 27);
    public static final MigrationGroupA MIGRATION_44_45 = new MigrationGroupA(44, 45, 28);
    public static final MigrationGroupA MIGRATION_45_46 = new MigrationGroupA(45, 46, 29);
    /**
     * GroupB repeats the pattern for 46 to 76: variant equals start version minus 46, so 46_47 is
     * 0 and 75_76 is 29, again 30 steps with variants 0 to 29.
     */
    public static final MigrationGroupB MIGRATION_46_47 = new MigrationGroupB(46, 47, 0);
    public static final MigrationGroupB MIGRATION_47_48 = new MigrationGroupB(47, 48, 1);
    public static final MigrationGroupB MIGRATION_48_49 = new MigrationGroupB(48, 49, 2);
    public static final MigrationGroupB MIGRATION_49_50 = new MigrationGroupB(49, 50, 3);
    public static final MigrationGroupB MIGRATION_50_51 = new MigrationGroupB(50, 51, 4);
    public static final MigrationGroupB MIGRATION_51_52 = new MigrationGroupB(51, 52, 5);
    public static final MigrationGroupB MIGRATION_52_53 = new MigrationGroupB(52, 53, 6);
    public static final MigrationGroupB MIGRATION_53_54 = new MigrationGroupB(53, 54, 7);
    public static final MigrationGroupB MIGRATION_54_55 = new MigrationGroupB(54, 55, 8);
    public static final MigrationGroupB MIGRATION_55_56 = new MigrationGroupB(55, 56, 9);
    public static final MigrationGroupB MIGRATION_56_57 = new MigrationGroupB(56, 57, 10);
    public static final MigrationGroupB MIGRATION_57_58 = new MigrationGroupB(57, 58, 11);
    public static final MigrationGroupB MIGRATION_58_59 = new MigrationGroupB(58, 59, 12);
    public static final MigrationGroupB MIGRATION_59_60 = new MigrationGroupB(59, 60, 13);
    public static final MigrationGroupB MIGRATION_60_61 = new MigrationGroupB(60, 61, 14);
    public static final MigrationGroupB MIGRATION_61_62 = new MigrationGroupB(61, 62, 15);
    public static final MigrationGroupB MIGRATION_62_63 = new MigrationGroupB(62, 63, 16);
    public static final MigrationGroupB MIGRATION_63_64 = new MigrationGroupB(63, 64, 17);
    public static final MigrationGroupB MIGRATION_64_65 = new MigrationGroupB(64, 65, 18);
    public static final MigrationGroupB MIGRATION_65_66 = new MigrationGroupB(65, 66, 19);
    public static final MigrationGroupB MIGRATION_66_67 = new MigrationGroupB(66, 67, 20);
    public static final MigrationGroupB MIGRATION_67_68 = new MigrationGroupB(67, 68, 21);
    public static final MigrationGroupB MIGRATION_68_69 = new MigrationGroupB(68, 69, 22);
    public static final MigrationGroupB MIGRATION_69_70 = new MigrationGroupB(69, 70, 23);
    public static final MigrationGroupB MIGRATION_70_71 = new MigrationGroupB(70, 71, 24);
    public static final MigrationGroupB MIGRATION_71_72 = new MigrationGroupB(71, 72, 25);
    public static final MigrationGroupB MIGRATION_72_73 = new MigrationGroupB(72, 73, 26);
    public static final MigrationGroupB MIGRATION_73_74 = new MigrationGroupB(73, 74, 27);
    public static final MigrationGroupB MIGRATION_74_75 = new MigrationGroupB(74, 75, 28);
    public static final MigrationGroupB MIGRATION_75_76 = new MigrationGroupB(75, 76, 29);
    /**
     * GroupC covers 76 to 100 with variant equal to start version minus 76, from 0 for 76_77 up to
     * 23 for 99_100, though its constants are not written in version order.
     */
    public static final MigrationGroupC MIGRATION_76_77 = new MigrationGroupC(76, 77, 0);
    public static final MigrationGroupC MIGRATION_77_78 = new MigrationGroupC(77, 78, 1);
    public static final MigrationGroupC MIGRATION_78_79 = new MigrationGroupC(78, 79, 2);
    public static final MigrationGroupC MIGRATION_79_80 = new MigrationGroupC(79, 80, 3);
    public static final MigrationGroupC MIGRATION_80_81 = new MigrationGroupC(80, 81, 4);
    public static final MigrationGroupC MIGRATION_81_82 = new MigrationGroupC(81, 82, 5);
    public static final MigrationGroupC MIGRATION_82_83 = new MigrationGroupC(82, 83, 6);
    public static final MigrationGroupC MIGRATION_83_84 = new MigrationGroupC(83, 84, 7);
    public static final MigrationGroupC MIGRATION_84_85 = new MigrationGroupC(84, 85, 8);
    public static final MigrationGroupC MIGRATION_85_86 = new MigrationGroupC(85, 86, 9);
    public static final MigrationGroupC MIGRATION_86_87 = new MigrationGroupC(86, 87, 10);
    public static final MigrationGroupC MIGRATION_87_88 = new MigrationGroupC(87, 88, 11);
    public static final MigrationGroupC MIGRATION_88_89 = new MigrationGroupC(88, 89, 12);
    public static final MigrationGroupC MIGRATION_89_90 = new MigrationGroupC(89, 90, 13);
    public static final MigrationGroupC MIGRATION_90_91 = new MigrationGroupC(90, 91, 14);
    /**
     * The list jumps from 90_91 to 95_96 (variant 19 = 95 − 76); the steps 91_92 to 94_95 are
     * declared at the end of this block, so the chain has no gap.
     */
    public static final MigrationGroupC MIGRATION_95_96 = new MigrationGroupC(95, 96, 19);
    public static final MigrationGroupC MIGRATION_96_97 = new MigrationGroupC(96, 97, 20);
    public static final MigrationGroupC MIGRATION_97_98 = new MigrationGroupC(97, 98, 21);
    public static final MigrationGroupC MIGRATION_98_99 = new MigrationGroupC(98, 99, 22);
    /**
     * From 100 to 117 MigrationStep is used again, with variant equal to start version minus 90:
     * 111_112 gets 21 and 100_101 gets 10, so MigrationStep variants 10 to 29 each appear exactly
     * once.
     */
    public static final MigrationStep MIGRATION_111_112 = new MigrationStep(111, 112, 21);
    public static final MigrationStep MIGRATION_112_113 = new MigrationStep(112, 113, 22);
    /**
     * Written in descending order from 116_117 down to 100_101; the order of declaration does not
     * change any version pair or variant.
     */
    public static final MigrationStep MIGRATION_116_117 = new MigrationStep(116, 117, 26);
    public static final MigrationStep MIGRATION_115_116 = new MigrationStep(115, 116, 25);
    public static final MigrationStep MIGRATION_114_115 = new MigrationStep(114, 115, 24);
    public static final MigrationStep MIGRATION_113_114 = new MigrationStep(113, 114, 23);
    public static final MigrationStep MIGRATION_110_111 = new MigrationStep(110, 111, 20);
    public static final MigrationStep MIGRATION_109_110 = new MigrationStep(109, 110, 19);
    public static final MigrationStep MIGRATION_108_109 = new MigrationStep(108, 109, 18);
    public static final MigrationStep MIGRATION_107_108 = new MigrationStep(107, 108, 17);
    public static final MigrationStep MIGRATION_106_107 = new MigrationStep(106, 107, 16);
    public static final MigrationStep MIGRATION_105_106 = new MigrationStep(105, 106, 15);
    public static final MigrationStep MIGRATION_104_105 = new MigrationStep(104, 105, 14);
    public static final MigrationStep MIGRATION_103_104 = new MigrationStep(103, 104, 13);
    public static final MigrationStep MIGRATION_102_103 = new MigrationStep(102, 103, 12);
    public static final MigrationStep MIGRATION_101_102 = new MigrationStep(101, 102, 11);
    public static final MigrationStep MIGRATION_100_101 = new MigrationStep(100, 101, 10);
    /**
     * 99_100 carries GroupC variant 23 (99 − 76), the last GroupC step, which hands over to the
     * MigrationStep 100_101 above.
     */
    public static final MigrationGroupC MIGRATION_99_100 = new MigrationGroupC(99, 100, 23);
    public static final MigrationGroupC MIGRATION_94_95 = new MigrationGroupC(94, 95, 18);
    public static final MigrationGroupC MIGRATION_93_94 = new MigrationGroupC(93, 94, 17);
    public static final MigrationGroupC MIGRATION_92_93 = new MigrationGroupC(92, 93, 16);
    /**
     * 91_92 with variant 15 closes the gap between 90_91 and 95_96; together 91_92 to 94_95 use
     * GroupC variants 15 to 18.
     */
    public static final MigrationGroupC MIGRATION_91_92 = new MigrationGroupC(91, 92, 15);

    // =========================================================================
    // ABSTRACT DAO ACCESSORS
    // =========================================================================
    public abstract BalanceMovementDao balanceMovementDao();

    /**
     * Every accessor is abstract and so is the class, so any SelberelDatabase that getInstance
     * returns belongs to a concrete subclass, and that subclass supplies these DAOs.
     */
    public abstract BulkDiscountDao bulkDiscountDao();

    public abstract BundleDao bundleDao();

    public abstract BuyGetFreePromoDao buyGetFreePromoDao();

    public abstract CategoryDao categoryDao();

    public abstract ConsignmentSettlementDao consignmentSettlementDao();

    public abstract ConsignmentSettlementItemDao consignmentSettlementItemDao();

    public abstract CustomerDao customerDao();

    public abstract CustomerDebtDao customerDebtDao();

    public abstract CustomerDebtPaymentDao customerDebtPaymentDao();

    public abstract CustomerDepositDao customerDepositDao();

    public abstract CustomerOrderDao customerOrderDao();

    public abstract CustomerOrderPaymentDao customerOrderPaymentDao();

    public abstract CustomerPricingDao customerPricingDao();

    public abstract ExpenseDao expenseDao();

    public abstract GoodsReceivingAdjustmentDao goodsReceivingAdjustmentDao();

    /**
     * The accessors are sorted by DAO type name letter by letter, which is why
     * GoodsReceivingAdjustmentDao comes before GoodsReceivingDao (A before D); a new accessor can
     * be slotted in the same way.
     */
    public abstract GoodsReceivingDao goodsReceivingDao();

    public abstract GoodsReceivingItemDao goodsReceivingItemDao();

    public abstract LoyaltyPointsHistoryDao loyaltyPointsHistoryDao();

    public abstract LoyaltySettingsDao loyaltySettingsDao();

    public abstract MenuPermissionDao menuPermissionDao();

    public abstract OpenOrderDao openOrderDao();

    public abstract PaymentMethodDao paymentMethodDao();

    public abstract PriceTierDao priceTierDao();

    public abstract ProductBatchDao productBatchDao();

    /**
     * ProductDao follows ProductBatchDao for the same reason, B sorting before D.
     */
    public abstract ProductDao productDao();

    public abstract ProductSerialNumberDao productSerialNumberDao();

    public abstract ProductUnitDao productUnitDao();

    public abstract ProductVariantDao productVariantDao();

    public abstract PurchaseOrderDao purchaseOrderDao();

    public abstract PurchaseOrderItemDao purchaseOrderItemDao();

    public abstract RedemptionProductDao redemptionProductDao();

    public abstract RedemptionPromoDao redemptionPromoDao();

    public abstract ShiftDao shiftDao();

    public abstract StockHistoryDao stockHistoryDao();

    public abstract StockLoadDao stockLoadDao();

    public abstract StockOpnameDao stockOpnameDao();

    public abstract SubMenuPermissionDao subMenuPermissionDao();

    public abstract SupplierDao supplierDao();

    public abstract SupplierDebtDao supplierDebtDao();

    public abstract SupplierDebtPaymentDao supplierDebtPaymentDao();

    public abstract SupplierReturnDao supplierReturnDao();

    public abstract SupplierReturnItemDao supplierReturnItemDao();

    public abstract TransactionBatchUsageDao transactionBatchUsageDao();

    /**
     * TransactionDao likewise follows TransactionBatchUsageDao.
     */
    public abstract TransactionDao transactionDao();

    public abstract TransactionPaymentDao transactionPaymentDao();

    /**
     * Last in the sorted list; none of the accessors takes an argument, so which data the returned
     * DAOs reach depends only on the instance they are called on.
     */
    public abstract UserDao userDao();
}
