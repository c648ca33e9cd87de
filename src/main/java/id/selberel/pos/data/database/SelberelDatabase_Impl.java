/*
 * Supplies the concrete database object that the rest of the program asks for its DAOs, along with
 * the setup pieces its base class requests: an open delegate, a tracker built over the table
 * names, a routine run over every table name, and empty migration and converter declarations. Each
 * DAO has a public final holder field, set in the constructor to a factory lambda that builds the
 * matching _Impl class around this database. Each accessor reads its holder's getValue and casts
 * the result to the DAO interface. The class declares no fields other than those holders, and the
 * collections it hands out are new on every call.
 */
package id.selberel.pos.data.database;

import id.selberel.pos.data.dao.BalanceMovementDao;
import id.selberel.pos.data.dao.BalanceMovementDao_Impl;
import id.selberel.pos.data.dao.BulkDiscountDao;
import id.selberel.pos.data.dao.BulkDiscountDao_Impl;
import id.selberel.pos.data.dao.BundleDao;
import id.selberel.pos.data.dao.BundleDao_Impl;
import id.selberel.pos.data.dao.BuyGetFreePromoDao;
import id.selberel.pos.data.dao.BuyGetFreePromoDao_Impl;
import id.selberel.pos.data.dao.CategoryDao;
import id.selberel.pos.data.dao.CategoryDao_Impl;
import id.selberel.pos.data.dao.ConsignmentSettlementDao;
import id.selberel.pos.data.dao.ConsignmentSettlementDao_Impl;
import id.selberel.pos.data.dao.ConsignmentSettlementItemDao;
import id.selberel.pos.data.dao.ConsignmentSettlementItemDao_Impl;
import id.selberel.pos.data.dao.CustomerDao;
import id.selberel.pos.data.dao.CustomerDao_Impl;
import id.selberel.pos.data.dao.CustomerDebtDao;
import id.selberel.pos.data.dao.CustomerDebtDao_Impl;
import id.selberel.pos.data.dao.CustomerDebtPaymentDao;
import id.selberel.pos.data.dao.CustomerDebtPaymentDao_Impl;
import id.selberel.pos.data.dao.CustomerDepositDao;
import id.selberel.pos.data.dao.CustomerDepositDao_Impl;
import id.selberel.pos.data.dao.CustomerOrderDao;
import id.selberel.pos.data.dao.CustomerOrderDao_Impl;
import id.selberel.pos.data.dao.CustomerOrderPaymentDao;
import id.selberel.pos.data.dao.CustomerOrderPaymentDao_Impl;
import id.selberel.pos.data.dao.CustomerPricingDao;
import id.selberel.pos.data.dao.CustomerPricingDao_Impl;
import id.selberel.pos.data.dao.ExpenseDao;
import id.selberel.pos.data.dao.ExpenseDao_Impl;
import id.selberel.pos.data.dao.GoodsReceivingAdjustmentDao;
import id.selberel.pos.data.dao.GoodsReceivingAdjustmentDao_Impl;
import id.selberel.pos.data.dao.GoodsReceivingDao;
import id.selberel.pos.data.dao.GoodsReceivingDao_Impl;
import id.selberel.pos.data.dao.GoodsReceivingItemDao;
import id.selberel.pos.data.dao.GoodsReceivingItemDao_Impl;
import id.selberel.pos.data.dao.LoyaltyPointsHistoryDao;
import id.selberel.pos.data.dao.LoyaltyPointsHistoryDao_Impl;
import id.selberel.pos.data.dao.LoyaltySettingsDao;
import id.selberel.pos.data.dao.LoyaltySettingsDao_Impl;
import id.selberel.pos.data.dao.MenuPermissionDao;
import id.selberel.pos.data.dao.MenuPermissionDao_Impl;
import id.selberel.pos.data.dao.OpenOrderDao;
import id.selberel.pos.data.dao.OpenOrderDao_Impl;
import id.selberel.pos.data.dao.PaymentMethodDao;
import id.selberel.pos.data.dao.PaymentMethodDao_Impl;
import id.selberel.pos.data.dao.PriceTierDao;
import id.selberel.pos.data.dao.PriceTierDao_Impl;
import id.selberel.pos.data.dao.ProductBatchDao;
import id.selberel.pos.data.dao.ProductBatchDao_Impl;
import id.selberel.pos.data.dao.ProductDao;
import id.selberel.pos.data.dao.ProductDao_Impl;
import id.selberel.pos.data.dao.ProductSerialNumberDao;
import id.selberel.pos.data.dao.ProductSerialNumberDao_Impl;
import id.selberel.pos.data.dao.ProductUnitDao;
import id.selberel.pos.data.dao.ProductUnitDao_Impl;
import id.selberel.pos.data.dao.ProductVariantDao;
import id.selberel.pos.data.dao.ProductVariantDao_Impl;
import id.selberel.pos.data.dao.PurchaseOrderDao;
import id.selberel.pos.data.dao.PurchaseOrderDao_Impl;
import id.selberel.pos.data.dao.PurchaseOrderItemDao;
import id.selberel.pos.data.dao.PurchaseOrderItemDao_Impl;
import id.selberel.pos.data.dao.RedemptionProductDao;
import id.selberel.pos.data.dao.RedemptionProductDao_Impl;
import id.selberel.pos.data.dao.RedemptionPromoDao;
import id.selberel.pos.data.dao.RedemptionPromoDao_Impl;
import id.selberel.pos.data.dao.ShiftDao;
import id.selberel.pos.data.dao.ShiftDao_Impl;
import id.selberel.pos.data.dao.StockHistoryDao;
import id.selberel.pos.data.dao.StockHistoryDao_Impl;
import id.selberel.pos.data.dao.StockLoadDao;
import id.selberel.pos.data.dao.StockLoadDao_Impl;
import id.selberel.pos.data.dao.StockOpnameDao;
import id.selberel.pos.data.dao.StockOpnameDao_Impl;
import id.selberel.pos.data.dao.SubMenuPermissionDao;
import id.selberel.pos.data.dao.SubMenuPermissionDao_Impl;
import id.selberel.pos.data.dao.SupplierDao;
import id.selberel.pos.data.dao.SupplierDao_Impl;
import id.selberel.pos.data.dao.SupplierDebtDao;
import id.selberel.pos.data.dao.SupplierDebtDao_Impl;
import id.selberel.pos.data.dao.SupplierDebtPaymentDao;
import id.selberel.pos.data.dao.SupplierDebtPaymentDao_Impl;
import id.selberel.pos.data.dao.SupplierReturnDao;
import id.selberel.pos.data.dao.SupplierReturnDao_Impl;
import id.selberel.pos.data.dao.SupplierReturnItemDao;
import id.selberel.pos.data.dao.SupplierReturnItemDao_Impl;
import id.selberel.pos.data.dao.TransactionBatchUsageDao;
import id.selberel.pos.data.dao.TransactionBatchUsageDao_Impl;
import id.selberel.pos.data.dao.TransactionDao;
import id.selberel.pos.data.dao.TransactionDao_Impl;
import id.selberel.pos.data.dao.TransactionPaymentDao;
import id.selberel.pos.data.dao.TransactionPaymentDao_Impl;
import id.selberel.pos.data.dao.UserDao;
import id.selberel.pos.data.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ac7;
import unnamed.b25;
import unnamed.dy4;
import unnamed.ht3;
import unnamed.ik7;
import unnamed.jq8;
import unnamed.lu3;
import unnamed.qfa;

/**
 * Concrete database behind SelberelDatabase. It wires 47 DAO accessors and names 54 tables. Adding a
 * DAO means touching five places in step: a field, its initializer in the constructor, an entry in
 * getRequiredTypeConverterClasses, an accessor override, and any new table names in both
 * createInvalidationTracker and clearAllTables.
 */
public final class SelberelDatabase_Impl extends SelberelDatabase {
    /**
     * Holder for the UserDao instance. It is final and assigned once in the constructor, so the
     * holder object itself never changes, and within this class only userDao() reads it. The 46
     * declarations below follow the same pattern, one per DAO interface.
     */
    public final jq8 userDao$delegate;

    public final jq8 categoryDao$delegate;

    public final jq8 productDao$delegate;

    public final jq8 transactionDao$delegate;

    public final jq8 paymentMethodDao$delegate;

    public final jq8 expenseDao$delegate;

    public final jq8 stockHistoryDao$delegate;

    public final jq8 menuPermissionDao$delegate;

    public final jq8 subMenuPermissionDao$delegate;

    public final jq8 productUnitDao$delegate;

    public final jq8 customerDao$delegate;

    public final jq8 customerDebtDao$delegate;

    public final jq8 customerPricingDao$delegate;

    public final jq8 shiftDao$delegate;

    public final jq8 productBatchDao$delegate;

    public final jq8 productVariantDao$delegate;

    public final jq8 openOrderDao$delegate;

    public final jq8 customerDebtPaymentDao$delegate;

    public final jq8 supplierDao$delegate;

    public final jq8 purchaseOrderDao$delegate;

    public final jq8 purchaseOrderItemDao$delegate;

    public final jq8 goodsReceivingDao$delegate;

    public final jq8 goodsReceivingItemDao$delegate;

    /**
     * Goods receiving has three separate holders (receiving, item, adjustment), each with its own
     * factory and accessor, so asking for one never goes through another's holder.
     */
    public final jq8 goodsReceivingAdjustmentDao$delegate;

    public final jq8 supplierDebtDao$delegate;

    public final jq8 supplierDebtPaymentDao$delegate;

    public final jq8 supplierReturnDao$delegate;

    public final jq8 supplierReturnItemDao$delegate;

    public final jq8 loyaltyPointsHistoryDao$delegate;

    public final jq8 loyaltySettingsDao$delegate;

    public final jq8 priceTierDao$delegate;

    public final jq8 redemptionPromoDao$delegate;

    public final jq8 redemptionProductDao$delegate;

    public final jq8 transactionPaymentDao$delegate;

    public final jq8 transactionBatchUsageDao$delegate;

    public final jq8 customerOrderDao$delegate;

    public final jq8 customerOrderPaymentDao$delegate;

    public final jq8 consignmentSettlementDao$delegate;

    public final jq8 consignmentSettlementItemDao$delegate;

    public final jq8 buyGetFreePromoDao$delegate;

    public final jq8 productSerialNumberDao$delegate;

    public final jq8 customerDepositDao$delegate;

    public final jq8 balanceMovementDao$delegate;

    public final jq8 bulkDiscountDao$delegate;

    public final jq8 stockLoadDao$delegate;

    public final jq8 stockOpnameDao$delegate;

    /**
     * This is the last of the 47 holders. The same order is kept in the constructor, the converter
     * map and the accessors, which makes a missing entry easy to spot by comparing the lists side
     * by side.
     */
    public final jq8 bundleDao$delegate;

    // Each DAO implementation is created lazily on first access.
    public SelberelDatabase_Impl() {
        // Each lambda passes this database to the _Impl constructor. The field, the _Impl class
        // and the accessor's cast must all name the same DAO. The holder's declared type carries
        // no DAO type, so a wrong pairing, such as a ProductDao_Impl factory stored in
        // categoryDao$delegate, still compiles, and only the run-time cast in categoryDao() checks
        // it.
        this.userDao$delegate = new jq8(() -> new UserDao_Impl(this));
        this.categoryDao$delegate = new jq8(() -> new CategoryDao_Impl(this));
        this.productDao$delegate = new jq8(() -> new ProductDao_Impl(this));
        this.transactionDao$delegate = new jq8(() -> new TransactionDao_Impl(this));
        this.paymentMethodDao$delegate = new jq8(() -> new PaymentMethodDao_Impl(this));
        this.expenseDao$delegate = new jq8(() -> new ExpenseDao_Impl(this));
        this.stockHistoryDao$delegate = new jq8(() -> new StockHistoryDao_Impl(this));
        this.menuPermissionDao$delegate = new jq8(() -> new MenuPermissionDao_Impl(this));
        this.subMenuPermissionDao$delegate = new jq8(() -> new SubMenuPermissionDao_Impl(this));
        this.productUnitDao$delegate = new jq8(() -> new ProductUnitDao_Impl(this));
        this.customerDao$delegate = new jq8(() -> new CustomerDao_Impl(this));
        this.customerDebtDao$delegate = new jq8(() -> new CustomerDebtDao_Impl(this));
        this.customerPricingDao$delegate = new jq8(() -> new CustomerPricingDao_Impl(this));
        this.shiftDao$delegate = new jq8(() -> new ShiftDao_Impl(this));
        this.productBatchDao$delegate = new jq8(() -> new ProductBatchDao_Impl(this));
        this.productVariantDao$delegate = new jq8(() -> new ProductVariantDao_Impl(this));
        this.openOrderDao$delegate = new jq8(() -> new OpenOrderDao_Impl(this));
        this.customerDebtPaymentDao$delegate = new jq8(() -> new CustomerDebtPaymentDao_Impl(this));
        this.supplierDao$delegate = new jq8(() -> new SupplierDao_Impl(this));
        this.purchaseOrderDao$delegate = new jq8(() -> new PurchaseOrderDao_Impl(this));
        this.purchaseOrderItemDao$delegate = new jq8(() -> new PurchaseOrderItemDao_Impl(this));
        this.goodsReceivingDao$delegate = new jq8(() -> new GoodsReceivingDao_Impl(this));
        this.goodsReceivingItemDao$delegate = new jq8(() -> new GoodsReceivingItemDao_Impl(this));
        // This line is the longest pairing in the list. Its holder name, _Impl class and later
        // cast must all read GoodsReceivingAdjustment, not GoodsReceiving, because the two
        // families sit next to each other and differ only by that suffix.
        this.goodsReceivingAdjustmentDao$delegate = new jq8(() -> new GoodsReceivingAdjustmentDao_Impl(this));
        this.supplierDebtDao$delegate = new jq8(() -> new SupplierDebtDao_Impl(this));
        this.supplierDebtPaymentDao$delegate = new jq8(() -> new SupplierDebtPaymentDao_Impl(this));
        this.supplierReturnDao$delegate = new jq8(() -> new SupplierReturnDao_Impl(this));
        this.supplierReturnItemDao$delegate = new jq8(() -> new SupplierReturnItemDao_Impl(this));
        this.loyaltyPointsHistoryDao$delegate = new jq8(() -> new LoyaltyPointsHistoryDao_Impl(this));
        this.loyaltySettingsDao$delegate = new jq8(() -> new LoyaltySettingsDao_Impl(this));
        this.priceTierDao$delegate = new jq8(() -> new PriceTierDao_Impl(this));
        this.redemptionPromoDao$delegate = new jq8(() -> new RedemptionPromoDao_Impl(this));
        this.redemptionProductDao$delegate = new jq8(() -> new RedemptionProductDao_Impl(this));
        this.transactionPaymentDao$delegate = new jq8(() -> new TransactionPaymentDao_Impl(this));
        this.transactionBatchUsageDao$delegate = new jq8(() -> new TransactionBatchUsageDao_Impl(this));
        this.customerOrderDao$delegate = new jq8(() -> new CustomerOrderDao_Impl(this));
        this.customerOrderPaymentDao$delegate = new jq8(() -> new CustomerOrderPaymentDao_Impl(this));
        this.consignmentSettlementDao$delegate = new jq8(() -> new ConsignmentSettlementDao_Impl(this));
        this.consignmentSettlementItemDao$delegate = new jq8(() -> new ConsignmentSettlementItemDao_Impl(this));
        this.buyGetFreePromoDao$delegate = new jq8(() -> new BuyGetFreePromoDao_Impl(this));
        this.productSerialNumberDao$delegate = new jq8(() -> new ProductSerialNumberDao_Impl(this));
        this.customerDepositDao$delegate = new jq8(() -> new CustomerDepositDao_Impl(this));
        this.balanceMovementDao$delegate = new jq8(() -> new BalanceMovementDao_Impl(this));
        this.bulkDiscountDao$delegate = new jq8(() -> new BulkDiscountDao_Impl(this));
        this.stockLoadDao$delegate = new jq8(() -> new StockLoadDao_Impl(this));
        this.stockOpnameDao$delegate = new jq8(() -> new StockOpnameDao_Impl(this));
        // Assigned last, matching bundleDao's final place among the fields, the converter map
        // entries and the accessors. Appending a new DAO at the end of each of those lists keeps
        // them aligned line for line.
        this.bundleDao$delegate = new jq8(() -> new BundleDao_Impl(this));
    }

    /**
     * Builds a new b25 around this instance on every call and returns it as the ht3 the overridden
     * method declares. No reference is kept here, so two calls give two distinct objects.
     */
    @Override
    public final ht3 createOpenDelegate() {
        return new b25(this);
    }

    @Override
    public final dy4 createInvalidationTracker() {
        // Both maps are created empty and nothing is added before they are passed on, so every
        // tracker receives its own empty instances rather than shared ones.
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // The trailing arguments are the 54 table names. There are more names than DAOs because
        // seven tables have no DAO named after them: transaction_items, open_order_items,
        // customer_order_items, bulk_discount_products, stock_load_items, stock_opname_items and
        // bundle_items. With those seven, 47 accessors line up with 54 tables.
        return new dy4(this, shadowTablesMap, viewTables, "users", "categories", "products", "transactions", "transaction_items", "payment_methods", "expenses", "stock_history", "menu_permissions", "sub_menu_permissions", "product_units", "customers", "customer_debts", "customer_pricing", "shifts", "product_batches", "product_variants", "open_orders", "open_order_items", "customer_debt_payments", "suppliers", "purchase_orders", "purchase_order_items", "goods_receivings", "goods_receiving_items", "goods_receiving_adjustments", "supplier_debts", "supplier_debt_payments", "supplier_returns", "supplier_return_items", "loyalty_points_history", "loyalty_settings", "price_tiers", "redemption_promos", "redemption_products", "transaction_payments", "transaction_batch_usages", "customer_orders", "customer_order_items", "customer_order_payments", "consignment_settlements", "consignment_settlement_items", "buy_get_free_promos", "product_serial_numbers", "customer_deposits", "balance_movements", "bulk_discounts", "bulk_discount_products", "stock_loads", "stock_load_items", "stock_opnames", "stock_opname_items", "bundles", "bundle_items");
    }

    /**
     * Runs three steps in a fixed order: a(), then b(), then qfa.f with an ac7 built from this
     * database and the table name array. The array is a new literal on each call, so whatever ac7
     * does with it cannot carry over into a later call.
     */
    @Override
    public final void clearAllTables() {
        // Holds the same 54 names as the tracker list, but the order differs in one stretch. Here
        // goods_receivings and purchase_orders come before suppliers, and goods_receiving_items
        // comes before purchase_order_items. The two lists are separate literals with nothing
        // tying them together, so a new table has to be typed into both.
        String[] tableNames = {"users", "categories", "products", "transactions", "transaction_items", "payment_methods", "expenses", "stock_history", "menu_permissions", "sub_menu_permissions", "product_units", "customers", "customer_debts", "customer_pricing", "shifts", "product_batches", "product_variants", "open_orders", "open_order_items", "customer_debt_payments", "goods_receivings", "purchase_orders", "suppliers", "goods_receiving_items", "purchase_order_items", "goods_receiving_adjustments", "supplier_debts", "supplier_debt_payments", "supplier_returns", "supplier_return_items", "loyalty_points_history", "loyalty_settings", "price_tiers", "redemption_promos", "redemption_products", "transaction_payments", "transaction_batch_usages", "customer_orders", "customer_order_items", "customer_order_payments", "consignment_settlements", "consignment_settlement_items", "buy_get_free_promos", "product_serial_numbers", "customer_deposits", "balance_movements", "bulk_discounts", "bulk_discount_products", "stock_loads", "stock_load_items", "stock_opnames", "stock_opname_items", "bundles", "bundle_items"};
        a();
        b();
        // Reached only after a() and b() have both returned normally. If either throws, this call
        // is skipped and the exception leaves clearAllTables.
        qfa.f(new ac7(this, tableNames, null, 4));
    }

    /**
     * Never reads autoMigrationSpecs and returns a new empty list, so no automatic migration step
     * is declared. This agrees with getRequiredAutoMigrationSpecClasses, which names no spec
     * classes.
     */
    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    /**
     * Builds a new insertion-ordered map on each call, so its keys come back in the same order as
     * the puts: 47 entries, one per DAO interface, in field order. Every entry shares the single
     * value object taken just below.
     */
    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap();
        // None of the DAOs needs a type converter.
        lu3 noConverters = lu3.c;
        // Keys are built from the DAO interface classes, not from the _Impl classes the
        // constructor creates. A new DAO therefore needs its interface class here, the same type
        // its accessor casts to.
        map.put(ik7.a(UserDao.class), noConverters);
        map.put(ik7.a(CategoryDao.class), noConverters);
        map.put(ik7.a(ProductDao.class), noConverters);
        map.put(ik7.a(TransactionDao.class), noConverters);
        map.put(ik7.a(PaymentMethodDao.class), noConverters);
        map.put(ik7.a(ExpenseDao.class), noConverters);
        map.put(ik7.a(StockHistoryDao.class), noConverters);
        map.put(ik7.a(MenuPermissionDao.class), noConverters);
        map.put(ik7.a(SubMenuPermissionDao.class), noConverters);
        map.put(ik7.a(ProductUnitDao.class), noConverters);
        map.put(ik7.a(CustomerDao.class), noConverters);
        map.put(ik7.a(CustomerDebtDao.class), noConverters);
        map.put(ik7.a(CustomerPricingDao.class), noConverters);
        map.put(ik7.a(ShiftDao.class), noConverters);
        map.put(ik7.a(ProductBatchDao.class), noConverters);
        map.put(ik7.a(ProductVariantDao.class), noConverters);
        map.put(ik7.a(OpenOrderDao.class), noConverters);
        map.put(ik7.a(CustomerDebtPaymentDao.class), noConverters);
        map.put(ik7.a(SupplierDao.class), noConverters);
        map.put(ik7.a(PurchaseOrderDao.class), noConverters);
        map.put(ik7.a(PurchaseOrderItemDao.class), noConverters);
        map.put(ik7.a(GoodsReceivingDao.class), noConverters);
        map.put(ik7.a(GoodsReceivingItemDao.class), noConverters);
        map.put(ik7.a(GoodsReceivingAdjustmentDao.class), noConverters);
        map.put(ik7.a(SupplierDebtDao.class), noConverters);
        map.put(ik7.a(SupplierDebtPaymentDao.class), noConverters);
        map.put(ik7.a(SupplierReturnDao.class), noConverters);
        map.put(ik7.a(SupplierReturnItemDao.class), noConverters);
        map.put(ik7.a(LoyaltyPointsHistoryDao.class), noConverters);
        map.put(ik7.a(LoyaltySettingsDao.class), noConverters);
        map.put(ik7.a(PriceTierDao.class), noConverters);
        map.put(ik7.a(RedemptionPromoDao.class), noConverters);
        map.put(ik7.a(RedemptionProductDao.class), noConverters);
        map.put(ik7.a(TransactionPaymentDao.class), noConverters);
        map.put(ik7.a(TransactionBatchUsageDao.class), noConverters);
        map.put(ik7.a(CustomerOrderDao.class), noConverters);
        map.put(ik7.a(CustomerOrderPaymentDao.class), noConverters);
        map.put(ik7.a(ConsignmentSettlementDao.class), noConverters);
        map.put(ik7.a(ConsignmentSettlementItemDao.class), noConverters);
        map.put(ik7.a(BuyGetFreePromoDao.class), noConverters);
        map.put(ik7.a(ProductSerialNumberDao.class), noConverters);
        map.put(ik7.a(CustomerDepositDao.class), noConverters);
        map.put(ik7.a(BalanceMovementDao.class), noConverters);
        map.put(ik7.a(BulkDiscountDao.class), noConverters);
        map.put(ik7.a(StockLoadDao.class), noConverters);
        map.put(ik7.a(StockOpnameDao.class), noConverters);
        // BundleDao is the last key, mirroring its last place in the constructor and among the
        // accessors. A DAO added after it belongs after this line too.
        map.put(ik7.a(BundleDao.class), noConverters);
        // The caller gets the newly built map; the instance keeps no reference to it, so changes
        // made by the caller do not reach later calls.
        return map;
    }

    /**
     * Returns a new empty set each time, so a caller that adds to it does not affect what later
     * calls return.
     */
    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    /**
     * Every accessor below has this shape: read the matching final holder, call getValue, cast to
     * the DAO interface. The cast is the only point where the factory chosen in the constructor is
     * checked against the declared return type.
     */
    @Override
    public final UserDao userDao() {
        return (UserDao) this.userDao$delegate.getValue();
    }

    @Override
    public final CategoryDao categoryDao() {
        return (CategoryDao) this.categoryDao$delegate.getValue();
    }

    @Override
    public final ProductDao productDao() {
        return (ProductDao) this.productDao$delegate.getValue();
    }

    @Override
    public final TransactionDao transactionDao() {
        return (TransactionDao) this.transactionDao$delegate.getValue();
    }

    @Override
    public final PaymentMethodDao paymentMethodDao() {
        return (PaymentMethodDao) this.paymentMethodDao$delegate.getValue();
    }

    @Override
    public final ExpenseDao expenseDao() {
        return (ExpenseDao) this.expenseDao$delegate.getValue();
    }

    @Override
    public final StockHistoryDao stockHistoryDao() {
        return (StockHistoryDao) this.stockHistoryDao$delegate.getValue();
    }

    @Override
    public final MenuPermissionDao menuPermissionDao() {
        return (MenuPermissionDao) this.menuPermissionDao$delegate.getValue();
    }

    @Override
    public final SubMenuPermissionDao subMenuPermissionDao() {
        return (SubMenuPermissionDao) this.subMenuPermissionDao$delegate.getValue();
    }

    @Override
    public final ProductUnitDao productUnitDao() {
        return (ProductUnitDao) this.productUnitDao$delegate.getValue();
    }

    /**
     * Goes through customerDao$delegate only. The other customer DAOs (debt, pricing, debt
     * payment, order, order payment, deposit) each have their own holder and accessor, so none of
     * them is reached through this one.
     */
    @Override
    public final CustomerDao customerDao() {
        return (CustomerDao) this.customerDao$delegate.getValue();
    }

    @Override
    public final CustomerDebtDao customerDebtDao() {
        return (CustomerDebtDao) this.customerDebtDao$delegate.getValue();
    }

    @Override
    public final CustomerPricingDao customerPricingDao() {
        return (CustomerPricingDao) this.customerPricingDao$delegate.getValue();
    }

    @Override
    public final ShiftDao shiftDao() {
        return (ShiftDao) this.shiftDao$delegate.getValue();
    }

    @Override
    public final ProductBatchDao productBatchDao() {
        return (ProductBatchDao) this.productBatchDao$delegate.getValue();
    }

    @Override
    public final ProductVariantDao productVariantDao() {
        return (ProductVariantDao) this.productVariantDao$delegate.getValue();
    }

    @Override
    public final OpenOrderDao openOrderDao() {
        return (OpenOrderDao) this.openOrderDao$delegate.getValue();
    }

    @Override
    public final CustomerDebtPaymentDao customerDebtPaymentDao() {
        return (CustomerDebtPaymentDao) this.customerDebtPaymentDao$delegate.getValue();
    }

    @Override
    public final SupplierDao supplierDao() {
        return (SupplierDao) this.supplierDao$delegate.getValue();
    }

    /**
     * purchaseOrderDao and purchaseOrderItemDao use separate holders and factories, so calling
     * this method does not touch the item DAO's holder.
     */
    @Override
    public final PurchaseOrderDao purchaseOrderDao() {
        return (PurchaseOrderDao) this.purchaseOrderDao$delegate.getValue();
    }

    @Override
    public final PurchaseOrderItemDao purchaseOrderItemDao() {
        return (PurchaseOrderItemDao) this.purchaseOrderItemDao$delegate.getValue();
    }

    @Override
    public final GoodsReceivingDao goodsReceivingDao() {
        return (GoodsReceivingDao) this.goodsReceivingDao$delegate.getValue();
    }

    @Override
    public final GoodsReceivingItemDao goodsReceivingItemDao() {
        return (GoodsReceivingItemDao) this.goodsReceivingItemDao$delegate.getValue();
    }

    @Override
    public final GoodsReceivingAdjustmentDao goodsReceivingAdjustmentDao() {
        return (GoodsReceivingAdjustmentDao) this.goodsReceivingAdjustmentDao$delegate.getValue();
    }

    @Override
    public final SupplierDebtDao supplierDebtDao() {
        return (SupplierDebtDao) this.supplierDebtDao$delegate.getValue();
    }

    @Override
    public final SupplierDebtPaymentDao supplierDebtPaymentDao() {
        return (SupplierDebtPaymentDao) this.supplierDebtPaymentDao$delegate.getValue();
    }

    @Override
    public final SupplierReturnDao supplierReturnDao() {
        return (SupplierReturnDao) this.supplierReturnDao$delegate.getValue();
    }

    @Override
    public final SupplierReturnItemDao supplierReturnItemDao() {
        return (SupplierReturnItemDao) this.supplierReturnItemDao$delegate.getValue();
    }

    /**
     * Returns the history DAO, not the settings DAO. The two loyalty holders sit side by side, and
     * their names differ only after the word Loyalty, so a copied line is easy to get wrong here.
     */
    @Override
    public final LoyaltyPointsHistoryDao loyaltyPointsHistoryDao() {
        return (LoyaltyPointsHistoryDao) this.loyaltyPointsHistoryDao$delegate.getValue();
    }

    @Override
    public final LoyaltySettingsDao loyaltySettingsDao() {
        return (LoyaltySettingsDao) this.loyaltySettingsDao$delegate.getValue();
    }

    @Override
    public final PriceTierDao priceTierDao() {
        return (PriceTierDao) this.priceTierDao$delegate.getValue();
    }

    @Override
    public final RedemptionPromoDao redemptionPromoDao() {
        return (RedemptionPromoDao) this.redemptionPromoDao$delegate.getValue();
    }

    @Override
    public final RedemptionProductDao redemptionProductDao() {
        return (RedemptionProductDao) this.redemptionProductDao$delegate.getValue();
    }

    @Override
    public final TransactionPaymentDao transactionPaymentDao() {
        return (TransactionPaymentDao) this.transactionPaymentDao$delegate.getValue();
    }

    @Override
    public final TransactionBatchUsageDao transactionBatchUsageDao() {
        return (TransactionBatchUsageDao) this.transactionBatchUsageDao$delegate.getValue();
    }

    @Override
    public final CustomerOrderDao customerOrderDao() {
        return (CustomerOrderDao) this.customerOrderDao$delegate.getValue();
    }

    @Override
    public final CustomerOrderPaymentDao customerOrderPaymentDao() {
        return (CustomerOrderPaymentDao) this.customerOrderPaymentDao$delegate.getValue();
    }

    /**
     * consignmentSettlementDao and consignmentSettlementItemDao each have their own field,
     * factory, converter-map key and accessor, matching the two consignment table names in both
     * lists.
     */
    @Override
    public final ConsignmentSettlementDao consignmentSettlementDao() {
        return (ConsignmentSettlementDao) this.consignmentSettlementDao$delegate.getValue();
    }

    @Override
    public final ConsignmentSettlementItemDao consignmentSettlementItemDao() {
        return (ConsignmentSettlementItemDao) this.consignmentSettlementItemDao$delegate.getValue();
    }

    @Override
    public final BuyGetFreePromoDao buyGetFreePromoDao() {
        return (BuyGetFreePromoDao) this.buyGetFreePromoDao$delegate.getValue();
    }

    @Override
    public final ProductSerialNumberDao productSerialNumberDao() {
        return (ProductSerialNumberDao) this.productSerialNumberDao$delegate.getValue();
    }

    @Override
    public final CustomerDepositDao customerDepositDao() {
        return (CustomerDepositDao) this.customerDepositDao$delegate.getValue();
    }

    @Override
    public final BalanceMovementDao balanceMovementDao() {
        return (BalanceMovementDao) this.balanceMovementDao$delegate.getValue();
    }

    /**
     * Returns BulkDiscountDao. The bulk_discount_products table has no DAO of its own in this
     * class, so no separate accessor exists for it.
     */
    @Override
    public final BulkDiscountDao bulkDiscountDao() {
        return (BulkDiscountDao) this.bulkDiscountDao$delegate.getValue();
    }

    @Override
    public final StockLoadDao stockLoadDao() {
        return (StockLoadDao) this.stockLoadDao$delegate.getValue();
    }

    @Override
    public final StockOpnameDao stockOpnameDao() {
        return (StockOpnameDao) this.stockOpnameDao$delegate.getValue();
    }

    @Override
    public final BundleDao bundleDao() {
        // This is the last accessor. Its holder is the last field assigned in the constructor, and
        // BundleDao is the last key in the converter map, so a DAO added after bundles goes after
        // each of those three.
        return (BundleDao) this.bundleDao$delegate.getValue();
    }
}
