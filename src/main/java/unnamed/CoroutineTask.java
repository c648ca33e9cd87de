/*
 * Dispatches one call, p, to one of 24 behaviours chosen by stateIndex: cases 0 to 22 and a
 * default branch. These include barcode scan results, a bounded CSV or Excel product import,
 * backup file selection, a printer keep-alive toggle, list building and cursor drawing. Five
 * untyped slots hold each behaviour's captured objects, and each constructor fills them in its own
 * order. A case must therefore be built by a constructor whose slot order matches the casts in its
 * branch. Most branches end by returning h99.a. Case 0 returns a y5 wrapping the launcher holder,
 * and case 11 returns whether a change was found.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import id.selberel.pos.data.dao.OpenOrderWithSummary;
import id.selberel.pos.data.entity.Customer;
import id.selberel.pos.data.entity.PriceTier;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.data.model.ProductWithCategory;
import id.selberel.pos.util.BackupHelper;
import id.selberel.pos.util.CSVHelper;
import id.selberel.pos.util.CustomerCSVHelper;
import id.selberel.pos.util.ExcelImportHelper;
import id.selberel.pos.util.SimpleBackup;
import id.selberel.pos.util.printer.PrinterConnectionPool;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Immutable after construction, so one instance gives the same wiring on every p call; only the
 * captured state objects change between calls.
 */
public final class CoroutineTask implements ae4 {
    /**
     * Selects the branch in p. The constructors at 52, 79, 97 and 106 fix it to 15, 4, 3 and 5;
     * the others take it from their last argument.
     */
    public final int stateIndex;
    /**
     * The five slots have no fixed meaning: a slot that is a navigation controller in one case is
     * a list or a Context in another, so read the casts of the branch being changed.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Always builds case 15: the first parameter lands in third, which case 15 reads as the flag
     * state, and the remaining four go to first, second, fourth and fifth in order.
     */
    public CoroutineTask(q16 mutableState, q16 mutableState2, q16 mutableState3, q16 mutableState4, q16 mutableState5) {
        this.stateIndex = 15;
        this.third = mutableState;
        this.first = mutableState2;
        this.second = mutableState3;
        this.fourth = mutableState4;
        this.fifth = mutableState5;
    }

    /**
     * The third, fourth and fifth arguments go to fourth, fifth and third, not in parameter order.
     * A new case built here must cast third as the last argument.
     */
    public CoroutineTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.stateIndex = i;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.third = obj5;
    }

    /**
     * Puts the q16 argument into third and shifts the remaining objects into second, fourth and
     * fifth.
     */
    public CoroutineTask(Object obj, q16 mutableState, Object obj2, Object obj3, Object obj4, int i) {
        this.stateIndex = i;
        this.first = obj;
        this.third = mutableState;
        this.second = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
    }

    /**
     * Case 4 wiring: the String is the result key read from fourth, and the two later state
     * holders go to third and fifth.
     */
    public CoroutineTask(b46 navController, String str, q16 mutableState, q16 mutableState2, q16 mutableState3) {
        this.stateIndex = 4;
        this.first = navController;
        this.fourth = str;
        this.second = mutableState;
        this.third = mutableState2;
        this.fifth = mutableState3;
    }

    /**
     * Same slot layout as the constructor at 61 when the fourth argument is a q16: obj3 goes to
     * fourth and the state goes to third.
     */
    public CoroutineTask(Object obj, Object obj2, Object obj3, q16 mutableState, Object obj4, int i) {
        this.stateIndex = i;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = mutableState;
        this.fifth = obj4;
    }

    /**
     * Case 3 wiring, with slots in plain parameter order.
     */
    public CoroutineTask(SharedPreferences preferences, js2 coroutineScope, q16 mutableState, Context context, u25 snackbarHostState) {
        this.stateIndex = 3;
        this.first = preferences;
        this.second = coroutineScope;
        this.third = mutableState;
        this.fourth = context;
        this.fifth = snackbarHostState;
    }

    /**
     * Case 5 wiring: the title String goes to fourth and the products holder to second, matching
     * the casts in case 5.
     */
    public CoroutineTask(ProductFilter productFilter, String str, q16 mutableState, yd8 productsState, q16 mutableState2) {
        this.stateIndex = 5;
        this.first = productFilter;
        this.fourth = str;
        this.third = mutableState;
        this.second = productsState;
        this.fifth = mutableState2;
    }

    /**
     * Case 19: like case 4, it takes the first active product whose barcode matches, and it also
     * skips products whose id is in the set held in fourth. A match navigates through NavHelper
     * with no result key.
     */
    private final Object handleBarcodeResult(Object obj) {
        b46 navController = (b46) this.first;
        yd8 productsState = (yd8) this.second;
        Set excludedIds = (Set) this.fourth;
        q16 variantProductState = (q16) this.third;
        q16 notFoundBarcodeState = (q16) this.fifth;
        q5 result = (q5) obj;
        // Only a result whose code field equals -1, the value of Activity.RESULT_OK, is handled;
        // anything else returns without touching state.
        if (result.c == -1) {
            Intent data = result.f;
            // A missing Intent or a missing "barcode" extra both become "", and the length check
            // below then ignores the scan.
            String barcode = data != null ? data.getStringExtra("barcode") : null;
            if (barcode == null) {
                barcode = "";
            }
            if (barcode.length() > 0) {
                ProductWithCategory match = null;
                // Linear scan of the current product list; the first qualifying candidate wins, so
                // duplicate barcodes resolve by list order.
                Iterator iterator = ((List) productsState.getValue()).iterator();
                while (iterator.hasNext()) {
                    ProductWithCategory candidate = (ProductWithCategory) iterator.next();
                    // All three tests must hold: lx4.h on the two barcodes, the id not in
                    // excludedIds, and the product active. An inactive or excluded product falls
                    // through as not found.
                    if (lx4.h(candidate.getProduct().getBarcode(), barcode)
                            && !excludedIds.contains(candidate.getProduct().getId())
                            && candidate.getProduct().isActive()) {
                        match = candidate;
                        break;
                    }
                }
                if (match != null) {
                    Product product = match.getProduct();
                    // Products with variants are not navigated to directly; they are put in the
                    // variant state so a variant choice can follow.
                    if (product.hasVariants()) {
                        variantProductState.setValue(product);
                    } else {
                        long id = product.getId();
                        String name = product.getName();
                        String sku = product.getSku();
                        double price = product.getPrice();
                        // ProductNavArgs takes the price before the name and sku, unlike the order
                        // in which they are read above.
                        NavHelper.navigate(navController, new ProductNavArgs(id, price, name, sku));
                    }
                } else {
                    // A nonempty barcode with no qualifying product is published so the caller can
                    // show it; an empty barcode never reaches this line.
                    notFoundBarcodeState.setValue(barcode);
                }
            }
        }
        return h99.a;
    }

    /**
     * Case 21: stores one unit's typed value in the map held in third, keyed by the unit name, and
     * then reports a recomputed total through the callback in second.
     */
    private final Object saveUnitValue(Object obj) {
        ProductUnit productUnit = (ProductUnit) this.first;
        q16 valuesState = (q16) this.third;
        ae4 onTotalChange = (ae4) this.second;
        List items = (List) this.fourth;
        q16 otherState = (q16) this.fifth;
        String input = (String) obj;
        // Only accept empty input or a number, with ',' allowed as decimal separator
        if (input.length() != 0) {
            // For example, "1,5" becomes "1.5" for the check only; the map keeps the raw input
            // "1,5".
            String normalized = input.replace(',', '.');
            // A null from hj8.m drops the edit and leaves both the map and the total untouched.
            if (hj8.m(normalized) == null) {
                return h99.a;
            }
        }
        // Empty input passes the check above and is stored as "", so clearing a field still
        // replaces its old value.
        Map current = (Map) valuesState.getValue();
        String unitName = productUnit.getName();
        Map updated;
        // A new map is built instead of mutating the current one, so setValue always receives a
        // different instance. The singleton map is immutable, but the next edit copies it into a
        // LinkedHashMap.
        if (current.isEmpty()) {
            updated = Collections.singletonMap(unitName, input);
        } else {
            // The LinkedHashMap copy keeps insertion order; put replaces an existing entry for the
            // same unit name instead of adding a duplicate.
            AbstractMap copy = new LinkedHashMap<>(current);
            copy.put(unitName, input);
            updated = copy;
        }
        valuesState.setValue(updated);
        // Must run after setValue above, because computeTotalValue reads valuesState and would
        // otherwise total the previous values.
        onTotalChange.p(StockOpnameUi.computeTotalValue(items, otherState, valuesState));
        return h99.a;
    }

    /**
     * Case 22: draws a vertical line at the selection's start offset with the given brush or the
     * stroke's own paint; nothing is drawn while the alpha read from cursorState is zero.
     */
    private final Object drawBorder(Object obj) {
        yv2 cursorState = (yv2) this.first;
        f96 offsetMapping = (f96) this.second;
        zw8 selection = (zw8) this.fourth;
        vd5 layoutState = (vd5) this.fifth;
        fj0 brush = (fj0) this.third;
        e95 drawScope = (e95) obj;
        // drawScope.b() runs before anything else, and before the alpha check.
        drawScope.b();
        qy1 canvasScope = drawScope.c;
        float alpha = cursorState.c.g();
        if (alpha != 0.0F) {
            // The selection is packed in one long; its upper 32 bits, taken by the shift below,
            // are the offset passed through offsetMapping.q.
            long packedSelection = selection.b;
            int rangeStable = zx8.c;
            int offset = offsetMapping.q((int) (packedSelection >> 32));
            qx8 layout = layoutState.d();
            si7 cursorRect;
            // With no layout available, a zero rectangle is used, so the line is drawn at the left
            // edge with zero height.
            if (layout != null) {
                cursorRect = layout.a.c(offset);
            } else {
                cursorRect = new si7(0.0F, 0.0F, 0.0F, 0.0F);
            }
            // Width derives from K(2.0F), floored, with 1 as the lower bound; for example, 3.7
            // becomes 3, and 0.8 becomes 0 and then 1.
            float strokeWidth = (float) Math.floor(drawScope.K(2.0F));
            if (strokeWidth < 1.0F) {
                strokeWidth = 1.0F;
            }
            float halfWidth = strokeWidth / 2.0F;
            float x = cursorRect.a + halfWidth;
            // The upper 32 bits of canvasScope.d() are read as a float and reduced by half the
            // width, so the whole stroke stays inside that bound.
            float maxX = Float.intBitsToFloat((int) (canvasScope.d() >> 32)) - halfWidth;
            if (x > maxX) {
                x = maxX;
            }
            // This clamp runs last, so when the bound is below halfWidth the line sits at
            // halfWidth.
            if (x < halfWidth) {
                x = halfWidth;
            }
            // Snap the line to the pixel grid so odd widths stay sharp
            float alignedX;
            // With width 3 and x = 11.7, floor gives 11 and the line sits at 11.5; with width 2
            // and x = 11.2, rint gives 11.
            if ((int) strokeWidth % 2 == 1) {
                alignedX = (float) Math.floor(x) + 0.5F;
            } else {
                alignedX = (float) Math.rint(x);
            }
            float top = cursorRect.b;
            // The x bits go into the upper half and the y bits into the lower half; masking with
            // 0xffffffffL stops a negative int from sign-extending over the x bits.
            long start = (long) Float.floatToRawIntBits(alignedX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float bottom = cursorRect.d;
            long end = (long) Float.floatToRawIntBits(alignedX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
            oy1 canvas = canvasScope.c.c;
            xj stroke = canvasScope.r();
            // The stroke is created once, given r(1), and stored back on canvasScope, so later
            // draws reuse it.
            if (stroke == null) {
                stroke = laa.a();
                stroke.r(1);
                canvasScope.r(stroke);
            }
            Paint paint = (Paint) stroke.b;
            // With a brush, the brush applies alpha and size to the stroke; without one, alpha is
            // written only when it differs from the paint's 0 to 255 alpha scaled to 0 to 1.
            if (brush != null) {
                brush.a(alpha, canvasScope.d(), stroke);
            } else if (paint.getAlpha() / 255.0F != alpha) {
                stroke.h(alpha);
            }
            if (!lx4.h((kf0) stroke.d, null)) {
                stroke.k(null);
            }
            // Each property below is written only when it differs from the wanted value, so a
            // reused stroke that is already configured causes no writes.
            if (stroke.a != 3) {
                stroke.i(3);
            }
            if (paint.getStrokeWidth() != strokeWidth) {
                stroke.q(strokeWidth);
            }
            if (paint.getStrokeMiter() != 4.0F) {
                paint.setStrokeMiter(4.0F);
            }
            if (stroke.e() != 0) {
                stroke.o(0);
            }
            if (stroke.f() != 0) {
                stroke.p(0);
            }
            if (!lx4.h((fk) stroke.e, null)) {
                stroke.m(null);
            }
            if (!paint.isFilterBitmap()) {
                stroke.l(1);
            }
            // start and end share x and differ only in y, from the rectangle's top to its bottom.
            canvas.a(start, end, stroke);
        }
        return h99.a;
    }

    /**
     * Entry point: unpacks the slots for the current stateIndex and runs that branch. Any index
     * above 22 falls to the default branch.
     */
    @Override
    public final Object p(Object obj) {
        // lu3.c serves as the empty list, both for back stacks and for results rejected by import
        // limits.
        List emptyList = lu3.c;
        kotlin.Unit unit = h99.a;
        switch (this.stateIndex) {
            case 0: {
                u5 launcherHolder = (u5) this.first;
                hf2 registry = (hf2) this.second;
                String key = (String) this.fourth;
                t5 contract = (t5) this.fifth;
                q16 callbackState = (q16) this.third;
                yl3 effectScope = (yl3) obj;
                // The value returned by registry.c is kept in launcherHolder.a, and the same
                // holder is wrapped in the returned y5.
                launcherHolder.a = registry.c(key, contract, new v1(1, callbackState));
                return new y5(0, launcherHolder);
            }
            case 1: {
                zw8 range = (zw8) this.first;
                pj holder = (pj) this.second;
                wr4 layoutInfo = (wr4) this.fourth;
                m07 scrollState = (m07) this.fifth;
                ae4 onChange = (ae4) this.third;
                wd5 node = (wd5) obj;
                pd5 owner = holder.a;
                node.h = range;
                node.i = layoutInfo;
                node.c = scrollState;
                node.d = onChange;
                // Without an owner, e, f and g are all set to null instead of keeping earlier
                // values; range, layoutInfo, scrollState and onChange are always overwritten.
                node.e = owner != null ? owner.z0 : null;
                node.f = owner != null ? owner.A0 : null;
                uh9 locals = null;
                if (owner != null) {
                    locals = (uh9) fsa.a(owner, cl2.t);
                }
                node.g = locals;
                return unit;
            }
            case 2: {
                js2 scope = (js2) this.first;
                Context context = (Context) this.second;
                BackupHelper helper = (BackupHelper) this.fourth;
                u25 snackbarHostState = (u25) this.fifth;
                q16 state = (q16) this.third;
                Uri uri = (Uri) obj;
                // A null Uri means no file came back, and no work is started.
                if (uri != null) {
                    sha.d(scope, null, null, new e0(context, uri, helper, snackbarHostState, state, null), 3);
                }
                return unit;
            }
            case 3: {
                SharedPreferences preferences = (SharedPreferences) this.first;
                js2 scope = (js2) this.second;
                q16 keepAliveState = (q16) this.third;
                Context context = (Context) this.fourth;
                u25 snackbarHostState = (u25) this.fifth;
                Boolean enabled = (Boolean) obj;
                boolean keepAlive = enabled;
                // The state is updated before the preference write, and apply() writes the
                // preference asynchronously without blocking this call.
                keepAliveState.setValue(enabled);
                preferences.edit().putBoolean("printer_struk_keep_alive", keepAlive).apply();
                // Enabling starts an i70 task with the context; disabling calls
                // PrinterConnectionPool.closeAll() immediately.
                if (keepAlive) {
                    sha.d(scope, null, null, new i70(context, 3, null), 3);
                } else {
                    PrinterConnectionPool.closeAll();
                }
                // Runs for both values, with the new flag passed to vg0.
                sha.d(scope, null, null, new vg0(snackbarHostState, keepAlive, null, 2), 3);
                return unit;
            }
            case 4: {
                b46 navController = (b46) this.first;
                String resultKey = (String) this.fourth;
                yd8 productsState = (yd8) this.second;
                q16 variantProductState = (q16) this.third;
                q16 notFoundBarcodeState = (q16) this.fifth;
                q5 result = (q5) obj;
                // Case 4 follows the same scan, -1 check and empty-barcode rule as
                // handleBarcodeResult but has no exclusion set, and returns as soon as it acts.
                if (result.c == -1) {
                    Intent data = result.f;
                    String barcode = data != null ? data.getStringExtra("barcode") : null;
                    if (barcode == null) {
                        barcode = "";
                    }
                    if (barcode.length() > 0) {
                        ProductWithCategory match = null;
                        Iterator iterator = ((List) productsState.getValue()).iterator();
                        while (iterator.hasNext()) {
                            ProductWithCategory candidate = (ProductWithCategory) iterator.next();
                            // Only the barcode test and the active flag decide a match here; every
                            // active product qualifies.
                            if (lx4.h(candidate.getProduct().getBarcode(), barcode) && candidate.getProduct().isActive()) {
                                match = candidate;
                                break;
                            }
                        }
                        if (match != null) {
                            Product product = match.getProduct();
                            if (product.hasVariants()) {
                                variantProductState.setValue(product);
                                return unit;
                            }
                            long id = product.getId();
                            String name = product.getName();
                            String sku = product.getSku();
                            double price = product.getPrice();
                            // Navigation carries resultKey, taken from the fourth slot, so the
                            // arguments go to the destination tied to that key.
                            ResultNavHelper.navigate(navController, resultKey, new ProductResultArgs(id, price, name, sku));
                            return unit;
                        }
                        // Reached only for a nonempty barcode with no active match.
                        notFoundBarcodeState.setValue(barcode);
                        return unit;
                    }
                }
                return unit;
            }
            case 5: {
                ProductFilter productFilter = (ProductFilter) this.first;
                String title = (String) this.fourth;
                q16 state = (q16) this.third;
                yd8 productsState = (yd8) this.second;
                q16 state2 = (q16) this.fifth;
                jc5 listScope = (jc5) obj;
                // The items are added to listScope in this order: title header, top item, the
                // filter's items, bottom item, state item, action item and footer.
                s header = new s(title, 5);
                jc5.f(listScope, null, new xf2(header, true, -505792720), 3);
                ao2 topItem = new ao2(productFilter, 0);
                jc5.f(listScope, null, new xf2(topItem, true, -1576312409), 3);
                List items = productFilter.items;
                zn2 keyFactory = new zn2(1);
                int size = items.size();
                eo2 keys = new eo2(0, keyFactory, items);
                fo2 contentTypes = new fo2(items, 0);
                vo itemContent = new vo(items, 2);
                // The filter's items are added with eo2 keys and fo2 content types; their count is
                // read before the call.
                listScope.g(size, keys, contentTypes, new xf2(itemContent, true, 802480018));
                ao2 bottomItem = new ao2(productFilter, 1);
                jc5.f(listScope, null, new xf2(bottomItem, true, 56585320), 3);
                us0 stateItem = new us0(state, 10);
                jc5.f(listScope, null, new xf2(stateItem, true, 1689483049), 3);
                em0 actionItem = new em0(12, state2, productFilter, productsState);
                jc5.f(listScope, null, new xf2(actionItem, true, -972586518), 3);
                jc5.f(listScope, null, ProductFormUi.footerItem, 3);
                return unit;
            }
            case 6: {
                // Each call passes one line to CustomerCSVHelper.parseLine together with the
                // shared holders and the two result lists, in slot order first, second, fourth,
                // fifth, third.
                CustomerCSVHelper.parseLine((bk7) this.first, (yj7) this.second, (dk7) this.fourth,
                        (ArrayList) this.fifth, (ArrayList) this.third, (String) obj);
                return unit;
            }
            case 7: {
                List customers = (List) this.first;
                Customer selectedCustomer = (Customer) this.second;
                Map map = (Map) this.fourth;
                ae4 onSelect = (ae4) this.fifth;
                yd4 onDismiss = (yd4) this.third;
                jc5 listScope = (jc5) obj;
                int size = customers.size();
                fo2 contentTypes = new fo2(customers, 16);
                w63 itemContent = new w63(customers, selectedCustomer, map, onSelect, onDismiss, 0);
                // Unlike cases 5, 9 and 17, no key provider is passed for customers here.
                listScope.g(size, null, contentTypes, new xf2(itemContent, true, 802480018));
                return unit;
            }
            case 8: {
                js2 scope = (js2) this.first;
                q16 toggleState = (q16) this.third;
                vc5 listState = (vc5) this.second;
                rv4 rv = (rv4) this.fourth;
                st1 st = (st1) this.fifth;
                int index = (Integer) obj;
                th6 defaultValue = eb3.a;
                // Flips the stored Boolean; the state must already hold a non-null Boolean, or
                // unboxing throws.
                toggleState.setValue(!(Boolean) toggleState.getValue());
                // The tapped index is passed with listState, rv and st into id2, handed to sha.d
                // after the toggle.
                sha.d(scope, null, null, new id2(listState, index, rv, st, null, 1), 3);
                return unit;
            }
            case 9: {
                List items = (List) this.first;
                Map map = (Map) this.second;
                Set set = (Set) this.fourth;
                qe4 onItemChange = (qe4) this.fifth;
                q16 state = (q16) this.third;
                jc5 listScope = (jc5) obj;
                c35 keyFactory = new c35(0);
                int size = items.size();
                eo2 keys = new eo2(27, keyFactory, items);
                r05 contentTypes = new r05(items, 5);
                w63 itemContent = new w63(items, map, set, onItemChange, state);
                listScope.g(size, keys, contentTypes, new xf2(itemContent, true, 802480018));
                return unit;
            }
            case 10: {
                CartViewModel viewModel = (CartViewModel) this.first;
                js2 scope = (js2) this.second;
                u25 snackbarHostState = (u25) this.fourth;
                q16 state = (q16) this.third;
                q16 state2 = (q16) this.fifth;
                OpenOrderWithSummary summary = (OpenOrderWithSummary) obj;
                // Only the order is passed to loadOpenOrder; the full summary and the UI holders
                // go to the c7 callback.
                viewModel.loadOpenOrder(summary.getOrder(), new c7(scope, summary, snackbarHostState, state, state2, 5));
                return unit;
            }
            case 11: {
                fx5 detector = (fx5) this.first;
                dk7 lastChangeRef = (dk7) this.second;
                ak7 valueRef = (ak7) this.fourth;
                ox7 ox = (ox7) this.fifth;
                yj7 changedRef = (yj7) this.third;
                float target = (Float) obj;
                // When fx5.g returns null, no reference is updated and the call returns false.
                bx5 change = fx5.g(detector.g);
                if (change != null) {
                    pw6 trackers = detector.e;
                    long time = change.b;
                    // The position long holds x in its upper 32 bits and y in its lower 32 bits;
                    // each half, as a float, goes to its own tracker together with the change's
                    // time.
                    long position = change.a;
                    ((kg9) trackers.f).a(Float.intBitsToFloat((int) (position >> 32)), time);
                    ((kg9) trackers.i).a(Float.intBitsToFloat((int) (position & 0xffffffffL)), time);
                    // The new change is merged into the one kept in lastChangeRef, and both the
                    // value and the flag derive from the merged result.
                    bx5 merged = ((bx5) lastChangeRef.c).a(change);
                    lastChangeRef.c = merged;
                    valueRef.c = ox.i(ox.e(merged.a));
                    // changedRef.c gets the negation of hsa.d applied to the gap between the new
                    // value and the target.
                    changedRef.c = !hsa.d(valueRef.c - target);
                }
                // Returns whether a change was found, regardless of whether the value reached the
                // target.
                return change != null;
            }
            case 12: {
                List existingItems = (List) this.first;
                qe4 checkBarcode = (qe4) this.second;
                js2 scope = (js2) this.fourth;
                q16 barcodeState = (q16) this.third;
                q16 errorState = (q16) this.fifth;
                String barcode = (String) obj;
                // The typed text is stored first, so the field keeps showing it even when
                // validation fails.
                barcodeState.setValue(barcode);
                // A format error takes precedence, and duplicate checks run only when it returns
                // null.
                String error = ProductFormUi.validateBarcode(barcode, null);
                if (error != null) {
                    errorState.setValue(error);
                } else {
                    errorState.setValue(null);
                    // Checks the barcodes already in the list; a match sets the error and returns
                    // early, so the async check below is skipped.
                    if (!bj8.L(barcode) && (existingItems != null && !existingItems.isEmpty())) {
                        Iterator iterator = existingItems.iterator();
                        while (iterator.hasNext()) {
                            if (lx4.h(((BarcodeItem) iterator.next()).barcode, barcode)) {
                                errorState.setValue("Barcode sudah digunakan");
                                return unit;
                            }
                        }
                    }
                    // The check through checkBarcode runs only when one was supplied; its outcome
                    // goes to errorState via pz5.
                    if (!bj8.L(barcode) && checkBarcode != null) {
                        sha.d(scope, null, null, new pz5(checkBarcode, barcode, errorState, null, 0), 3);
                    }
                }
                return unit;
            }
            case 13: {
                yj7 navigatedRef = (yj7) this.first;
                ArrayList entries = (ArrayList) this.second;
                bk7 startIndexRef = (bk7) this.fourth;
                n36 navigator = (n36) this.fifth;
                Bundle args = (Bundle) this.third;
                g36 entry = (g36) obj;
                // Set on every call, including when the entry is not found in the list.
                navigatedRef.c = true;
                List backStack = emptyList;
                // An entry missing from the list gets the empty back stack and leaves the start
                // index unchanged.
                int index = entries.indexOf(entry);
                if (index != -1) {
                    int start = startIndexRef.c;
                    int end = index + 1;
                    // Returns the entries since the previous call up to and including this one.
                    // With [A, B, C, D] and start 0, B yields [A, B] and start becomes 2; D then
                    // yields [C, D].
                    backStack = entries.subList(start, end);
                    startIndexRef.c = end;
                }
                // subList is a view backed by entries, so entries must not be structurally changed
                // while navigator.a can still use it.
                navigator.a(entry.entry.getDestination(), args, entry, backStack);
                return unit;
            }
            case 14: {
                js2 scope = (js2) this.first;
                q16 flagState = (q16) this.third;
                q16 valueState = (q16) this.second;
                q16 dialogState = (q16) this.fourth;
                u25 snackbarHostState = (u25) this.fifth;
                String value = (String) obj;
                // The flag and value are stored and the dialog state is set to false before yg0 is
                // started with the chosen value.
                flagState.setValue(Boolean.TRUE);
                valueState.setValue(value);
                dialogState.setValue(Boolean.FALSE);
                sha.d(scope, null, null, new yg0(snackbarHostState, value, null, 4), 3);
                return unit;
            }
            case 15: {
                q16 enabledState = (q16) this.third;
                q16 state = (q16) this.first;
                q16 state2 = (q16) this.second;
                q16 state3 = (q16) this.fourth;
                q16 state4 = (q16) this.fifth;
                Boolean enabled = (Boolean) obj;
                boolean isEnabled = enabled;
                enabledState.setValue(enabled);
                // Turning the flag off clears all four related states to null; turning it on
                // leaves their previous values unchanged.
                if (!isEnabled) {
                    state.setValue(null);
                    state2.setValue(null);
                    state3.setValue(null);
                    state4.setValue(null);
                }
                return unit;
            }
            case 16: {
                Context context = (Context) this.first;
                wo5 launcher = (wo5) this.second;
                js2 scope = (js2) this.fourth;
                q16 photoUriState = (q16) this.third;
                u25 snackbarHostState = (u25) this.fifth;
                // Unboxing a null here would throw, so the result must be a Boolean.
                if ((Boolean) obj) {
                    // The Uri comes from FileProvider with the package name plus ".fileprovider"
                    // as authority, so the manifest must declare a provider with that authority.
                    Uri uri = FileProvider.c(context, CameraUtils.createImageFile(context),
                            context.getPackageName() + ".fileprovider");
                    // The Uri is stored before the camera is launched.
                    photoUriState.setValue(uri);
                    CameraUtils.launchCamera(context, launcher, uri, new bg0(snackbarHostState, 4));
                } else {
                    sha.d(scope, null, null, new yz3(snackbarHostState, null, 24), 3);
                }
                return unit;
            }
            case 17: {
                List items = (List) this.first;
                b46 navController = (b46) this.second;
                u25 snackbarHostState = (u25) this.fourth;
                q16 state = (q16) this.third;
                q16 state2 = (q16) this.fifth;
                jc5 listScope = (jc5) obj;
                oy6 keyFactory = new oy6(3);
                int size = items.size();
                // Keys come from f85 over the oy6 factory, and content types from jq6, both built
                // over the same list.
                f85 keys = new f85(20, keyFactory, items);
                jq6 contentTypes = new jq6(items, 4);
                w63 itemContent = new w63(items, navController, snackbarHostState, state, state2, 3);
                listScope.g(size, keys, contentTypes, new xf2(itemContent, true, 802480018));
                return unit;
            }
            case 18: {
                Context context = (Context) this.first;
                q16 parseResultState = (q16) this.third;
                yd8 productsState = (yd8) this.second;
                q16 previewState = (q16) this.fourth;
                q16 showPreviewState = (q16) this.fifth;
                Uri uri = (Uri) obj;
                // Picks Excel or text parsing by ExcelImportHelper.isExcelFile. Both paths end in
                // a CSVHelper.ParseResult that drives the same preview steps.
                if (uri != null) {
                    CSVHelper.ParseResult result;
                    if (ExcelImportHelper.isExcelFile(context, uri)) {
                        ArrayList<CSVHelper.CSVRow> rows = new ArrayList<>();
                        ArrayList errors = new ArrayList<>();
                        // Set when a size limit rejects the whole file
                        CSVHelper.ParseResult limitResult = null;
                        try {
                            long fileSize;
                            // A null descriptor counts as size 0; getStatSize gives -1 when the
                            // size is unknown. Either way the size check passes.
                            try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
                                fileSize = descriptor != null ? descriptor.getStatSize() : 0L;
                            }
                            // 10485760 is 10 * 1024 * 1024 bytes; a larger file is rejected before
                            // the workbook is opened.
                            if (fileSize > 10485760L) {
                                // Integer division floors the size, so 15,000,000 bytes is
                                // reported as 14MB.
                                errors.add("File terlalu besar (" + fileSize / 1024L / 1024L
                                        + "MB). Maksimum 10MB. Coba bagi file menjadi beberapa bagian, masing-masing maks 5000 produk.");
                                limitResult = new CSVHelper.ParseResult(emptyList, errors);
                            } else {
                                try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                                    if (stream != null) {
                                        try (Workbook workbook = WorkbookFactory.create(stream)) {
                                        Sheet dataSheet = workbook.getSheet("Data");
                                        // A sheet named "Data" takes precedence; otherwise the
                                        // first sheet is read.
                                        Sheet sheet = dataSheet == null ? workbook.getSheetAt(0) : dataSheet;
                                        int lastRowNum = sheet.getLastRowNum();
                                        // getLastRowNum is zero-based, so up to 5051 physical rows
                                        // pass this check; the 5000-product cap below then applies
                                        // to rows collected.
                                        if (lastRowNum > 5050) {
                                            errors.add("File memiliki " + lastRowNum
                                                    + " baris, melebihi batas maksimum 5000 produk per import. Bagi file menjadi beberapa bagian yang lebih kecil.");
                                            limitResult = new CSVHelper.ParseResult(emptyList, errors);
                                        } else {
                                            // Rows are collected only after a marker row; a later
                                            // marker starts a new section and re-arms the header
                                            // check.
                                            boolean inDataSection = false;
                                            boolean headerChecked = false;
                                            int lastRow = sheet.getLastRowNum();
                                            for (int rowIndex = 0; rowIndex <= lastRow; rowIndex++) {
                                                Row row = sheet.getRow(rowIndex);
                                                if (row == null) {
                                                    continue;
                                                }
                                                Cell firstCell = row.getCell(0);
                                                String firstValue = ExcelImportHelper.getCellValue(firstCell);
                                                // The marker is matched with bj8.z on the first cell
                                                // with its flag set to true, and the marker row
                                                // itself is never imported.
                                                if (bj8.z(firstValue, "DATA START", true)) {
                                                    inDataSection = true;
                                                    headerChecked = false;
                                                    continue;
                                                }
                                                if (!inDataSection) {
                                                    continue;
                                                }
                                                // The first row after the marker may be a header or blank
                                                if (!headerChecked) {
                                                    // Only the first row after each marker gets this
                                                    // check; a later row whose first cell is "Nama" is
                                                    // imported as data.
                                                    headerChecked = true;
                                                    if (firstValue.equalsIgnoreCase("Nama") || bj8.L(firstValue)) {
                                                        continue;
                                                    }
                                                }
                                                // Rows whose first cell gives true for bj8.L, or for
                                                // ij8.u with "#", are skipped.
                                                if (bj8.L(firstValue) || ij8.u(firstValue, "#", false)) {
                                                    continue;
                                                }
                                                // The check runs before adding, so exactly 5000 rows
                                                // are kept, and the note is added once when a 5001st
                                                // data row is reached.
                                                if (rows.size() >= 5000) {
                                                    errors.add("Import dibatasi maksimum 5000 produk. Baris setelah ini diabaikan.");
                                                    break;
                                                }
                                                // Row numbers in messages and CSVRow are one-based:
                                                // sheet index 0 is reported as row 1.
                                                int rowNumber = rowIndex + 1;
                                                try {
                                                    String col0 = ExcelImportHelper.getCellValue(row.getCell(0));
                                                    String col1 = ExcelImportHelper.getCellValue(row.getCell(1));
                                                    String col2 = ExcelImportHelper.getCellValue(row.getCell(2));
                                                    String col3 = ExcelImportHelper.getCellValue(row.getCell(3));
                                                    String col4 = ExcelImportHelper.getCellValue(row.getCell(4));
                                                    String col5 = ExcelImportHelper.getCellValue(row.getCell(5));
                                                    String col6 = ExcelImportHelper.getCellValue(row.getCell(6));
                                                    String col7 = ExcelImportHelper.getCellValue(row.getCell(7));
                                                    String col8 = ExcelImportHelper.getCellValue(row.getCell(8));
                                                    String col9 = ExcelImportHelper.getCellValue(row.getCell(9));
                                                    String col10 = ExcelImportHelper.getCellValue(row.getCell(10));
                                                    String col11 = ExcelImportHelper.getCellValue(row.getCell(11));
                                                    String col12 = ExcelImportHelper.getCellValue(row.getCell(12));
                                                    String col13 = ExcelImportHelper.getCellValue(row.getCell(13));
                                                    String col14 = ExcelImportHelper.getCellValue(row.getCell(14));
                                                    String col15 = ExcelImportHelper.getCellValue(row.getCell(15));
                                                    String col16 = ExcelImportHelper.getCellValue(row.getCell(16));
                                                    String col17 = ExcelImportHelper.getCellValue(row.getCell(17));
                                                    String col18 = ExcelImportHelper.getCellValue(row.getCell(18));
                                                    String col19 = ExcelImportHelper.getCellValue(row.getCell(19));
                                                    String col20 = ExcelImportHelper.getCellValue(row.getCell(20));
                                                    String col21 = ExcelImportHelper.getCellValue(row.getCell(21));
                                                    String col22 = ExcelImportHelper.getCellValue(row.getCell(22));
                                                    String col23 = ExcelImportHelper.getCellValue(row.getCell(23));
                                                    String col24 = ExcelImportHelper.getCellValue(row.getCell(24));
                                                    String col25 = ExcelImportHelper.getCellValue(row.getCell(25));
                                                    String col26 = ExcelImportHelper.getCellValue(row.getCell(26));
                                                    String col27 = ExcelImportHelper.getCellValue(row.getCell(27));
                                                    String col28 = ExcelImportHelper.getCellValue(row.getCell(28));
                                                    String col29 = ExcelImportHelper.getCellValue(row.getCell(29));
                                                    // Argument order differs from column order: columns
                                                    // 0 to 15, 17 to 19, 21 to 23 and 25 to 29 come
                                                    // first, and columns 16, 20 and 24 go last.
                                                    CSVHelper.CSVRow csvRow = new CSVHelper.CSVRow(rowNumber,
                                                            col0, col1, col2, col3, col4, col5, col6, col7, col8,
                                                            col9, col10, col11, col12, col13, col14, col15, col17,
                                                            col18, col19, col21, col22, col23, col25, col26, col27,
                                                            col28, col29, col16, col20, col24);
                                                    rows.add(csvRow);
                                                } catch (Exception e) {
                                                    // A failing row adds an error naming its row number
                                                    // and the loop continues with the next row.
                                                    errors.add("Baris " + rowNumber + ": Error parsing - "
                                                            + e.getMessage());
                                                }
                                            }
                                        }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while opening, reading or closing lands here, including
                            // failures from closing the try-with-resources blocks; rows collected
                            // before it are kept.
                            errors.add("Error membaca file Excel: " + e.getMessage());
                            // Clearing limitResult makes the result below use the collected rows
                            // with all errors, not a rejected empty result.
                            limitResult = null;
                        }
                        // Both limit results share the errors list, so they carry the size message
                        // and nothing else.
                        result = limitResult != null ? limitResult : new CSVHelper.ParseResult(rows, errors);
                    } else {
                        ArrayList<CSVHelper.CSVRow> rows = new ArrayList<>();
                        ArrayList errors = new ArrayList<>();
                        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                            if (stream != null) {
                                // InputStreamReader uses the platform default charset, UTF-8 on
                                // Android.
                                try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                                    // The four holders give sg0 mutable shared values that persist
                                    // across lines: a line index, a first-line flag preset true, a
                                    // header flag, and a delimiter preset to ",".
                                    bk7 lineIndex = new bk7();
                                    yj7 isFirstLine = new yj7();
                                    isFirstLine.c = true;
                                    yj7 headerParsed = new yj7();
                                    dk7 delimiter = new dk7();
                                    delimiter.c = ",";
                                    msa.e(reader, new sg0(lineIndex, isFirstLine, delimiter, headerParsed, rows, errors, 3));
                                }
                            }
                        } catch (Exception e) {
                            errors.add("Error membaca file: " + e.getMessage());
                        }
                        result = new CSVHelper.ParseResult(rows, errors);
                    }
                    // The parse result is stored even when it holds only errors, and the preview
                    // and show flag are always set after it.
                    parseResultState.setValue(result);
                    List parsedRows = result.getRows();
                    List products = (List) productsState.getValue();
                    // The preview is built from the parsed rows against the product list held at
                    // this moment.
                    previewState.setValue(CSVHelper.buildPreview(parsedRows, products));
                    showPreviewState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 19:
                return handleBarcodeResult(obj);
            case 20: {
                Context context = (Context) this.first;
                q16 errorState = (q16) this.third;
                q16 ownerAppState = (q16) this.second;
                q16 fileNameState = (q16) this.fourth;
                q16 uriState = (q16) this.fifth;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    // getFileName returning null does not abort; the fallback name below is
                    // validated instead.
                    String fileName = FileUtils.getFileName(context, uri);
                    // When no name can be resolved, "backup.selberel" is used so validation still
                    // runs.
                    if (fileName == null) {
                        fileName = "backup.selberel";
                    }
                    // A non-null message from validateFileName is shown, and no other state
                    // changes.
                    String error = SimpleBackup.validateFileName(fileName);
                    if (error != null) {
                        errorState.setValue(error);
                    } else {
                        // When detectOwnerApp recognises the name, the Uri and owner app are
                        // stored together as one ok6 pair; otherwise the name and Uri go into two
                        // separate states.
                        SimpleBackup.OwnerApp ownerApp = SimpleBackup.detectOwnerApp(fileName);
                        if (ownerApp != null) {
                            ownerAppState.setValue(new ok6(uri, ownerApp));
                        } else {
                            fileNameState.setValue(fileName);
                            uriState.setValue(uri);
                        }
                    }
                }
                return unit;
            }
            case 21:
                return saveUnitValue(obj);
            case 22:
                return drawBorder(obj);
            // Any stateIndex not listed, including 23, lands here.
            default: {
                ProductViewModel viewModel = (ProductViewModel) this.first;
                q16 unitState = (q16) this.third;
                q16 variantState = (q16) this.second;
                q16 dialogState = (q16) this.fourth;
                q16 tiersState = (q16) this.fifth;
                Iterable tiers = (List) obj;
                // Both unit and variant states must hold values here, or getId throws; their ids
                // are read before the states are cleared below.
                ProductUnit productUnit = (ProductUnit) unitState.getValue();
                long unitId = productUnit.getId();
                ProductVariant variant = (ProductVariant) variantState.getValue();
                long variantId = variant.getId();
                // ac2.d sizes the new list from the tiers, with 10 passed as the second argument.
                int capacity = ac2.d(tiers, 10);
                ArrayList updatedTiers = new ArrayList<>(capacity);
                for (PriceTier tier : (Iterable<PriceTier>) tiers) {
                    // Each tier is copied with the variant id passed in the second argument slot
                    // of copy$default.
                    updatedTiers.add(PriceTier.copy$default(tier, 0L, Long.valueOf(variantId), 0.0, null, 0.0, 0L, 1019));
                }
                na2 viewModelScope = n5a.c(viewModel);
                se3 dispatcherHolder = pl3.a;
                // Runs on the view model's scope with ie3.i, so the save continues after the
                // dialog states are reset below.
                sha.d(viewModelScope, ie3.i, null, new x22(viewModel, unitId, variantId, updatedTiers, null), 2);
                // Closes the dialog, clears the selected variant and unit, and empties the tier
                // list, all after the save has been handed off.
                dialogState.setValue(Boolean.FALSE);
                variantState.setValue(null);
                unitState.setValue(null);
                tiersState.setValue(emptyList);
                return unit;
            }
        }
    }
}
