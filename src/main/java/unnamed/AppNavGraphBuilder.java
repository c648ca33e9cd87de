/*
 * Builds an app's navigation wiring around one controller object (b46), with the behaviour of each
 * instance picked by an integer switchId fixed at construction. The p callback required by ae4
 * does one of three things. By default it registers the whole route table on a graph builder. For
 * switchId 0 it attaches a new ListRouteHandler to the controller. For 1 to 9 it turns a Long id
 * into a concrete route string and hands it to b46.e with the controller. Those concrete strings
 * are filled-in forms of patterns registered in buildNavGraph, so route names must be changed in
 * both places together.
 */
package unnamed;

/**
 * One instance serves one role, chosen by switchId. All branches share the single navController
 * given at construction. p returns h99.a for every switchId except 0, which returns an
 * ActionResult instead.
 */
public final class AppNavGraphBuilder implements ae4 {
    /**
     * Selector read by p on every call. Values 0 to 9 pick a dedicated case. Any other value,
     * including negatives and 10 or more, falls through to the default branch and registers the
     * route graph.
     */
    public final int switchId;
    /**
     * Controller used by every branch: captured by each screen object in buildNavGraph, handed to
     * b46.e in cases 1 to 9, and given the listener in case 0.
     */
    public final b46 navController;

    /**
     * Any int is accepted without a check, and the parameter order (controller first, selector
     * second) is the reverse of the field order. Constructing with, for example, switchId 12
     * yields an instance whose p always builds the graph.
     */
    public AppNavGraphBuilder(b46 navController, int switchId) {
        this.switchId = switchId;
        this.navController = navController;
    }

    // Registers every screen route of the app on the given graph builder.
    private final Object buildNavGraph(Object obj) {
        // The default branch of p passes its argument straight here, so it must be an x36. Any
        // other type fails with a ClassCastException before any route is registered.
        final x36 navGraphBuilder = (x36) obj;
        // Each screen object created below receives this same controller, so navigation from any
        // registered screen goes through the instance's single navController.
        final b46 navController = this.navController;
        // Each registration calls psa.c with the builder, a route pattern, an argument list or
        // null, a screen object wrapped by tra.e, and a trailing int. Throughout this method the
        // trailing int is 252 whenever an argument list is passed and 254 whenever it is null. A
        // new route with or without arguments should follow the same pairing. ksa.d pairs a
        // placeholder name with a factory object, and ac2.i receives one such pair.
        psa.c(navGraphBuilder, "tier_locked/{route}", ac2.i(ksa.d("route", new IntArgumentFactory(22))), tra.e(-848714515, new CustomerScreens(navController, 18)), 252);
        // Called between the first and second registration with the same builder and controller.
        // Its position relative to the psa.c calls is kept as it stands.
        NavigationHelper.linkGraph(navGraphBuilder, navController);
        // Route without placeholders, so no argument list is built and the 254 form is used.
        psa.c(navGraphBuilder, "home", null, tra.e(-596957162, new SalesScreens(navController, 19)), 254);
        // All six placeholders here are query parameters, and each has a matching ksa.d entry in
        // the array given to ac2.j. Adding a query parameter to this pattern without a matching
        // entry would leave it out of the declared argument list.
        psa.c(navGraphBuilder, "kasir?cartJson={cartJson}&reorderTransactionId={reorderTransactionId}&addToCustomerOrderId={addToCustomerOrderId}&customerId={customerId}&walkInName={walkInName}&exchangeRefundId={exchangeRefundId}", ac2.j(new o26[]{ksa.d("cartJson", new StringArgumentFactory(22)), ksa.d("reorderTransactionId", new StringArgumentFactory(26)), ksa.d("addToCustomerOrderId", new IntArgumentFactory(1)), ksa.d("customerId", new IntArgumentFactory(7)), ksa.d("walkInName", new IntArgumentFactory(9)), ksa.d("exchangeRefundId", new IntArgumentFactory(12))}), tra.e(-1459261323, new StockScreens(navController, 18)), 252);
        // A second cashier pattern with cartJson as a path segment plus three query parameters. It
        // has four argument entries, one per placeholder, and its own screen object, distinct from
        // the all-query form above.
        psa.c(navGraphBuilder, "kasir/{cartJson}?customerId={customerId}&walkInName={walkInName}&exchangeRefundId={exchangeRefundId}", ac2.j(new o26[]{ksa.d("cartJson", new StringArgumentFactory(23)), ksa.d("customerId", new IntArgumentFactory(18)), ksa.d("walkInName", new IntArgumentFactory(19)), ksa.d("exchangeRefundId", new IntArgumentFactory(21))}), tra.e(1973401812, new ReportScreens(navController, 23)), 252);
        // The argument array here has five entries: openOrderId, saveMode, customerId, walkInName
        // and exchangeRefundId. cartJson appears only as a path segment in the pattern.
        psa.c(navGraphBuilder, "payment_confirmation/{cartJson}?openOrderId={openOrderId}&saveMode={saveMode}&customerId={customerId}&walkInName={walkInName}&exchangeRefundId={exchangeRefundId}", ac2.j(new o26[]{ksa.d("openOrderId", new IntArgumentFactory(23)), ksa.d("saveMode", new IntArgumentFactory(26)), ksa.d("customerId", new IntArgumentFactory(27)), ksa.d("walkInName", new StringArgumentFactory(8)), ksa.d("exchangeRefundId", new StringArgumentFactory(9))}), tra.e(1111097651, new SalesScreens(navController, 0)), 252);
        // The four path segments have no argument entries. The only declared argument is the
        // optional debtPaid query parameter, passed singly through ac2.i.
        psa.c(navGraphBuilder, "payment_success/{transactionId}/{totalAmount}/{paymentAmount}/{changeAmount}?debtPaid={debtPaid}", ac2.i(ksa.d("debtPaid", new StringArgumentFactory(10))), tra.e(248793490, new SalesScreens(navController, 17)), 252);
        // Nine placeholders and nine matching ksa.d entries, in the same order as they appear in
        // the pattern.
        psa.c(navGraphBuilder, "save_order_success/{orderId}/{totalAmount}/{itemCount}/{cartJson}?tableNumber={tableNumber}&customerName={customerName}&isUpdate={isUpdate}&kitchenInstructions={kitchenInstructions}&orderType={orderType}", ac2.j(new o26[]{ksa.d("orderId", new StringArgumentFactory(12)), ksa.d("totalAmount", new StringArgumentFactory(13)), ksa.d("itemCount", new StringArgumentFactory(14)), ksa.d("cartJson", new StringArgumentFactory(15)), ksa.d("tableNumber", new StringArgumentFactory(16)), ksa.d("customerName", new StringArgumentFactory(17)), ksa.d("isUpdate", new StringArgumentFactory(18)), ksa.d("kitchenInstructions", new StringArgumentFactory(19)), ksa.d("orderType", new StringArgumentFactory(20))}), tra.e(-613510671, new SalesScreens(navController, 20)), 252);
        // The product screens that follow use one screen object per route, each built from the
        // same controller and a distinct small int.
        psa.c(navGraphBuilder, "products", null, tra.e(-1475814832, new SalesScreens(navController, 21)), 254);
        psa.c(navGraphBuilder, "barcode_print", null, tra.e(1956848303, new SalesScreens(navController, 22)), 254);
        // This pattern contains a tab query placeholder but is registered with a null argument
        // list and the 254 form, like the other null-argument routes.
        psa.c(navGraphBuilder, "products_list?tab={tab}", null, tra.e(1094544142, new SalesScreens(navController, 23)), 254);
        // The four bulk-edit routes share a {ids} path segment, and none of them passes an
        // argument list.
        psa.c(navGraphBuilder, "bulk_edit_price/{ids}", null, tra.e(-1298848862, new SalesScreens(navController, 24)), 254);
        psa.c(navGraphBuilder, "bulk_edit_category/{ids}", null, tra.e(2133814273, new SalesScreens(navController, 25)), 254);
        psa.c(navGraphBuilder, "bulk_edit_minstock/{ids}", null, tra.e(1271510112, new SalesScreens(navController, 26)), 254);
        psa.c(navGraphBuilder, "bulk_edit_status/{ids}", null, tra.e(409205951, new SalesScreens(navController, 27)), 254);
        psa.c(navGraphBuilder, "loss_making", null, tra.e(-453098210, new SalesScreens(navController, 28)), 254);
        psa.c(navGraphBuilder, "low_stock", null, tra.e(-1315402371, new SalesScreens(navController, 29)), 254);
        psa.c(navGraphBuilder, "expiring_products", null, tra.e(2117260764, new ProductScreens(navController, 0)), 254);
        psa.c(navGraphBuilder, "price_tier_products", null, tra.e(1254956603, new ProductScreens(navController, 1)), 254);
        psa.c(navGraphBuilder, "product_import", null, tra.e(392652442, new ProductScreens(navController, 2)), 254);
        psa.c(navGraphBuilder, "bundles", null, tra.e(-469651719, new ProductScreens(navController, 3)), 254);
        // bundle_form and bundle_detail share the {bundleId} placeholder name but use separate
        // argument entries and screen objects.
        psa.c(navGraphBuilder, "bundle_form/{bundleId}", ac2.i(ksa.d("bundleId", new StringArgumentFactory(24))), tra.e(2034493219, new ProductScreens(navController, 4)), 252);
        psa.c(navGraphBuilder, "bundle_detail/{bundleId}", ac2.i(ksa.d("bundleId", new StringArgumentFactory(25))), tra.e(1172189058, new ProductScreens(navController, 5)), 252);
        psa.c(navGraphBuilder, "bulk_discounts", null, tra.e(309884897, new ProductScreens(navController, 6)), 254);
        psa.c(navGraphBuilder, "bulk_discount_form/{bulkDiscountId}", ac2.i(ksa.d("bulkDiscountId", new StringArgumentFactory(27))), tra.e(-552419264, new ProductScreens(navController, 7)), 252);
        psa.c(navGraphBuilder, "redemption_promos", null, tra.e(-1414723425, new ProductScreens(navController, 8)), 254);
        // promoId is a query parameter here, unlike bundleId above, which sits in the path.
        psa.c(navGraphBuilder, "redemption_promo_form?promoId={promoId}", ac2.i(ksa.d("promoId", new StringArgumentFactory(28))), tra.e(2017939710, new ProductScreens(navController, 10)), 252);
        // Two query placeholders, two entries passed as an array to ac2.j.
        psa.c(navGraphBuilder, "redemption_product_select?excludedProductIds={excludedProductIds}&excludedVariantIds={excludedVariantIds}", ac2.j(new o26[]{ksa.d("excludedProductIds", new StringArgumentFactory(29)), ksa.d("excludedVariantIds", new IntArgumentFactory(0))}), tra.e(1155635549, new ProductScreens(navController, 11)), 252);
        psa.c(navGraphBuilder, "buy_get_free_promos", null, tra.e(293331388, new ProductScreens(navController, 12)), 254);
        // Same promoId placeholder name as the redemption form, but this route builds its entry
        // with IntArgumentFactory rather than StringArgumentFactory.
        psa.c(navGraphBuilder, "buy_get_free_promo_form?promoId={promoId}", ac2.i(ksa.d("promoId", new IntArgumentFactory(2))), tra.e(-568972773, new ProductScreens(navController, 13)), 252);
        // resultKey and title are both query parameters, each with its own entry.
        psa.c(navGraphBuilder, "bgf_product_select?resultKey={resultKey}&title={title}", ac2.j(new o26[]{ksa.d("resultKey", new IntArgumentFactory(3)), ksa.d("title", new IntArgumentFactory(4))}), tra.e(-1431276934, new ProductScreens(navController, 15)), 252);
        psa.c(navGraphBuilder, "price_tier_form/{productId}", null, tra.e(1072868004, new ProductScreens(navController, 16)), 254);
        // The add_product route accepts initialName and copyFrom as query parameters, both
        // declared as arguments.
        psa.c(navGraphBuilder, "add_product?initialName={initialName}&copyFrom={copyFrom}", ac2.j(new o26[]{ksa.d("initialName", new IntArgumentFactory(5)), ksa.d("copyFrom", new IntArgumentFactory(6))}), tra.e(210563843, new ProductScreens(navController, 17)), 252);
        psa.c(navGraphBuilder, "edit_product/{productId}", null, tra.e(-651740318, new ProductScreens(navController, 18)), 254);
        psa.c(navGraphBuilder, "product_detail/{productId}", null, tra.e(-1514044479, new ProductScreens(navController, 19)), 254);
        psa.c(navGraphBuilder, "product_stock_report/{productId}", null, tra.e(1918618656, new ProductScreens(navController, 20)), 254);
        psa.c(navGraphBuilder, "product_partners/{productId}?tab={tab}", null, tra.e(1056314495, new ProductScreens(navController, 21)), 254);
        psa.c(navGraphBuilder, "product_batches/{productId}", null, tra.e(194010334, new ProductScreens(navController, 22)), 254);
        psa.c(navGraphBuilder, "batch_detail/{batchId}", null, tra.e(-668293827, new ProductScreens(navController, 23)), 254);
        psa.c(navGraphBuilder, "categories", null, tra.e(-1530597988, new ProductScreens(navController, 24)), 254);
        psa.c(navGraphBuilder, "add_category", null, tra.e(1902065147, new ProductScreens(navController, 25)), 254);
        psa.c(navGraphBuilder, "edit_category/{categoryId}", null, tra.e(111242789, new ProductScreens(navController, 26)), 254);
        psa.c(navGraphBuilder, "stock", null, tra.e(-751061372, new ProductScreens(navController, 27)), 254);
        psa.c(navGraphBuilder, "stock_history", null, tra.e(-1613365533, new ProductScreens(navController, 28)), 254);
        psa.c(navGraphBuilder, "add_stock", null, tra.e(1819297602, new ProductScreens(navController, 29)), 254);
        psa.c(navGraphBuilder, "batch_product_select", null, tra.e(956993441, new StockScreens(navController, 0)), 254);
        // productId is a path segment and variantId a query parameter, and both are declared as
        // arguments.
        psa.c(navGraphBuilder, "add_stock_form/{productId}?variantId={variantId}", ac2.j(new o26[]{ksa.d("productId", new IntArgumentFactory(10)), ksa.d("variantId", new IntArgumentFactory(11))}), tra.e(94689280, new StockScreens(navController, 2)), 252);
        psa.c(navGraphBuilder, "stock_adjustment", null, tra.e(-767614881, new StockScreens(navController, 3)), 254);
        psa.c(navGraphBuilder, "announcements", null, tra.e(-1629919042, new StockScreens(navController, 4)), 254);
        psa.c(navGraphBuilder, "stock_opname", null, tra.e(1802744093, new StockScreens(navController, 5)), 254);
        psa.c(navGraphBuilder, "stock_opname_setup", null, tra.e(940439932, new StockScreens(navController, 6)), 254);
        psa.c(navGraphBuilder, "stock_opname_count/{opnameId}", null, tra.e(-850382426, new StockScreens(navController, 7)), 254);
        psa.c(navGraphBuilder, "stock_opname_detail/{opnameId}", null, tra.e(-1712686587, new StockScreens(navController, 8)), 254);
        psa.c(navGraphBuilder, "stock_adjustment_form/{productId}", null, tra.e(1719976548, new StockScreens(navController, 10)), 254);
        psa.c(navGraphBuilder, "export_stock", null, tra.e(857672387, new StockScreens(navController, 11)), 254);
        // expenses and transactions take startDate and endDate as query placeholders but register
        // no argument list.
        psa.c(navGraphBuilder, "expenses?startDate={startDate}&endDate={endDate}", null, tra.e(-4631774, new StockScreens(navController, 12)), 254);
        // The add_expense pattern is what case 7 of p fills in. For example, copying expense 5
        // yields add_expense?copyFrom=5.
        psa.c(navGraphBuilder, "add_expense?copyFrom={copyFrom}", null, tra.e(-866935935, new StockScreens(navController, 13)), 254);
        // Case 6 of p fills this in. For example, id 3 becomes edit_expense/3.
        psa.c(navGraphBuilder, "edit_expense/{expenseId}", null, tra.e(-1729240096, new StockScreens(navController, 14)), 254);
        psa.c(navGraphBuilder, "saldo", null, tra.e(1703423039, new StockScreens(navController, 15)), 254);
        // Same date-range query shape as expenses, again with a null argument list.
        psa.c(navGraphBuilder, "transactions?startDate={startDate}&endDate={endDate}", null, tra.e(841118878, new StockScreens(navController, 16)), 254);
        // Target of cases 2, 3 and 9 in p. Only the exchange query parameter is declared. Case 3
        // supplies exchange=true, while cases 2 and 9 leave the query off.
        psa.c(navGraphBuilder, "refund_confirmation/{transactionId}?exchange={exchange}", ac2.i(ksa.d("exchange", new IntArgumentFactory(13))), tra.e(-21185283, new StockScreens(navController, 17)), 252);
        psa.c(navGraphBuilder, "refund_success/{refundTransactionId}", null, tra.e(-1812007641, new AccountScreens(navController, 3)), 254);
        // Target of cases 4 and 8 in p, which both build transaction_detail/ followed by the id.
        psa.c(navGraphBuilder, "transaction_detail/{transactionId}", null, tra.e(1620655494, new AccountScreens(navController, 11)), 254);
        psa.c(navGraphBuilder, "settings", null, tra.e(758351333, new AccountScreens(navController, 21)), 254);
        psa.c(navGraphBuilder, "payment_methods", null, tra.e(-103952828, new ExtraScreens(navController, 1)), 254);
        psa.c(navGraphBuilder, "add_payment_method", null, tra.e(-966256989, new CustomerScreens(navController, 12)), 254);
        psa.c(navGraphBuilder, "edit_payment_method/{methodId}", null, tra.e(-1828561150, new CustomerScreens(navController, 22)), 254);
        psa.c(navGraphBuilder, "receipt_settings", null, tra.e(1604101985, new SalesScreens(navController, 3)), 254);
        psa.c(navGraphBuilder, "reset_data", null, tra.e(741797824, new SalesScreens(navController, 13)), 254);
        psa.c(navGraphBuilder, "bluetooth_printer", null, tra.e(-120506337, new SalesScreens(navController, 18)), 254);
        // The single path placeholder role is declared through ac2.i.
        psa.c(navGraphBuilder, "printer_setup/{role}", ac2.i(ksa.d("role", new StringArgumentFactory(21))), tra.e(-982810498, new ProductScreens(navController, 9)), 252);
        psa.c(navGraphBuilder, "business_settings", null, tra.e(1521334440, new ProductScreens(navController, 14)), 254);
        // userId is optional in the pattern's query form and declared as a single argument.
        psa.c(navGraphBuilder, "change_pin?userId={userId}", ac2.i(ksa.d("userId", new IntArgumentFactory(8))), tra.e(659030279, new StockScreens(navController, 1)), 252);
        psa.c(navGraphBuilder, "backup_history", null, tra.e(-203273882, new StockScreens(navController, 9)), 254);
        psa.c(navGraphBuilder, "simpan_data", null, tra.e(-1065578043, new StockScreens(navController, 19)), 254);
        psa.c(navGraphBuilder, "backup_cloud", null, tra.e(-1927882204, new StockScreens(navController, 20)), 254);
        psa.c(navGraphBuilder, "add_device", null, tra.e(1504780931, new StockScreens(navController, 21)), 254);
        psa.c(navGraphBuilder, "adopt_existing_data", null, tra.e(642476770, new StockScreens(navController, 22)), 254);
        psa.c(navGraphBuilder, "store_switch", null, tra.e(-219827391, new StockScreens(navController, 23)), 254);
        psa.c(navGraphBuilder, "all_branches", null, tra.e(-1082131552, new StockScreens(navController, 24)), 254);
        psa.c(navGraphBuilder, "logout_options", null, tra.e(-1944435713, new StockScreens(navController, 25)), 254);
        psa.c(navGraphBuilder, "device_transfer", null, tra.e(559709225, new StockScreens(navController, 26)), 254);
        psa.c(navGraphBuilder, "migration_source", null, tra.e(-302594936, new StockScreens(navController, 27)), 254);
        psa.c(navGraphBuilder, "migration_target", null, tra.e(-1164899097, new StockScreens(navController, 28)), 254);
        psa.c(navGraphBuilder, "about", null, tra.e(-2027203258, new StockScreens(navController, 29)), 254);
        psa.c(navGraphBuilder, "changelog", null, tra.e(1405459877, new ReportScreens(navController, 0)), 254);
        psa.c(navGraphBuilder, "loyalty_settings", null, tra.e(543155716, new ReportScreens(navController, 1)), 254);
        psa.c(navGraphBuilder, "sync", null, tra.e(-319148445, new ReportScreens(navController, 2)), 254);
        psa.c(navGraphBuilder, "document_number_settings", null, tra.e(-1181452606, new ReportScreens(navController, 3)), 254);
        psa.c(navGraphBuilder, "notification_settings", null, tra.e(-2043756767, new ReportScreens(navController, 4)), 254);
        psa.c(navGraphBuilder, "multi_kasir", null, tra.e(1388906368, new ReportScreens(navController, 5)), 254);
        // filterMode is a path segment and is given an argument entry, unlike most path
        // placeholders in this method.
        psa.c(navGraphBuilder, "loyalty_product_selection/{filterMode}", ac2.i(ksa.d("filterMode", new IntArgumentFactory(20))), tra.e(-401915990, new ReportScreens(navController, 6)), 252);
        psa.c(navGraphBuilder, "reports", null, tra.e(-1264220151, new ReportScreens(navController, 7)), 254);
        // Report routes use a report/ prefix with no placeholders, so all of them use the 254
        // form.
        psa.c(navGraphBuilder, "report/executive_summary", null, tra.e(-2126524312, new ReportScreens(navController, 8)), 254);
        psa.c(navGraphBuilder, "report/sales_period", null, tra.e(1306138823, new ReportScreens(navController, 9)), 254);
        psa.c(navGraphBuilder, "report/profit_loss", null, tra.e(443834662, new ReportScreens(navController, 10)), 254);
        psa.c(navGraphBuilder, "report/cash_flow", null, tra.e(-418469499, new ReportScreens(navController, 11)), 254);
        psa.c(navGraphBuilder, "report/customer_deposit", null, tra.e(-1280773660, new ReportScreens(navController, 12)), 254);
        psa.c(navGraphBuilder, "report/monthly", null, tra.e(-2143077821, new ReportScreens(navController, 13)), 254);
        psa.c(navGraphBuilder, "report/expense_category", null, tra.e(1289585314, new ReportScreens(navController, 14)), 254);
        psa.c(navGraphBuilder, "report/product_sales", null, tra.e(427281153, new ReportScreens(navController, 15)), 254);
        psa.c(navGraphBuilder, "report/bundle_sales", null, tra.e(-1582655082, new ReportScreens(navController, 16)), 254);
        psa.c(navGraphBuilder, "report/detailed_sales", null, tra.e(1850008053, new ReportScreens(navController, 17)), 254);
        psa.c(navGraphBuilder, "report/variant_sales", null, tra.e(987703892, new ReportScreens(navController, 18)), 254);
        psa.c(navGraphBuilder, "report/category_sales", null, tra.e(125399731, new ReportScreens(navController, 19)), 254);
        psa.c(navGraphBuilder, "report/payment_method", null, tra.e(-736904430, new ReportScreens(navController, 20)), 254);
        psa.c(navGraphBuilder, "report/order_type", null, tra.e(-1599208591, new ReportScreens(navController, 21)), 254);
        psa.c(navGraphBuilder, "report/stock_status", null, tra.e(1833454544, new ReportScreens(navController, 22)), 254);
        psa.c(navGraphBuilder, "report/batch_expiry", null, tra.e(971150383, new ReportScreens(navController, 24)), 254);
        psa.c(navGraphBuilder, "report/best_worst_performers", null, tra.e(108846222, new ReportScreens(navController, 25)), 254);
        psa.c(navGraphBuilder, "report/expense_period", null, tra.e(-753457939, new ReportScreens(navController, 26)), 254);
        psa.c(navGraphBuilder, "report/product_margin", null, tra.e(1750686999, new ReportScreens(navController, 27)), 254);
        psa.c(navGraphBuilder, "report/transaction_profit", null, tra.e(888382838, new ReportScreens(navController, 28)), 254);
        psa.c(navGraphBuilder, "report/user_sales", null, tra.e(26078677, new ReportScreens(navController, 29)), 254);
        psa.c(navGraphBuilder, "report/customer_debt", null, tra.e(-836225484, new AccountScreens(navController, 0)), 254);
        psa.c(navGraphBuilder, "report/customer_debt_payment", null, tra.e(-1698529645, new AccountScreens(navController, 1)), 254);
        psa.c(navGraphBuilder, "report/customer_sales", null, tra.e(1734133490, new AccountScreens(navController, 2)), 254);
        psa.c(navGraphBuilder, "report/customer_loyalty", null, tra.e(871829329, new AccountScreens(navController, 4)), 254);
        psa.c(navGraphBuilder, "report/shift_history", null, tra.e(9525168, new AccountScreens(navController, 5)), 254);
        psa.c(navGraphBuilder, "report/purchase_period", null, tra.e(-852778993, new AccountScreens(navController, 6)), 254);
        psa.c(navGraphBuilder, "report/supplier_debt", null, tra.e(-1715083154, new AccountScreens(navController, 7)), 254);
        psa.c(navGraphBuilder, "report/supplier_payment", null, tra.e(789061784, new AccountScreens(navController, 8)), 254);
        // Target of cases 1 and 5 in p. Case 1 builds receipt_preview/ with the id only, and case
        // 5 appends ?shareAsPdf=true. For example, id 7 gives receipt_preview/7?shareAsPdf=true.
        psa.c(navGraphBuilder, "receipt_preview/{transactionId}?shareAsPdf={shareAsPdf}", ac2.j(new o26[]{ksa.d("transactionId", new IntArgumentFactory(24)), ksa.d("shareAsPdf", new IntArgumentFactory(25))}), tra.e(-73242377, new AccountScreens(navController, 9)), 252);
        psa.c(navGraphBuilder, "activation", null, tra.e(-935546538, new AccountScreens(navController, 10)), 254);
        psa.c(navGraphBuilder, "pulihkan_data_lama", null, tra.e(-1797850699, new AccountScreens(navController, 12)), 254);
        psa.c(navGraphBuilder, "cloud_restore_onboarding", null, tra.e(1634812436, new AccountScreens(navController, 13)), 254);
        psa.c(navGraphBuilder, "welcome_choice", null, tra.e(772508275, new AccountScreens(navController, 14)), 254);
        psa.c(navGraphBuilder, "setup_owner", null, tra.e(-89795886, new AccountScreens(navController, 15)), 254);
        psa.c(navGraphBuilder, "setup_store", null, tra.e(-952100047, new AccountScreens(navController, 16)), 254);
        psa.c(navGraphBuilder, "setup_business", null, tra.e(-1814404208, new AccountScreens(navController, 17)), 254);
        psa.c(navGraphBuilder, "login", null, tra.e(1618258927, new AccountScreens(navController, 18)), 254);
        psa.c(navGraphBuilder, "user_management", null, tra.e(-172563431, new AccountScreens(navController, 19)), 254);
        // user_form and user_form/{userId} are registered as two separate patterns with different
        // screen objects, so the bare name and the form with an id lead to different entries.
        psa.c(navGraphBuilder, "user_form", null, tra.e(-1034867592, new AccountScreens(navController, 20)), 254);
        psa.c(navGraphBuilder, "user_form/{userId}", null, tra.e(-1897171753, new AccountScreens(navController, 22)), 254);
        psa.c(navGraphBuilder, "menu_permissions", null, tra.e(1535491382, new AccountScreens(navController, 23)), 254);
        psa.c(navGraphBuilder, "customers", null, tra.e(673187221, new AccountScreens(navController, 24)), 254);
        psa.c(navGraphBuilder, "customers_list", null, tra.e(-189116940, new AccountScreens(navController, 25)), 254);
        psa.c(navGraphBuilder, "customer_import", null, tra.e(-1051421101, new AccountScreens(navController, 26)), 254);
        psa.c(navGraphBuilder, "overdue_debts", null, tra.e(-1913725262, new AccountScreens(navController, 27)), 254);
        psa.c(navGraphBuilder, "customer_points", null, tra.e(1518937873, new AccountScreens(navController, 28)), 254);
        psa.c(navGraphBuilder, "customer_debt_list", null, tra.e(656633712, new AccountScreens(navController, 29)), 254);
        // Customer routes from here on take their id as a path placeholder without a declared
        // argument list.
        psa.c(navGraphBuilder, "customer_form/{customerId}", null, tra.e(-1134188646, new ExtraScreens(navController, 0)), 254);
        psa.c(navGraphBuilder, "customer_detail/{customerId}", null, tra.e(-1996492807, new CustomerScreens(navController, 3)), 254);
        psa.c(navGraphBuilder, "debt_list/{customerId}", null, tra.e(1436170328, new CustomerScreens(navController, 4)), 254);
        psa.c(navGraphBuilder, "customer_deposit_topup/{customerId}", null, tra.e(573866167, new CustomerScreens(navController, 5)), 254);
        psa.c(navGraphBuilder, "customer_deposit_history/{customerId}", null, tra.e(-288437994, new CustomerScreens(navController, 6)), 254);
        psa.c(navGraphBuilder, "customer_deposit_refund/{customerId}", null, tra.e(-1150742155, new CustomerScreens(navController, 7)), 254);
        psa.c(navGraphBuilder, "debt_payment/{debtId}", null, tra.e(-2013046316, new CustomerScreens(navController, 8)), 254);
        psa.c(navGraphBuilder, "customer_payment_history/{customerId}", null, tra.e(1419616819, new CustomerScreens(navController, 9)), 254);
        psa.c(navGraphBuilder, "customer_transaction_history/{customerId}", null, tra.e(557312658, new CustomerScreens(navController, 10)), 254);
        psa.c(navGraphBuilder, "customer_points_history/{customerId}", null, tra.e(-304991503, new CustomerScreens(navController, 11)), 254);
        psa.c(navGraphBuilder, "open_shift", null, tra.e(-2095813861, new CustomerScreens(navController, 13)), 254);
        psa.c(navGraphBuilder, "cash_status", null, tra.e(1336849274, new CustomerScreens(navController, 14)), 254);
        psa.c(navGraphBuilder, "close_shift/{shiftId}", null, tra.e(474545113, new CustomerScreens(navController, 15)), 254);
        psa.c(navGraphBuilder, "shift_detail/{shiftId}", null, tra.e(-387759048, new CustomerScreens(navController, 16)), 254);
        psa.c(navGraphBuilder, "suppliers", null, tra.e(-1250063209, new CustomerScreens(navController, 17)), 254);
        psa.c(navGraphBuilder, "supplier_form/{supplierId}", null, tra.e(-2112367370, new CustomerScreens(navController, 19)), 254);
        psa.c(navGraphBuilder, "supplier_detail/{supplierId}", null, tra.e(1320295765, new CustomerScreens(navController, 20)), 254);
        psa.c(navGraphBuilder, "supplier_debt_payment/{debtId}", null, tra.e(457991604, new CustomerScreens(navController, 21)), 254);
        psa.c(navGraphBuilder, "supplier_payment_history/{supplierId}", null, tra.e(-404312557, new CustomerScreens(navController, 23)), 254);
        psa.c(navGraphBuilder, "purchase_menu", null, tra.e(-1266616718, new CustomerScreens(navController, 24)), 254);
        psa.c(navGraphBuilder, "price_notes", null, tra.e(1237528220, new CustomerScreens(navController, 25)), 254);
        psa.c(navGraphBuilder, "kanvas", null, tra.e(375224059, new CustomerScreens(navController, 26)), 254);
        psa.c(navGraphBuilder, "kanvas_form", null, tra.e(-487080102, new CustomerScreens(navController, 27)), 254);
        psa.c(navGraphBuilder, "kanvas_detail/{loadId}", null, tra.e(-1349384263, new CustomerScreens(navController, 28)), 254);
        psa.c(navGraphBuilder, "kanvas_settle/{loadId}", null, tra.e(2083278872, new CustomerScreens(navController, 29)), 254);
        psa.c(navGraphBuilder, "purchase_orders", null, tra.e(1220974711, new SalesScreens(navController, 1)), 254);
        // This pattern combines a {poId} path segment with a supplierId query placeholder and
        // passes no argument list.
        psa.c(navGraphBuilder, "purchase_order_form/{poId}?supplierId={supplierId}", null, tra.e(358670550, new SalesScreens(navController, 2)), 254);
        psa.c(navGraphBuilder, "purchase_order_detail/{poId}", null, tra.e(-503633611, new SalesScreens(navController, 4)), 254);
        psa.c(navGraphBuilder, "purchase_receipt_preview/{poId}", null, tra.e(-1365937772, new SalesScreens(navController, 5)), 254);
        // Two exclusion query placeholders, registered with null arguments, in contrast to the
        // similar redemption_product_select route, which declares both.
        psa.c(navGraphBuilder, "po_product_select?excludeIds={excludeIds}&excludeVariantIds={excludeVariantIds}", null, tra.e(2066725363, new SalesScreens(navController, 6)), 254);
        psa.c(navGraphBuilder, "receive_goods/{poId}", null, tra.e(275903005, new SalesScreens(navController, 7)), 254);
        psa.c(navGraphBuilder, "consignments", null, tra.e(-586401156, new SalesScreens(navController, 8)), 254);
        psa.c(navGraphBuilder, "consignment_settlement/{poId}", null, tra.e(-1448705317, new SalesScreens(navController, 9)), 254);
        psa.c(navGraphBuilder, "consignment_settlement_detail/{settlementId}", null, tra.e(1983957818, new SalesScreens(navController, 10)), 254);
        psa.c(navGraphBuilder, "consignment_return/{poId}", null, tra.e(1121653657, new SalesScreens(navController, 11)), 254);
        psa.c(navGraphBuilder, "supplier_returns", null, tra.e(259349496, new SalesScreens(navController, 12)), 254);
        psa.c(navGraphBuilder, "supplier_return_form/{grId}", null, tra.e(-602954665, new SalesScreens(navController, 14)), 254);
        // initialTab is the only declared argument for the customer orders list.
        psa.c(navGraphBuilder, "customer_orders?initialTab={initialTab}", ac2.i(ksa.d("initialTab", new StringArgumentFactory(11))), tra.e(-1465258826, new SalesScreens(navController, 15)), 252);
        psa.c(navGraphBuilder, "customer_order_detail/{orderId}", null, tra.e(1967404309, new SalesScreens(navController, 16)), 254);
        // The same h99.a value that cases 1 to 9 return, so the default branch and the id-routing
        // branches give callers an identical result.
        return h99.a;
    }

    @Override
    public final Object p(Object obj) {
        // Dispatch happens on every call, and switchId never changes after construction. Repeated
        // calls on one instance therefore always take the same branch.
        switch (this.switchId) {
            case 0: {
                // Case 0 expects a yl3. An argument of any other type fails with a
                // ClassCastException.
                yl3 effectScope = (yl3) obj;
                // The only visible effect of this call is a NullPointerException when obj is null,
                // so a null scope stops here before any listener is attached.
                effectScope.getClass();
                // A fresh handler is made on each call, so calling p twice attaches two distinct
                // listener objects.
                ListRouteHandler listener = new ListRouteHandler();
                // The listener is attached before the result is built, so the returned object
                // refers to a handler that is already registered.
                navController.a(listener);
                // ActionResult receives the tag 7 together with the same controller and listener
                // instance, so the returned value holds references to both.
                return new ActionResult(7, navController, listener);
            }
            case 1:
                // Cases 1 to 9 cast the argument to Long and unbox it. A null argument throws a
                // NullPointerException and an Integer throws a ClassCastException. For example,
                // 42L yields receipt_preview/42.
                b46.e(navController, "receipt_preview/" + ((Long) obj).longValue());
                return h99.a;
            case 2:
                // Produces the same string as case 9. For example, 10L gives
                // refund_confirmation/10 with no exchange query.
                b46.e(navController, "refund_confirmation/" + ((Long) obj).longValue());
                return h99.a;
            case 3:
                // Adds the exchange flag to the same refund route. For example, 10L gives
                // refund_confirmation/10?exchange=true.
                b46.e(navController, "refund_confirmation/" + ((Long) obj).longValue() + "?exchange=true");
                return h99.a;
            case 4:
                // Produces the same string as case 8.
                b46.e(navController, "transaction_detail/" + ((Long) obj).longValue());
                return h99.a;
            case 5:
                // Differs from case 1 only by the appended shareAsPdf=true query.
                b46.e(navController, "receipt_preview/" + ((Long) obj).longValue() + "?shareAsPdf=true");
                return h99.a;
            case 6:
                // The id becomes a path segment, matching the edit_expense/{expenseId} pattern.
                b46.e(navController, "edit_expense/" + ((Long) obj).longValue());
                return h99.a;
            case 7:
                // The id fills the copyFrom query value, for example 8L gives
                // add_expense?copyFrom=8.
                b46.e(navController, "add_expense?copyFrom=" + ((Long) obj).longValue());
                return h99.a;
            case 8:
                b46.e(navController, "transaction_detail/" + ((Long) obj).longValue());
                return h99.a;
            case 9:
                b46.e(navController, "refund_confirmation/" + ((Long) obj).longValue());
                return h99.a;
            default:
                // Reached for every switchId outside 0 to 9. The argument is then treated as the
                // graph builder rather than as an id.
                return buildNavGraph(obj);
        }
    }
}
