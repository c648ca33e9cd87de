/*
 * Builds a menu of report entries grouped into titled sections, with each entry wired to a click
 * handler that carries a navigator and an integer code. A single method, j, receives padding, a
 * composer and an int of bit flags, and emits one container. It then walks the sections in a fixed
 * order: each section shows a header when any of its gating holders is true, followed by one menu
 * item per true holder. The holders are q16 objects read through getValue() on every call, while
 * the hasOrderTypes field and a stored preference add fixed or saved conditions. Each item also
 * asks FeatureFlags about its report/... key and passes the answer on, and it reuses the click
 * handler the composer kept unless the navigator changed.
 */
package unnamed;

import android.content.Context;

/**
 * Implements qe4 through its three-argument j method. A caller builds one instance with all gating
 * holders and then invokes j, which reads those holders afresh each time. A change in a holder's
 * value therefore shows on the next call to j without building a new screen.
 */
public final class ReportMenuScreen implements qe4 {

    /**
     * Passed, together with a per-item integer, into every ReportNavigationTask or RouteNavigator
     * built in j. It is also the value checked through composer.i(nav) to decide whether a kept
     * click handler has to be rebuilt.
     */
    public final b46 navigator;
    /**
     * Used only for the shared-preferences lookup of the variant switch. The FeatureFlags checks
     * take their Context from composer.k(vh.b) instead, so the two need not be the same object.
     */
    public final Context context;
    /**
     * Fixed at construction, unlike the q16 holders. The order-type item needs both this and
     * showOrderTypeAnalysis to be true, so with false here that item stays out no matter how the
     * holder changes.
     */
    public final boolean hasOrderTypes;
    /**
     * Every q16 holder is read as a Boolean through getValue() during j. Section holders such as
     * this one gate a header and usually items too, while most other holders gate one entry. If
     * getValue() returns null, the Boolean cast passes but the unboxing then throws a
     * NullPointerException.
     */
    public final q16 showBusinessSection;
    /**
     * Gates the Best & Worst Performers item and is the second of the two holders that can show
     * the business header.
     */
    public final q16 showSalesSection;
    /**
     * Gates the Penjualan Per Periode item and is one of the six holders that decide whether the
     * sales header is shown.
     */
    public final q16 showSalesPeriod;
    /**
     * Gates Penjualan Per Produk, Penjualan Paket and Penjualan Detail. Together with the stored
     * variant switch, it also gates Penjualan Per Varian.
     */
    public final q16 showProductSales;
    public final q16 showCategorySales;
    public final q16 showPaymentSales;
    public final q16 showShiftHistory;
    public final q16 showUserSales;
    /**
     * Gates the order-type item only in combination with hasOrderTypes; it is not among the
     * holders tested for the sales header.
     */
    public final q16 showOrderTypeAnalysis;
    /**
     * Gates the Laba Rugi (P&L) item and takes part in the finance header test. The monthly item
     * emitted after it does not read this holder.
     */
    public final q16 showFinanceSection;
    public final q16 showProductMargin;
    public final q16 showTransactionProfit;
    public final q16 showCashFlow;
    /**
     * Gates Pengeluaran Per Periode and, together with showExpenseCategory, the expense header.
     */
    public final q16 showExpenseSection;
    public final q16 showExpenseCategory;
    /**
     * Gates Status Stok and, together with showBatchExpiry, the inventory header.
     */
    public final q16 showInventorySection;
    public final q16 showBatchExpiry;
    /**
     * Gates both Piutang Pelanggan and Riwayat Pembayaran Piutang, so those two items always
     * appear or disappear as a pair.
     */
    public final q16 showCustomerSection;
    public final q16 showCustomerDebt;
    public final q16 showCustomerSales;
    /**
     * Gates Pembelian Per Periode and, with the two supplier holders, the purchase header.
     */
    public final q16 showPurchaseSection;
    public final q16 showSupplierDebt;
    public final q16 showSupplierPayment;

    /**
     * Stores each argument by reference, with no checks. A null holder goes unnoticed until j
     * reaches its getValue() call, which then throws a NullPointerException.
     */
    public ReportMenuScreen(b46 navigator, Context context, boolean hasOrderTypes,
                            q16 showBusinessSection, q16 showSalesSection,
                            q16 showSalesPeriod, q16 showProductSales,
                            q16 showCategorySales, q16 showPaymentSales,
                            q16 showShiftHistory, q16 showUserSales,
                            q16 showOrderTypeAnalysis, q16 showFinanceSection,
                            q16 showProductMargin, q16 showTransactionProfit,
                            q16 showCashFlow, q16 showExpenseSection,
                            q16 showExpenseCategory, q16 showInventorySection,
                            q16 showBatchExpiry, q16 showCustomerSection,
                            q16 showCustomerDebt, q16 showCustomerSales,
                            q16 showPurchaseSection, q16 showSupplierDebt,
                            q16 showSupplierPayment) {
        this.navigator = navigator;
        this.context = context;
        this.hasOrderTypes = hasOrderTypes;
        this.showBusinessSection = showBusinessSection;
        this.showSalesSection = showSalesSection;
        this.showSalesPeriod = showSalesPeriod;
        this.showProductSales = showProductSales;
        this.showCategorySales = showCategorySales;
        this.showPaymentSales = showPaymentSales;
        this.showShiftHistory = showShiftHistory;
        this.showUserSales = showUserSales;
        this.showOrderTypeAnalysis = showOrderTypeAnalysis;
        this.showFinanceSection = showFinanceSection;
        this.showProductMargin = showProductMargin;
        this.showTransactionProfit = showTransactionProfit;
        this.showCashFlow = showCashFlow;
        this.showExpenseSection = showExpenseSection;
        this.showExpenseCategory = showExpenseCategory;
        this.showInventorySection = showInventorySection;
        this.showBatchExpiry = showBatchExpiry;
        this.showCustomerSection = showCustomerSection;
        this.showCustomerDebt = showCustomerDebt;
        this.showCustomerSales = showCustomerSales;
        this.showPurchaseSection = showPurchaseSection;
        this.showSupplierDebt = showSupplierDebt;
        this.showSupplierPayment = showSupplierPayment;
    }

    /**
     * Emits the whole menu in one pass and returns h99.a on both paths. The three arguments arrive
     * as Object and are cast to rh6, zf4 and Integer. A wrong type raises ClassCastException, and
     * a null changedArg fails when it is unboxed to int. The order of the blocks below fixes the
     * order in which headers and items are emitted, and so also the sequence of composer calls.
     */
    @Override
    public final Object j(Object paddingArg, Object composerArg, Object changedArg) {
        rh6 padding = (rh6) paddingArg;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;

        // Only when the 2 and 4 bits (mask 6) are both clear is composer.g(padding) consulted; its
        // answer is then recorded by setting 4 for true or 2 for false. A caller that already set
        // either bit skips the query. Example: changed = 0 and g returning false gives changed =
        // 2.
        if ((changed & 6) == 0) {
            changed |= composer.g(padding) ? 4 : 2;
        }
        // The second argument is false only when changed & 19 equals 18, meaning the 16 and 2 bits
        // are set and the 1 bit is clear. Example: changed = 18 skips the g query, since 18 & 6 =
        // 2, and 18 & 19 = 18, so false is passed. Changed = 4 gives 4 & 19 = 4, so true is
        // passed. The menu is emitted only when V returns true.
        if (composer.V(changed & 1, (changed & 19) != 18)) {
            // Of the padding, only its d() value is used, passed as the second float to nua.m. The
            // same 16.0F figure appears again in the kt given to the measure policy on the next
            // line.
            uv5 modifier = no5.g(composer,
                    y5a.g(nua.m(i98.c, 0.0F, padding.d(), 0.0F, 0.0F, 13)),
                    true, 16.0F);
            // Built from a kt holding 16.0F, true and j(10), plus ba2.x0 and the composer. The
            // resulting policy is the first value handed to kx4.l below.
            dd2 measurePolicy = bd2.a(new kt(16.0F, true, new j(10)), ba2.x0, composer, 6);
            // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). For T =
            // 0x100000002 this gives 1 ^ 2 = 3. The int is boxed into keyHash further down before
            // it is passed on.
            int compositeKeyHash = Long.hashCode(composer.T);
            bs6 localMap = composer.m();
            // dsa.h receives the composer and the modifier built above. Its result is passed last
            // among the kx4 calls, under gk2.d.
            uv5 materialized = dsa.h(composer, modifier);
            al2 nodeFactory = gk2.b;
            // Emits the layout node that holds all report entries
            composer.i0();
            // The composer's S field chooses the path. When it is set, the factory gk2.b is passed
            // to l(). Otherwise r0() is called and the factory is not used.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            // Five calls follow in a fixed sequence, keyed by gk2.f, gk2.e, gk2.g, gk2.h and
            // gk2.d. They carry the measure policy, the local map, the boxed key hash, no value
            // for gk2.h, and the materialized modifier.
            kx4.l(gk2.f, composer, measurePolicy);
            kx4.l(gk2.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            kx4.l(gk2.g, composer, keyHash);
            kx4.k(gk2.h, composer);
            kx4.l(gk2.d, composer, materialized);

            // The first header depends on two holders and is shown when either the business holder
            // or the sales holder is true. Example: business false and sales true still shows the
            // header, with only the Best & Worst item beneath it.
            yd8 businessSection = this.showBusinessSection;
            boolean showBusiness = (Boolean) businessSection.getValue();
            yd8 salesSection = this.showSalesSection;
            if (!showBusiness && !(Boolean) salesSection.getValue()) {
                // Every conditional block below has this shape: both branches call e0 with a
                // constant of their own, then close with q(false) or, later on, t(). Because of
                // this, the number of e0 calls in a run does not depend on which holders are true.
                composer.e0(-1681883656);
                composer.q(false);
            } else {
                composer.e0(-1682077778);
                SectionHeaders.show("📈 ANALISIS BISNIS",
                        "Rangkuman kondisi usaha kamu secara keseluruhan",
                        composer, 54);
                composer.q(false);
            }

            // The business holder is read a second time, apart from the header test. The Executive
            // Summary item depends only on this second read.
            boolean showBusinessItem = (Boolean) businessSection.getValue();
            b46 nav = this.navigator;
            // nk2.a is what every item compares composer.S() against. When S() returns this exact
            // object, or when i(nav) is true, a new handler is built and passed to o0. Otherwise
            // the object returned by S() is reused as the handler.
            Object empty = nk2.a;

            // Executive Summary
            if (showBusinessItem) {
                // The only item in the business group. Its handler is a ReportNavigationTask with
                // code 3, while codes 0, 1, 2, 4, 5 and 6 of the same class belong to the sales
                // and finance items.
                composer.e0(-1681805598);
                rr4 icon = mx5.a();
                long color = jra.c(4283215696L);
                // FeatureFlags.isEnabled is asked on every run, using the Context read through
                // composer.k(vh.b) and a key of the form report/.... menuItem is called whatever
                // the answer; the answer only changes the enabled argument it receives.
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(vh.b), "report/executive_summary");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                // Example: on a first run S() yields nk2.a, so a ReportNavigationTask(nav, 3) is
                // built and stored. On a later run with i(nav) false and S() returning that task,
                // the same task is passed to menuItem again.
                if (navChanged || onClick == empty) {
                    onClick = new ReportNavigationTask(nav, 3);
                    composer.o0(onClick);
                }
                // Across all menuItem calls in this method, the arguments after the handler are
                // null, false, the feature-flag answer, the composer and 3126. Only the title,
                // description, icon, color, handler and enabled value differ from item to item.
                ProgressKt.menuItem("Executive Summary",
                        "Ringkasan lengkap: total penjualan, laba, pengeluaran, dan margin keuntungan usaha kamu",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.q(false);
            } else {
                composer.e0(-1681309288);
                composer.q(false);
            }

            // Best & Worst Performers
            if ((Boolean) salesSection.getValue()) {
                composer.e0(-1681237275);
                // qpa.e is a static slot shared by all instances and calls. Because of the null
                // check, the vector below is built on the first run that shows this item, and
                // every later run reuses the stored object.
                rr4 leaderboard = qpa.e;
                // The Leaderboard icon is built once and cached
                if (leaderboard == null) {
                    // The builder is given the name Filled.Leaderboard and four 24.0F sizes. Three
                    // closed subpaths are then added, each ended by e(); the third one is started
                    // through yl4.B rather than l().
                    qr4 builder = new qr4("Filled.Leaderboard",
                            24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = yf9.a;
                    jc8 brush = new jc8(gc2.b);
                    mk4 pathBuilder = new mk4(1);
                    pathBuilder.l(7.5F, 21.0F);
                    pathBuilder.h(2.0F);
                    pathBuilder.p(9.0F);
                    pathBuilder.i(5.5F);
                    pathBuilder.p(21.0F);
                    pathBuilder.e();
                    pathBuilder.l(14.75F, 3.0F);
                    pathBuilder.i(-5.5F);
                    pathBuilder.q(18.0F);
                    pathBuilder.i(5.5F);
                    pathBuilder.p(3.0F);
                    pathBuilder.e();
                    yl4.B(pathBuilder, 22.0F, 11.0F, -5.5F, 10.0F);
                    pathBuilder.h(22.0F);
                    pathBuilder.p(11.0F);
                    pathBuilder.e();
                    // qr4.a attaches the finished path data, pathBuilder.a, to the builder with
                    // the jc8 brush wrapping gc2.b. b() then produces the rr4 that is kept in
                    // qpa.e.
                    qr4.a(builder, pathBuilder.a, 0, brush);
                    leaderboard = builder.b();
                    qpa.e = leaderboard;
                }
                long color = jra.c(4293467747L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(vh.b), "report/best_worst_performers");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    // RouteNavigator codes 8 through 29 each appear exactly once in this method,
                    // so reusing one here would give two items the same constructor arguments.
                    onClick = new RouteNavigator(nav, 15);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Best & Worst Performers",
                        "Lihat produk mana yang paling laku dan paling sepi, serta hari apa yang paling ramai dan paling sepi",
                        leaderboard, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.q(false);
            } else {
                composer.e0(-1680713096);
                composer.q(false);
            }

            // Laporan Penjualan section
            yd8 salesPeriod = this.showSalesPeriod;
            // The sales header is shown when any of six holders is true: period, product,
            // category, payment, shift or user. Example: with all false except payment, the header
            // appears with only Metode Pembayaran under it.
            boolean showSales = (Boolean) salesPeriod.getValue();
            yd8 productSales = this.showProductSales;
            yd8 categorySales = this.showCategorySales;
            yd8 paymentSales = this.showPaymentSales;
            yd8 shiftHistory = this.showShiftHistory;
            yd8 userSales = this.showUserSales;
            // Because && short-circuits from the left, getValue() on a later holder runs only
            // while every earlier one reads false. Each holder is read again below for its own
            // item.
            if (!showSales && !(Boolean) productSales.getValue() && !(Boolean) categorySales.getValue()
                    && !(Boolean) paymentSales.getValue() && !(Boolean) shiftHistory.getValue()
                    && !(Boolean) userSales.getValue()) {
                composer.e0(-1680282568);
                composer.q(false);
            } else {
                composer.e0(-1680497832);
                SectionHeaders.show("📊 LAPORAN PENJUALAN",
                        "Semua data tentang barang yang terjual dan pemasukan dari penjualan",
                        composer, 54);
                composer.q(false);
            }

            // Penjualan Per Periode
            if ((Boolean) salesPeriod.getValue()) {
                composer.e0(-1680209532);
                // The icon comes straight from uta.c() on each run. No null-checked slot is kept
                // at this call site, unlike the leaderboard icon.
                rr4 icon = uta.c();
                long color = jra.c(4280391411L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(vh.b), "report/sales_period");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 25);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Penjualan Per Periode",
                        "Lihat grafik penjualan per hari. Berguna untuk tahu kapan ramai dan kapan sepi",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.q(false);
            } else {
                composer.e0(-1679715144);
                composer.q(false);
            }

            // Penjualan Per Produk
            if ((Boolean) productSales.getValue()) {
                composer.e0(-1679641612);
                rr4 icon = uha.i();
                long color = jra.c(4278238420L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(vh.b), "report/product_sales");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 26);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Penjualan Per Produk",
                        "Produk mana yang paling banyak terjual dan menghasilkan uang paling banyak",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.q(false);
            } else {
                composer.e0(-1679162600);
                composer.q(false);
            }

            // Penjualan Paket
            if ((Boolean) productSales.getValue()) {
                // Reads the same product holder as the item above, so product, bundle and detailed
                // sales share one switch. Their feature keys are still checked one by one, so each
                // can be enabled or not on its own.
                composer.e0(-1679008096);
                rr4 icon = sna.b();
                long color = jra.c(4288427701L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(vh.b), "report/bundle_sales");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 27);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Penjualan Paket",
                        "Paket mana yang laku, omzet & laba per paket, dan berapa pelanggan hemat",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.q(false);
            } else {
                composer.e0(-1678540616);
                composer.q(false);
            }

            // Penjualan Detail
            if ((Boolean) productSales.getValue()) {
                // Third item on the product holder, with RouteNavigator code 28 and its own key,
                // report/detailed_sales.
                composer.e0(-1678390266);
                rr4 icon = cqa.c();
                long color = jra.c(4284955319L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(vh.b), "report/detailed_sales");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 28);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Penjualan Detail",
                        "Daftar lengkap setiap item yang terjual beserta harga, jumlah, dan keuntungannya",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.q(false);
            } else {
                composer.e0(-1677897800);
                composer.q(false);
            }

            // Penjualan Per Varian, only when variants are switched on in the settings
            boolean variantEnabled = this.context.getSharedPreferences("selberel_settings", 0).getBoolean("is_variant_enabled", false);
            // Both conditions must hold. Example: product holder true and the stored switch false
            // gives the else branch, which calls e0 and q(false) only.
            if ((Boolean) productSales.getValue() && variantEnabled) {
                composer.e0(-1677516872);
                rr4 icon = rpa.b();
                long color = jra.c(4288423856L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(vh.b), "report/variant_sales");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 29);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Penjualan Per Varian",
                        "Lihat varian mana (misal: ukuran S/M/L, warna) yang paling laku terjual",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.q(false);
            } else {
                composer.e0(-1677041704);
                composer.q(false);
            }

            // Penjualan Per Kategori
            if ((Boolean) categorySales.getValue()) {
                // The category, user and payment items use ReportNavigationTask with codes 0, 1
                // and 2, while the product items above use RouteNavigator. The class and the code
                // together select the handler object built.
                composer.e0(-1676967180);
                rr4 icon = uv9.d();
                long color = jra.c(4294951175L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(vh.b), "report/category_sales");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new ReportNavigationTask(nav, 0);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Penjualan Per Kategori",
                        "Kategori mana yang paling menghasilkan. Misal: Makanan 60%, Minuman 40%",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.q(false);
            } else {
                composer.e0(-1676488168);
                composer.q(false);
            }

            // Penjualan Per Pengguna
            if ((Boolean) userSales.getValue()) {
                // Emitted before the payment item, so the order on screen differs from the order
                // in which the header test lists these holders.
                composer.e0(-1676417271);
                rr4 icon = fv9.b();
                long color = jra.c(4278228616L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(vh.b), "report/user_sales");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new ReportNavigationTask(nav, 1);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Penjualan Per Pengguna",
                        "Bandingkan hasil penjualan antar kasir/karyawan. Siapa yang paling banyak melayani transaksi",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.q(false);
            } else {
                composer.e0(-1675927688);
                composer.q(false);
            }

            // Metode Pembayaran
            if ((Boolean) paymentSales.getValue()) {
                composer.e0(-1675852730);
                rr4 icon = fu9.d();
                long color = jra.c(4282339765L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(vh.b), "report/payment_method");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new ReportNavigationTask(nav, 2);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Metode Pembayaran",
                        "Berapa banyak yang bayar tunai, transfer, QRIS, dll. Berguna untuk tahu kebiasaan pelanggan",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.q(false);
            } else {
                composer.e0(-1675360264);
                composer.q(false);
            }

            // Riwayat Shift
            if ((Boolean) shiftHistory.getValue()) {
                composer.e0(-1675251144);
                // Here the icon is a new rr4 wrapped around kha.e(), so a fresh rr4 is created on
                // each run. Pembelian Per Periode does the same with sna.c().
                rr4 icon = new rr4(kha.e());
                long color = jra.c(4284612842L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(vh.b), "report/shift_history");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new ReportNavigationTask(nav, 4);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Riwayat Shift",
                        "Catatan buka-tutup kasir. Cocokkan uang di laci kasir dengan catatan transaksi",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                // From this block onward, each branch closes with t() in place of q(false), still
                // as one call after each e0.
                composer.t();
            } else {
                composer.e0(-1674775976);
                composer.t();
            }

            // Analisis Tipe Pesanan, only when order types are available
            if ((Boolean) this.showOrderTypeAnalysis.getValue() && this.hasOrderTypes) {
                // Needs both the live holder and the constructor's hasOrderTypes. The holder is
                // read first, so when it is false the boolean field is never consulted.
                composer.e0(-1674606065);
                rr4 icon = mea.b();
                long color = jra.c(4280391411L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(vh.b), "report/order_type");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new ReportNavigationTask(nav, 5);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Analisis Tipe Pesanan",
                        "Bandingkan penjualan Dine-in, Take Away, dan Delivery. Tipe mana yang paling banyak",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1674122248);
                composer.t();
            }

            // Laporan Keuangan section
            yd8 financeSection = this.showFinanceSection;
            // The finance header is shown when any of four holders is true: finance, margin,
            // transaction profit or cash flow. The monthly item is not part of this test.
            boolean showFinance = (Boolean) financeSection.getValue();
            yd8 productMargin = this.showProductMargin;
            yd8 transactionProfit = this.showTransactionProfit;
            yd8 cashFlow = this.showCashFlow;
            if (!showFinance && !(Boolean) productMargin.getValue()
                    && !(Boolean) transactionProfit.getValue()
                    && !(Boolean) cashFlow.getValue()) {
                composer.e0(-1673732392);
                composer.t();
            } else {
                composer.e0(-1673948617);
                SectionHeaders.show("💰 LAPORAN KEUANGAN",
                        "Hitung untung-rugi, keuntungan per produk, dan alur uang masuk-keluar",
                        composer, 54);
                composer.t();
            }

            // Profit & Loss (P&L)
            if ((Boolean) financeSection.getValue()) {
                // Uses ReportNavigationTask code 6, the last of that class's codes in this method.
                composer.e0(-1673660627);
                rr4 icon = n7a.f();
                long color = jra.c(4288423856L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(vh.b), "report/profit_loss");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new ReportNavigationTask(nav, 6);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Laba Rugi (P&L)",
                        "Hitung apakah usaha untung atau rugi. Penjualan dikurangi modal dan biaya operasional",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1673174888);
                composer.t();
            }

            // Laba Rugi Bulanan, always shown
            rr4 monthlyIcon = mna.a();
            // Laba Rugi Bulanan has no holder and no e0 pair around it. It is emitted on every run
            // that passes the V check, even when all four finance holders are false.
            long monthlyColor = jra.c(4279858898L);
            // vh.b is kept in localContext and reused by this item and every FeatureFlags call
            // after it. The earlier items read vh.b directly, so the same field is passed either
            // way.
            or3 localContext = vh.b;
            boolean monthlyEnabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/monthly");
            boolean monthlyNavChanged = composer.i(nav);
            Object monthlyOnClick = composer.S();
            if (monthlyNavChanged || monthlyOnClick == empty) {
                // RouteNavigator code 8, the lowest code of that class in this method.
                monthlyOnClick = new RouteNavigator(nav, 8);
                composer.o0(monthlyOnClick);
            }
            ProgressKt.menuItem("Laba Rugi Bulanan",
                    "Perbandingan penjualan, HPP, profit, dan pengeluaran per bulan dengan trend chart 6/12/24 bulan",
                    monthlyIcon, monthlyColor, (yd4) monthlyOnClick, null, false, monthlyEnabled, composer, 3126);

            // Margin Produk
            if ((Boolean) productMargin.getValue()) {
                // Margin, transaction profit and cash flow use RouteNavigator codes 9, 10 and 11,
                // in the order they are emitted.
                composer.e0(-1672623305);
                rr4 icon = h9a.e();
                long color = jra.c(4284955319L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/product_margin");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 9);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Margin Produk",
                        "Lihat persentase keuntungan tiap produk. Produk mana yang paling menguntungkan dan mana yang tipis untungnya",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1672116424);
                composer.t();
            }

            // Profit Per Transaksi
            if ((Boolean) transactionProfit.getValue()) {
                composer.e0(-1672036785);
                rr4 icon = laa.f();
                long color = jra.c(4278225275L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/transaction_profit");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 10);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Profit Per Transaksi",
                        "Lihat keuntungan dari setiap nota/struk. Berapa untung dari tiap transaksi yang terjadi",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1671522216);
                composer.t();
            }

            // Arus Kas
            if ((Boolean) cashFlow.getValue()) {
                composer.e0(-1671452869);
                rr4 icon = fra.c();
                long color = jra.c(4278221163L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/cash_flow");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 11);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Arus Kas",
                        "Pantau uang masuk vs uang keluar. Apakah kas usaha surplus (lebih) atau defisit (kurang)",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1670980584);
                composer.t();
            }

            // Laporan Pengeluaran section
            yd8 expenseSection = this.showExpenseSection;
            // Two holders decide the expense header, the expense section and the expense category;
            // either one being true shows it.
            boolean showExpense = (Boolean) expenseSection.getValue();
            yd8 expenseCategory = this.showExpenseCategory;
            if (!showExpense && !(Boolean) expenseCategory.getValue()) {
                composer.e0(-1670625448);
                composer.t();
            } else {
                composer.e0(-1670851283);
                SectionHeaders.show("💸 LAPORAN PENGELUARAN",
                        "Catatan semua biaya operasional usaha (beli bahan, sewa, listrik, gaji, dll)",
                        composer, 54);
                composer.t();
            }

            // Pengeluaran Per Periode
            if ((Boolean) expenseSection.getValue()) {
                // Code 12 here and 13 for the category item keep the expense handlers on
                // consecutive RouteNavigator codes.
                composer.e0(-1670550552);
                rr4 icon = cta.c();
                long color = jra.c(4294924066L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/expense_period");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 12);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Pengeluaran Per Periode",
                        "Lihat grafik pengeluaran per hari. Kapan pengeluaran paling besar dan paling kecil",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1670060008);
                composer.t();
            }

            // Pengeluaran Per Kategori
            if ((Boolean) expenseCategory.getValue()) {
                composer.e0(-1669983004);
                rr4 icon = zra.g();
                long color = jra.c(4294940672L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/expense_category");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 13);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Pengeluaran Per Kategori",
                        "Uang paling banyak keluar untuk apa. Misal: bahan baku 50%, sewa 30%, listrik 20%",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1669488616);
                composer.t();
            }

            // Laporan Inventory section
            yd8 inventorySection = this.showInventorySection;
            // The inventory header needs the inventory holder or the batch holder to be true.
            // Example: only batch true shows the header and Batch Expired, without Status Stok.
            boolean showInventory = (Boolean) inventorySection.getValue();
            yd8 batchExpiry = this.showBatchExpiry;
            if (!showInventory && !(Boolean) batchExpiry.getValue()) {
                composer.e0(-1669144392);
                composer.t();
            } else {
                composer.e0(-1669379837);
                SectionHeaders.show("📦 LAPORAN INVENTORY",
                        "Pantau kondisi stok barang: yang masih banyak, menipis, habis, atau mendekati kadaluarsa",
                        composer, 54);
                composer.t();
            }

            // Status Stok
            if ((Boolean) inventorySection.getValue()) {
                // Code 14. The batch item that follows uses 16, because 15 is already taken by
                // Best & Worst Performers.
                composer.e0(-1669071821);
                rr4 icon = aw9.k();
                long color = jra.c(4284513675L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/stock_status");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 14);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Status Stok",
                        "Cek stok barang sekarang: total nilai stok, barang yang menipis, dan barang yang habis",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1668591848);
                composer.t();
            }

            // Batch Expired
            if ((Boolean) batchExpiry.getValue()) {
                composer.e0(-1668518533);
                rr4 icon = p6a.c();
                long color = jra.c(4293467747L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/batch_expiry");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 16);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Batch Expired/Mendekati Expired",
                        "Daftar barang yang sudah atau akan kadaluarsa. Segera jual atau buang agar tidak merugikan",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1668015496);
                composer.t();
            }

            // Laporan Pelanggan section
            yd8 customerSection = this.showCustomerSection;
            // The customer header is shown when any of the three customer holders is true.
            boolean showCustomer = (Boolean) customerSection.getValue();
            yd8 customerDebt = this.showCustomerDebt;
            yd8 customerSales = this.showCustomerSales;
            if (!showCustomer && !(Boolean) customerDebt.getValue() && !(Boolean) customerSales.getValue()) {
                composer.e0(-1667628616);
                composer.t();
            } else {
                composer.e0(-1667862139);
                SectionHeaders.show("👥 LAPORAN PELANGGAN",
                        "Data tentang pelanggan: siapa yang sering beli, yang punya hutang, dan pelanggan setia",
                        composer, 54);
                composer.t();
            }

            // Piutang Pelanggan
            if ((Boolean) customerSection.getValue()) {
                composer.e0(-1667554712);
                rr4 icon = jaa.c();
                long color = jra.c(4294929259L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/customer_debt");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 17);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Piutang Pelanggan",
                        "Daftar pelanggan yang masih punya hutang/belum bayar lunas. Berapa total yang belum dibayar",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1667064168);
                composer.t();
            }

            // Riwayat Pembayaran Piutang
            if ((Boolean) customerSection.getValue()) {
                composer.e0(-1666989675);
                // pu9.b() supplies this icon, and it is called again for Pembayaran Supplier. Both
                // items also pass the same color constant as Executive Summary.
                rr4 icon = pu9.b();
                long color = jra.c(4283215696L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/customer_debt_payment");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 18);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Riwayat Pembayaran Piutang",
                        "Daftar tagihan piutang yang sudah diterima dari pelanggan, bisa difilter per tanggal",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1666480872);
                composer.t();
            }

            // Penjualan Per Pelanggan
            if ((Boolean) customerDebt.getValue()) {
                // RouteNavigator code 19, checked against the feature key report/customer_sales.
                composer.e0(-1666406348);
                rr4 icon = tu9.k();
                long color = jra.c(4282339765L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/customer_sales");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 19);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Penjualan Per Pelanggan",
                        "Pelanggan mana yang paling sering dan paling banyak belanja di toko kamu",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1665927336);
                composer.t();
            }

            // Customer Loyalty
            if ((Boolean) customerSales.getValue()) {
                // RouteNavigator code 20. The icon comes from rpa.c(), whereas the variant item
                // used rpa.b().
                composer.e0(-1665849929);
                rr4 icon = rpa.c();
                long color = jra.c(4294956800L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/customer_loyalty");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 20);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Customer Loyalty",
                        "Kelompokkan pelanggan jadi VIP, Gold, Silver, Bronze berdasarkan seberapa sering dan banyak mereka belanja",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1665343048);
                composer.t();
            }

            // Saldo Deposit, always shown
            rr4 depositIcon = p7a.c();
            // Like the monthly item, Saldo Deposit has no holder and no e0 pair. It is emitted
            // after the customer items on each run that passes the V check, with RouteNavigator
            // code 21.
            long depositColor = jra.c(4278225275L);
            boolean depositEnabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/customer_deposit");
            boolean depositNavChanged = composer.i(nav);
            Object depositOnClick = composer.S();
            if (depositNavChanged || depositOnClick == empty) {
                depositOnClick = new RouteNavigator(nav, 21);
                composer.o0(depositOnClick);
            }
            ProgressKt.menuItem("Saldo Deposit",
                    "Riwayat Top Up, pemakaian, refund, dan adjustment saldo deposit pelanggan",
                    depositIcon, depositColor, (yd4) depositOnClick, null, false, depositEnabled, composer, 3126);

            // Laporan Pembelian & Supplier section
            yd8 purchaseSection = this.showPurchaseSection;
            // The purchase header is shown when the purchase holder or either supplier holder is
            // true.
            boolean showPurchase = (Boolean) purchaseSection.getValue();
            yd8 supplierDebt = this.showSupplierDebt;
            yd8 supplierPayment = this.showSupplierPayment;
            if (!showPurchase && !(Boolean) supplierDebt.getValue() && !(Boolean) supplierPayment.getValue()) {
                composer.e0(-1664490920);
                composer.t();
            } else {
                composer.e0(-1664723482);
                SectionHeaders.show("🏪 LAPORAN PEMBELIAN & SUPPLIER",
                        "Catatan pembelian barang dari supplier dan hutang yang masih harus dibayar",
                        composer, 54);
                composer.t();
            }

            // Pembelian Per Periode
            if ((Boolean) purchaseSection.getValue()) {
                composer.e0(-1664414288);
                // sna.c() is wrapped in a new rr4, as for Riwayat Shift, whereas Penjualan Paket
                // passed sna.b() directly.
                rr4 icon = new rr4(sna.c());
                long color = jra.c(4284513675L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/purchase_period");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 22);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Pembelian Per Periode",
                        "Lihat grafik pembelian barang dari supplier per hari. Berapa total belanja stok dalam periode tertentu",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1663900680);
                composer.t();
            }

            // Hutang Supplier
            if ((Boolean) supplierDebt.getValue()) {
                composer.e0(-1663826993);
                // n7a.f() also supplies the P&L icon. The two items share it but pass different
                // color constants and different handlers, with this one on RouteNavigator code 23.
                rr4 icon = n7a.f();
                long color = jra.c(4293212469L);
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/supplier_debt");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 23);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Hutang Supplier",
                        "Daftar supplier yang masih kamu hutangi. Berapa total hutang yang harus dibayar",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1663343176);
                composer.t();
            }

            // Pembayaran Supplier
            if ((Boolean) supplierPayment.getValue()) {
                composer.e0(-1663266978);
                rr4 icon = pu9.b();
                long color = jra.c(4283215696L);
                // Code 24, and the last item emitted. Any new item after it goes before the s()
                // call that follows.
                boolean enabled = FeatureFlags.isEnabled((Context) composer.k(localContext), "report/supplier_payment");
                boolean navChanged = composer.i(nav);
                Object onClick = composer.S();
                if (navChanged || onClick == empty) {
                    onClick = new RouteNavigator(nav, 24);
                    composer.o0(onClick);
                }
                ProgressKt.menuItem("Pembayaran Supplier",
                        "Catatan kapan dan berapa kamu sudah bayar hutang ke supplier",
                        icon, color, (yd4) onClick, null, false, enabled, composer, 3126);
                composer.t();
            } else {
                composer.e0(-1662797576);
                composer.t();
            }
            // Called once after the last item, still inside the V branch. It therefore only runs
            // on passes where i0() was called at the top.
            composer.s();
        } else {
            // Y() is the only composer call on this path. No holder, preference or FeatureFlags
            // value is read when V returns false.
            composer.Y();
        }
        // Both paths end here and return the same h99.a object, so the result never reflects which
        // entries were emitted.
        return h99.a;
    }
}
