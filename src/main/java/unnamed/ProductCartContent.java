/*
 * Builds a two-pane product and cart layout from values captured at construction. The left pane
 * holds a search field, an action button built from context and navController, an add button, an
 * optional retry button, and either a product grid or an empty-state message. The right pane holds
 * an optional order card, a cart header, the cart rows or an empty-cart message, and a summary. j
 * holds all the behaviour: it emits nested layout nodes into the zf4 composer, and nodes must be
 * closed in reverse order of opening. Callbacks built from the fields are cached in composer slots
 * and rebuilt only when one of their inputs reports a change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import id.selberel.pos.data.entity.CustomerOrder;
import id.selberel.pos.util.FeatureManager;

import java.util.List;
import java.util.Map;

/**
 * Immutable holder; j reads the fields on each call.
 */
public final class ProductCartContent implements qe4 {
    /**
     * Passed into ProductGridItems and also placed in the root box through cna.a after the
     * two-pane row.
     */
    public final u25 controller;
    public final yd4 onAddProduct;
    /**
     * When true, a full-width button calling onRetry appears below the add button, inside its own
     * composer group.
     */
    public final boolean showBanner;
    public final yd4 onRetry;
    /**
     * Read as list2; together with searchResults and hasQuery it decides between the grid and the
     * empty-state box.
     */
    public final List products;
    public final List searchResults;
    public final boolean hasQuery;
    public final ra5 colors;
    public final Map quantities;
    public final ae4 onItemSelect;
    public final Map prices;
    public final Map discounts;
    /**
     * Read as list4; it decides empty-cart message versus rows and also feeds the grid, the header
     * and the summary.
     */
    public final List cartItems;
    public final boolean isEditable;
    public final FeatureManager featureManager;
    public final List categories;
    public final boolean showPrice;
    public final boolean isTaxIncluded;
    public final ae4 onCartUpdate;
    public final oe4 onSubmit;
    public final AdjustmentScope formatter;
    public final ProductRepository3 dataSource;
    /**
     * Read as z6 and passed to both the product grid and the cart summary.
     */
    public final boolean allowDiscount;
    public final l94 modifier;
    public final fc8 viewModel;
    public final f94 strings;
    /**
     * Shown in the search field, and when the grid is hidden its length chooses which empty
     * message appears.
     */
    public final String searchQuery;
    public final ae4 onSearchChange;
    public final Context context;
    public final wo5 navController;
    public final Long categoryId;
    /**
     * Shows the order card only together with a non-null order; it is also passed to the summary.
     */
    public final boolean showOrderSummary;
    public final CustomerOrder order;
    public final oe4 onRemoveItem;
    public final ae4 onUpdateQty;
    public final boolean isDeletable;
    public final oe4 onCheckout;
    public final yd4 onClear;
    public final q16 listState;
    public final q16 scrollState;
    public final int maxLines;
    public final double scale;
    public final boolean isExpanded;
    public final Long discountId;
    public final yd4 onDismiss;
    public final AdjustmentView sheet;
    public final boolean isSelected;
    public final yd4 onLongPress;
    public final Long customerId;

    /**
     * Stores each of the 49 arguments unchanged into the field of the same name.
     */
    public ProductCartContent(
            u25 controller,
            yd4 onAddProduct,
            boolean showBanner,
            yd4 onRetry,
            List products,
            List searchResults,
            boolean hasQuery,
            ra5 colors,
            Map quantities,
            ae4 onItemSelect,
            Map prices,
            Map discounts,
            List cartItems,
            boolean isEditable,
            FeatureManager featureManager,
            List categories,
            boolean showPrice,
            boolean isTaxIncluded,
            ae4 onCartUpdate,
            oe4 onSubmit,
            AdjustmentScope formatter,
            ProductRepository3 dataSource,
            boolean allowDiscount,
            l94 modifier,
            fc8 viewModel,
            f94 strings,
            String searchQuery,
            ae4 onSearchChange,
            Context context,
            wo5 navController,
            Long categoryId,
            boolean showOrderSummary,
            CustomerOrder order,
            oe4 onRemoveItem,
            ae4 onUpdateQty,
            boolean isDeletable,
            oe4 onCheckout,
            yd4 onClear,
            q16 listState,
            q16 scrollState,
            int maxLines,
            double scale,
            boolean isExpanded,
            Long discountId,
            yd4 onDismiss,
            AdjustmentView sheet,
            boolean isSelected,
            yd4 onLongPress,
            Long customerId) {
        this.controller = controller;
        this.onAddProduct = onAddProduct;
        this.showBanner = showBanner;
        this.onRetry = onRetry;
        this.products = products;
        this.searchResults = searchResults;
        this.hasQuery = hasQuery;
        this.colors = colors;
        this.quantities = quantities;
        this.onItemSelect = onItemSelect;
        this.prices = prices;
        this.discounts = discounts;
        this.cartItems = cartItems;
        this.isEditable = isEditable;
        this.featureManager = featureManager;
        this.categories = categories;
        this.showPrice = showPrice;
        this.isTaxIncluded = isTaxIncluded;
        this.onCartUpdate = onCartUpdate;
        this.onSubmit = onSubmit;
        this.formatter = formatter;
        this.dataSource = dataSource;
        this.allowDiscount = allowDiscount;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.strings = strings;
        this.searchQuery = searchQuery;
        this.onSearchChange = onSearchChange;
        this.context = context;
        this.navController = navController;
        this.categoryId = categoryId;
        this.showOrderSummary = showOrderSummary;
        this.order = order;
        this.onRemoveItem = onRemoveItem;
        this.onUpdateQty = onUpdateQty;
        this.isDeletable = isDeletable;
        this.onCheckout = onCheckout;
        this.onClear = onClear;
        this.listState = listState;
        this.scrollState = scrollState;
        this.maxLines = maxLines;
        this.scale = scale;
        this.isExpanded = isExpanded;
        this.discountId = discountId;
        this.onDismiss = onDismiss;
        this.sheet = sheet;
        this.isSelected = isSelected;
        this.onLongPress = onLongPress;
        this.customerId = customerId;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        rh6 innerPadding = (rh6) obj;
        zf4 composer = (zf4) obj2;
        int intValue = (Integer) obj3;
        // Used as the alignment of both empty-state boxes.
        ne0 contentAlignment = ba2.Z;
        // Throws NullPointerException at once if innerPadding is null.
        innerPadding.getClass();
        // When the caller leaves bits 6 clear, the padding's change state is worked out here: 4 if
        // composer.g reports a change, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(innerPadding) ? 4 : 2;
        }
        // The second argument is false only when the bits under 19 equal exactly 18; for example
        // 18 gives false while 20 gives true. When V returns false, the else branch calls Y
        // instead of emitting.
        if (composer.V(intValue & 1, (intValue & 19) != 18)) {
            // Shared by the root box, the row, the grid and the empty-product box.
            n44 fullSize = i98.c;
            // Only the root is padded with innerPadding; everything below sizes itself inside it.
            uv5 paddedModifier = nua.h(fullSize, innerPadding);
            br5 rootMeasurePolicy = ji0.c(ba2.f, false);
            // Each layout node follows the same sequence: take the key from composer.T and the
            // local map, resolve the modifier, open with i0, then create or reuse the node.
            int hashCode = Long.hashCode(composer.T);
            bs6 localMap = composer.m();
            uv5 rootModifier = dsa.h(composer, paddedModifier);
            hk2.m.getClass();
            al2 nodeFactory = gk2.b;
            composer.i0();
            // A new node is built from nodeFactory only when composer.S is set; otherwise r0 is
            // called.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            // After opening, the measure policy, local map, compound key and modifier are written
            // through the gk2 slots in this order, which the later nodes repeat.
            kx4.l(gk2.f, composer, rootMeasurePolicy);
            kx4.l(gk2.e, composer, localMap);
            Integer compoundKey = hashCode;
            kx4.l(gk2.g, composer, compoundKey);
            kx4.k(gk2.h, composer);
            kx4.l(gk2.d, composer, rootModifier);
            // The horizontal row that holds both panes and the separator.
            yr7 rowMeasurePolicy = xr7.a(o97.c, ba2.u0, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            bs6 localMap2 = composer.m();
            uv5 rowModifier = dsa.h(composer, fullSize);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(gk2.f, composer, rowMeasurePolicy);
            kx4.l(gk2.e, composer, localMap2);
            r72.v(hashCode2, composer, gk2.g, composer, gk2.h);
            kx4.l(gk2.d, composer, rowModifier);
            // The configuration is read from the composer through vh.a, so screenWidthDp here also
            // sets the grid columns below.
            Configuration configuration = (Configuration) composer.k(vh.a);
            int screenWidthDp = configuration.screenWidthDp;
            // Narrow screens give the product pane a little less room than wide ones
            float f = screenWidthDp < 800 ? 0.55f : 0.6f;
            // f2 complements f, so the two weights always sum to 1.0: width 720 gives 0.55 and
            // 0.45, width 1024 gives 0.6 and 0.4.
            float f2 = screenWidthDp < 800 ? 0.45f : 0.4f;
            bs7 rowScope = bs7.a;
            rv5 baseModifier = rv5.c;
            // Left pane takes weight f, full height, and padding 16 through nua.k with mask 2.
            uv5 leftPaneModifier = nua.k(i98.c(rowScope.b(baseModifier, f, true), 1.0f), 16.0f, 0.0f, 2);
            ht topArrangement = o97.i;
            le0 startAlignment = ba2.x0;
            // The same arrangement and alignment are reused for the right column.
            dd2 leftColumnPolicy = bd2.a(topArrangement, startAlignment, composer, 0);
            int hashCode3 = Long.hashCode(composer.T);
            bs6 localMap3 = composer.m();
            uv5 leftColumnModifier = dsa.h(composer, leftPaneModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(gk2.f, composer, leftColumnPolicy);
            kx4.l(gk2.e, composer, localMap3);
            r72.v(hashCode3, composer, gk2.g, composer, gk2.h);
            kx4.l(gk2.d, composer, leftColumnModifier);
            uv5 toolbarModifier = xc3.e(baseModifier, 16.0f, composer, baseModifier, 1.0f);
            // Toolbar row with items spaced by 8.
            yr7 toolbarPolicy = xr7.a(new kt(8.0f, true, new j(10)), ba2.v0, composer, 54);
            int hashCode4 = Long.hashCode(composer.T);
            bs6 localMap4 = composer.m();
            uv5 toolbarRowModifier = dsa.h(composer, toolbarModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(gk2.f, composer, toolbarPolicy);
            kx4.l(gk2.e, composer, localMap4);
            r72.v(hashCode4, composer, gk2.g, composer, gk2.h);
            kx4.l(gk2.d, composer, toolbarRowModifier);
            // Takes weight 1.0 in the toolbar row and height 48, layers colour A at alpha 0.5 and
            // colour p with 12-unit rr7 shapes, pads 12 and 12, and appends this.modifier last.
            uv5 searchFieldModifier = wra.b(nua.j(mn9.b(gha.a(i98.h(rowScope.b(baseModifier, 1.0f, true), 48.0f), 1.0f, gc2.c(0.5f, dka.l(composer).A), rr7.a(12.0f)), dka.l(composer).p, rr7.a(12.0f)), 12.0f, 12.0f), this.modifier);
            iy8 textStyle = iy8.a(dka.o(composer).l, dka.l(composer).q, 0L, null, null, 0L, 0L, null, 16777214);
            // Fixed keyboard options; only the actions below depend on fields.
            y65 keyboardOptions = new y65(0, 3, 119);
            fc8 viewModel = this.viewModel;
            boolean viewModelChanged = composer.g(viewModel);
            f94 strings = this.strings;
            // The search action is rebuilt when viewModel or strings reports a change, so a new
            // view model is never served by a stale action.
            boolean searchActionChanged = viewModelChanged | composer.i(strings);
            Object searchAction = composer.S();
            Object emptyValue = nk2.a;
            // emptyValue in the slot means nothing has been cached yet, as on the first call.
            if (searchActionChanged || searchAction == emptyValue) {
                searchAction = new FocusKeyboardActions(viewModel, strings, 1);
                composer.o0(searchAction);
            }
            // Only the cached search action is supplied; the other action slots are left to the
            // mask 47.
            w65 keyboardActions = new w65(null, (ae4) searchAction, 47);
            String searchQuery = this.searchQuery;
            ae4 onSearchChange = this.onSearchChange;
            // Content lambda for the field, built from the same query and change callback.
            xf2 searchFieldContent = tra.h(910180710, new SearchQueryContent(searchQuery, onSearchChange, 3), composer);
            // The field shows searchQuery and reports edits through onSearchChange; the text is
            // not held in this class.
            wb0.b(searchQuery, onSearchChange, searchFieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, null, searchFieldContent, composer, 102236160, 32280);
            Context context = this.context;
            boolean contextChanged = composer.i(context);
            wo5 navController = this.navController;
            // The action is rebuilt when either context or navController changes.
            boolean navigateActionChanged = contextChanged | composer.i(navController);
            Object navigateAction = composer.S();
            if (navigateActionChanged || navigateAction == emptyValue) {
                navigateAction = new ContextNavigationActions(context, navController, 9);
                composer.o0(navigateAction);
            }
            // A fixed-size button with a 12-unit shape and zero padding that runs the cached
            // action.
            yma.c((yd4) navigateAction, i98.t(i98.h(baseModifier, 48.0f), 56.0f), false, rr7.a(12.0f), null, null, new th6(0.0f, 0.0f, 0.0f, 0.0f), jda.d, composer, 817889328, 372);
            yl4.s(composer, true, baseModifier, 12.0f, composer);
            uv5 fillWidth = i98.f(baseModifier, 1.0f);
            qr7 buttonShape = rr7.a(12.0f);
            // Outlined with width 1.0 in colour A, the same colour used by the search field.
            ph0 buttonBorder = iha.a(1.0f, dka.l(composer).A);
            th6 buttonPadding = new th6(12.0f, 10.0f, 12.0f, 10.0f);
            List list = this.categories;
            // The button label is computed from categoryId and the categories list.
            xf2 buttonContent = tra.h(937435234, new CategoryButtonContent(this.categoryId, list), composer);
            // Full-width button that calls onAddProduct.
            bna.e(this.onAddProduct, fillWidth, false, buttonShape, null, buttonBorder, buttonPadding, buttonContent, composer, 817889328, 308);
            // Both branches open a group with distinct keys and close it with q(false), so the
            // group structure stays balanced whether or not the banner shows.
            if (this.showBanner) {
                r72.x(composer, 258708641, baseModifier, 8.0f, composer);
                uv5 fillWidth2 = i98.f(baseModifier, 1.0f);
                qr7 retryShape = rr7.a(12.0f);
                th6 retryPadding = nua.b(0.0f, 8.0f, 1);
                bna.e(this.onRetry, fillWidth2, false, retryShape, null, null, retryPadding, jda.e, composer, 817889328, 372);
                composer.q(false);
            } else {
                composer.e0(259381341);
                composer.q(false);
            }
            // Vertical gap of 12 before the grid or the empty box.
            gpa.a(composer, i98.h(baseModifier, 12.0f));
            List list2 = this.products;
            boolean value = list2.isEmpty();
            u25 controller = this.controller;
            List list3 = this.searchResults;
            boolean z5 = this.hasQuery;
            List list4 = this.cartItems;
            boolean z6 = this.allowDiscount;
            // The grid is shown unless products and searchResults are both empty and hasQuery is
            // false; for example empty lists with hasQuery true still show the grid.
            if (!value || !list3.isEmpty() || z5) {
                composer.e0(260352726);
                // Examples for the column count: width 720 gives 2, 900 gives 3 and 1200 gives 4.
                int i = configuration.screenWidthDp;
                // Grid columns grow with the screen width
                si4 gridCells = new si4(i < 800 ? 2 : i < 1100 ? 3 : 4);
                kt verticalArrangement = new kt(10.0f, true, new j(10));
                kt horizontalArrangement = new kt(10.0f, true, new j(10));
                th6 gridPadding = nua.c(0.0f, 0.0f, 0.0f, 16.0f, 7);
                // Together with the next lines, this covers every value passed into
                // ProductGridItems; a new argument must be added to this check too, or the cached
                // lambda keeps the old value.
                boolean z7 = composer.i(list3) | composer.i(this.quantities) | composer.i(list4) | composer.g(this.onItemSelect) | composer.i(list2);
                boolean z8 = z7 | composer.h(this.isEditable);
                boolean z10 = z8 | composer.i(this.featureManager) | composer.i(list);
                boolean z11 = z10 | composer.h(this.showPrice) | composer.i(this.prices);
                boolean z12 = z11 | composer.i(this.discounts) | composer.h(this.isTaxIncluded) | composer.g(this.onCartUpdate) | composer.g(this.onSubmit) | composer.i(this.formatter) | composer.i(this.dataSource);
                boolean z13 = z12 | composer.i(controller) | composer.h(z6) | composer.h(z5);
                Object next = composer.S();
                if (z13 || next == emptyValue) {
                    next = new ProductGridItems(list3, list2, z5, this.quantities, list4, this.onItemSelect, this.isEditable, this.featureManager, list, this.showPrice, this.prices, this.discounts, this.isTaxIncluded, this.onCartUpdate, this.onSubmit, this.formatter, this.dataSource, controller, z6);
                    composer.o0(next);
                }
                ae4 content = (ae4) next;
                // Lazy grid over fullSize using colors, padding and spacing 10 in both directions,
                // with the cached item content.
                joa.b(gridCells, fullSize, this.colors, gridPadding, horizontalArrangement, verticalArrangement, null, false, null, content, composer, 1772592, 912);
                composer.q(false);
            } else {
                // Empty-state branch: one centered message in its own box.
                composer.e0(259602433);
                br5 emptyBoxPolicy = ji0.c(contentAlignment, false);
                int hashCode5 = Long.hashCode(composer.T);
                bs6 localMap5 = composer.m();
                uv5 emptyBoxModifier = dsa.h(composer, fullSize);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                kx4.l(gk2.f, composer, emptyBoxPolicy);
                kx4.l(gk2.e, composer, localMap5);
                r72.v(hashCode5, composer, gk2.g, composer, gk2.h);
                kx4.l(gk2.d, composer, emptyBoxModifier);
                // An empty query gives the first message; any typed query gives the second.
                String str2 = searchQuery.length() == 0 ? "Tidak ada produk" : "Produk tidak ditemukan";
                iy8 bodyMedium = dka.o(composer).j;
                mx8.b(str2, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
                // Closes the message box, then the group.
                composer.q(true);
                composer.q(false);
            }
            // Closes the left column.
            composer.q(true);
            // Full-height separator in colour B between the panes.
            dw9.h(i98.c(baseModifier, 1.0f), 0.0f, dka.l(composer).B, composer, 6);
            // Right pane takes weight f2 and full height.
            uv5 rightPaneModifier = i98.c(rowScope.b(baseModifier, f2, true), 1.0f);
            dd2 rightColumnPolicy = bd2.a(topArrangement, startAlignment, composer, 0);
            int hashCode6 = Long.hashCode(composer.T);
            bs6 localMap6 = composer.m();
            uv5 rightColumnModifier = dsa.h(composer, rightPaneModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(gk2.f, composer, rightColumnPolicy);
            kx4.l(gk2.e, composer, localMap6);
            r72.v(hashCode6, composer, gk2.g, composer, gk2.h);
            kx4.l(gk2.d, composer, rightColumnModifier);
            boolean showOrderSummary = this.showOrderSummary;
            CustomerOrder order;
            // The order is assigned inside the condition, so the card only ever receives a
            // non-null order.
            if (showOrderSummary && (order = this.order) != null) {
                composer.e0(-74016292);
                uv5 orderCardModifier = nua.i(i98.f(baseModifier, 1.0f), 12.0f);
                // Card tinted with a fixed colour at alpha 0.1, full width with 12 padding.
                bz1 orderCardColors = moa.d(gc2.c(0.1f, jra.c(4288423856L)), composer, 24582);
                ooa.b(orderCardModifier, rr7.a(12.0f), orderCardColors, null, null, tra.h(134991689, new CustomerOrderContent(order, 2), composer), composer, 196614, 24);
                composer.q(false);
            } else {
                composer.e0(-71770714);
                composer.q(false);
            }
            // Header built from the cart list and onClear; it is shown whether or not the cart is
            // empty.
            yo8.a(i98.f(baseModifier, 1.0f), null, dka.l(composer).p, 0L, 2.0f, 0.0f, null, tra.h(2001969815, new CartHeaderContent(list4, this.onClear, 3, (byte) 0), composer), composer, 12607494, 106);
            // Empty cart shows an icon and a message, centered in a box that takes the remaining
            // height.
            if (list4.isEmpty()) {
                composer.e0(-69790651);
                uv5 emptyCartModifier = i98.f(ed2.a(baseModifier), 1.0f);
                br5 emptyCartPolicy = ji0.c(contentAlignment, false);
                int hashCode7 = Long.hashCode(composer.T);
                bs6 localMap7 = composer.m();
                uv5 emptyCartBoxModifier = dsa.h(composer, emptyCartModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                kx4.l(gk2.f, composer, emptyCartPolicy);
                kx4.l(gk2.e, composer, localMap7);
                r72.v(hashCode7, composer, gk2.g, composer, gk2.h);
                kx4.l(gk2.d, composer, emptyCartBoxModifier);
                le0 centerHorizontally = ba2.y0;
                dd2 emptyCartColumnPolicy = bd2.a(new kt(8.0f, true, new j(10)), centerHorizontally, composer, 54);
                int hashCode8 = Long.hashCode(composer.T);
                bs6 localMap8 = composer.m();
                uv5 emptyCartColumnModifier = dsa.h(composer, baseModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                kx4.l(gk2.f, composer, emptyCartColumnPolicy);
                kx4.l(gk2.e, composer, localMap8);
                r72.v(hashCode8, composer, gk2.g, composer, gk2.h);
                kx4.l(gk2.d, composer, emptyCartColumnModifier);
                // Icon of size 64 tinted with colour s at alpha 0.5.
                tp4.a(sna.c(), null, i98.p(baseModifier, 64.0f), gc2.c(0.5f, dka.l(composer).s), composer, 432, 0);
                iy8 bodyMedium2 = dka.o(composer).j;
                mx8.b("Keranjang kosong", null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium2, composer, 6, 0, 131066);
                hb7.v(composer, true, true, false);
            } else {
                composer.e0(-68472779);
                // List state for the cart rows; it is also passed into the scroll effect.
                vc5 cartListState = wc5.a(0, 3, composer);
                Integer n = list4.size();
                // The scroll effect is rebuilt when the list or its state changes.
                boolean scrollEffectChanged = composer.i(list4) | composer.g(cartListState);
                Object next2 = composer.S();
                if (scrollEffectChanged || next2 == emptyValue) {
                    next2 = new CartScrollEffect(list4, cartListState, null);
                    composer.o0(next2);
                }
                // cra.d receives the cached effect and the current item count n.
                cra.d((oe4) next2, composer, n);
                uv5 cartListModifier = ed2.a(baseModifier);
                th6 contentPadding = new th6(16.0f, 16.0f, 16.0f, 16.0f);
                // The rows lambda is rebuilt when the list, the remove, quantity or checkout
                // callbacks, the deletable flag, or the list or scroll state change.
                boolean listContentChanged = composer.i(list4) | composer.g(this.onRemoveItem) | composer.g(this.onUpdateQty) | composer.h(this.isDeletable) | composer.g(this.onCheckout) | composer.g(this.listState) | composer.g(this.scrollState);
                Object next3 = composer.S();
                // On first use the slot holds emptyValue, so the rows lambda is always built once.
                if (listContentChanged || next3 == emptyValue) {
                    next3 = new CartItemsList(list4, this.onRemoveItem, this.onUpdateQty, this.isDeletable, this.onCheckout, this.listState, this.scrollState);
                    composer.o0(next3);
                }
                // Cart rows with 16 padding on every side, filling the remaining height.
                ioa.b(cartListModifier, cartListState, contentPadding, null, null, null, false, null, (ae4) next3, composer, 384, 504);
                composer.q(false);
            }
            // The summary sits below the list and is rebuilt on each call from the cart, the
            // discount flag, the order flag and the remaining fields.
            yo8.a(i98.f(baseModifier, 1.0f), null, dka.l(composer).p, 0L, 3.0f, 8.0f, null, tra.h(-1852057714, new CartSummaryContent(this.maxLines, this.scale, z6, this.isExpanded, list4, showOrderSummary, this.discountId, this.onDismiss, this.sheet, this.isSelected, this.onLongPress, this.customerId), composer), composer, 12804102, 74);
            // Closes the right column and then the row.
            composer.q(true);
            composer.q(true);
            // Placed in the root box after the row and aligned by ba2.i_2, outside both panes.
            cna.a(controller, mi0.a(baseModifier, ba2.i_2), composer, 8, 0);
            // Closes the root box opened first.
            composer.q(true);
        } else {
            // Skip path taken when V returns false.
            composer.Y();
        }
        // Both branches return the same h99.a value.
        return h99.a;
    }
}
