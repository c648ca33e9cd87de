/*
 * Holds nine callback bodies in one class. A constructor stores up to seven captured values in the
 * slots first to seventh plus a stage number, and p() casts those slots back and runs the body for
 * that stage. Stages 1, 2 and 5 fill a jc5 list scope with single items and per-element items;
 * stages 0 and 6 register a DeferredAction2 with a te5 host and return an ActionResult; stage 4
 * starts a MigrationServer; stages 3 and 7 pass coroutine objects to sha.d; stage 8 copies a
 * picked photo into storage and may start an upload. Each constructor's slot layout must match the
 * casts its branch applies in p().
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import id.selberel.pos.data.entity.StockLoad;
import id.selberel.pos.data.entity.User;
import id.selberel.pos.sync.NetworkUtils;
import id.selberel.pos.sync.migration.MigrationServer;
import id.selberel.pos.util.BluetoothPrinterHelper;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

public final class PosActionContinuation implements ae4 {
    // Selects which of the merged lambda bodies runs in p().
    public final int stage;
    public final Object first;
    public final Object second;
    public final Object third;
    public final yd8 fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Generic form in which the caller sets the stage and every slot directly. Stages 0 and 1 have
     * no dedicated constructor, so this is the only way to build them. For stage 0, fourth, fifth
     * and sixth must be q16 values; for stage 1, fifth and sixth must be yd8 values.
     */
    public PosActionContinuation(Object obj, Object obj2, Object obj3, yd8 obj4, yd8 obj5, yd8 obj6, Object obj7, int i) {
        this.stage = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }

    /**
     * Stage 8 form, served by the default branch of p(). The id may be null, and then the upload
     * step is skipped.
     */
    public PosActionContinuation(Context context, q16 state, Long id, PrinterViewModel viewModel, ErrorDialogs errorDialogs, q16 state2, q16 state3) {
        this.stage = 8;
        this.third = context;
        this.fourth = state;
        this.first = id;
        this.second = viewModel;
        this.seventh = errorDialogs;
        this.fifth = state2;
        this.sixth = state3;
    }

    /**
     * Stage 3 form. The q16 stored in fourth is the one p() sets to false before the cart work is
     * handed off, and the q16 in fifth is passed into CartActionsCoroutine.
     */
    public PosActionContinuation(js2 scope, q16 state, Context context, ProductRepository repository, b46 navController, ErrorDialogs errorDialogs, q16 state2) {
        this.stage = 3;
        this.second = scope;
        this.fourth = state;
        this.third = context;
        this.first = repository;
        this.sixth = navController;
        this.seventh = errorDialogs;
        this.fifth = state2;
    }

    /**
     * Stage 6 form. The three q16 values, the settings, the context and the helper all go into the
     * DeferredAction2 built in p(), and owner is the te5 the action is registered with.
     */
    public PosActionContinuation(te5 owner, BluetoothPrinterHelper helper, q16 state, PrinterSettings settings, Context context, q16 state2, q16 state3) {
        this.stage = 6;
        this.first = owner;
        this.second = helper;
        this.fourth = state;
        this.seventh = settings;
        this.third = context;
        this.fifth = state2;
        this.sixth = state3;
    }

    /**
     * Stage 2 form. The q16 stored in seventh supplies the list whose emptiness picks the middle
     * items, and the q16 stored in third feeds the trailing LoadingLambda item.
     */
    public PosActionContinuation(q16 state, q16 state2, q16 state3, q16 state4, q16 state5, b46 navController, User user) {
        this.stage = 2;
        this.fourth = state;
        this.first = user;
        this.fifth = state2;
        this.sixth = state3;
        this.second = navController;
        this.seventh = state4;
        this.third = state5;
    }

    /**
     * Stage 7 form. All four q16 values are forwarded unchanged to PhotoUploadCoroutine together
     * with the context and errorDialogs.
     */
    public PosActionContinuation(js2 scope, q16 state, q16 state2, Context context, q16 state3, ErrorDialogs errorDialogs, q16 state4) {
        this.stage = 7;
        this.second = scope;
        this.third = context;
        this.first = errorDialogs;
        this.fourth = state;
        this.fifth = state2;
        this.sixth = state3;
        this.seventh = state4;
    }

    /**
     * Stage 4 form. fourth goes into the DispatchTask, fifth receives error text, sixth the local
     * IP, seventh the started server and second the joined address string.
     */
    public PosActionContinuation(Context context, Handler handler, q16 state, q16 state2, q16 state3, q16 state4, q16 state5) {
        this.stage = 4;
        this.third = context;
        this.first = handler;
        this.fourth = state;
        this.fifth = state2;
        this.sixth = state3;
        this.seventh = state4;
        this.second = state5;
    }

    /**
     * Stage 5 form. The q16 goes to fourth and is passed to ComposeItemContent; the yd8 goes to
     * seventh, where p() reads it as the Boolean that decides whether the divider is added.
     */
    public PosActionContinuation(List list, List list2, ProductMap receiptState, ProductMap receiptState2, ProductMap receiptState3, q16 state, yd8 state2) {
        this.stage = 5;
        this.first = list;
        this.second = list2;
        this.third = receiptState;
        this.fifth = receiptState2;
        this.sixth = receiptState3;
        this.fourth = state;
        this.seventh = state2;
    }

    @Override
    public final Object p(Object obj) {
        int i = this.stage;
        Object obj2 = this.sixth;
        Object obj3 = this.fifth;
        Object obj4 = this.seventh;
        Object obj5 = this.second;
        Object obj6 = this.first;
        yd8 obj7 = this.fourth;
        Object obj8 = this.third;
        kotlin.Unit unit = h99.a;
        // Stays null unless stage 4 succeeds in starting a server; the later checks in that branch
        // depend on this.
        MigrationServer migrationServer = null;
        switch (i) {
            case 0:
                te5 serviceHost = (te5) obj6;
                js2 coroutineScope = (js2) obj5;
                Context context = (Context) obj8;
                q16 mutableState = (q16) obj7;
                q16 mutableState2 = (q16) obj3;
                q16 mutableState3 = (q16) obj2;
                q16 mutableState4 = (q16) obj4;
                ((yl3) obj).getClass();
                DeferredAction2 deferredAction2 = new DeferredAction2(coroutineScope, mutableState, mutableState2, context, mutableState3, mutableState4);
                // The action is registered through serviceHost.i() before the ActionResult
                // wrapping the same host and action is returned.
                serviceHost.i().a(deferredAction2);
                return new ActionResult(2, serviceHost, deferredAction2);
            case 1:
                StockLoad stockLoad = (StockLoad) obj6;
                Map map = (Map) obj5;
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) obj8;
                yd8 categoriesState = (yd8) obj3;
                yd8 categoriesState2 = (yd8) obj2;
                Map map2 = (Map) obj4;
                jc5 lazyListScope = (jc5) obj;
                lazyListScope.getClass();
                // Three single items are added in this order, so they come before the per-element
                // items.
                StockLoadHeaderLambda headerLambda = new StockLoadHeaderLambda(stockLoad, map, simpleDateFormat, 0);
                jc5.f(lazyListScope, null, new xf2(headerLambda, true, -900202171), 3);
                StockLoadSummaryLambda summaryLambda = new StockLoadSummaryLambda(stockLoad, obj7, categoriesState, 1);
                jc5.f(lazyListScope, null, new xf2(summaryLambda, true, 339210236), 3);
                SettledAmountLambda amountLambda = new SettledAmountLambda(categoriesState2, 5);
                jc5.f(lazyListScope, null, new xf2(amountLambda, true, 417331325), 3);
                // The item count comes from the list read here, and ListItemLambda,
                // ListContentLambda and ContentLambda all capture that same list object.
                List list = (List) categoriesState2.getValue();
                ListKeyLambda listKeyLambda = new ListKeyLambda(1);
                int size = list.size();
                ListItemLambda listItemLambda = new ListItemLambda(22, listKeyLambda, list);
                ListContentLambda listContentLambda = new ListContentLambda(list, 0);
                ContentLambda contentLambda = new ContentLambda(list, stockLoad, map2, 5);
                lazyListScope.g(size, listItemLambda, listContentLambda, new xf2(contentLambda, true, 802480018));
                return unit;
            case 2:
                q16 mutableState5 = (q16) obj7;
                User user = (User) obj6;
                q16 mutableState6 = (q16) obj3;
                q16 mutableState7 = (q16) obj2;
                b46 navController = (b46) obj5;
                q16 mutableState8 = (q16) obj4;
                q16 loadingState = (q16) obj8;
                jc5 lazyListScope2 = (jc5) obj;
                lazyListScope2.getClass();
                UserHeaderLambda headerLambda2 = new UserHeaderLambda(mutableState5, user, mutableState6, mutableState7, 0);
                jc5.f(lazyListScope2, null, new xf2(headerLambda2, true, -1412087177), 3);
                NavigationLambda navigationLambda = new NavigationLambda(navController, mutableState8, 4);
                jc5.f(lazyListScope2, null, new xf2(navigationLambda, true, -458843680), 3);
                // One of two middle sections is added: a single EmptyListContent item when the
                // list is empty, otherwise one item per element. In both cases the loading item is
                // appended after it.
                if (((List) mutableState8.getValue()).isEmpty()) {
                    jc5.f(lazyListScope2, null, EmptyListContent.INSTANCE, 3);
                } else {
                    List list2 = (List) mutableState8.getValue();
                    ListKeyLambda listKeyLambda2 = new ListKeyLambda(4);
                    int size2 = list2.size();
                    ListItemLambda listItemLambda2 = new ListItemLambda(23, listKeyLambda2, list2);
                    ListContentLambda listContentLambda2 = new ListContentLambda(list2, 1);
                    ListItemsLambda listItemsLambda = new ListItemsLambda(list2, mutableState8, 6);
                    lazyListScope2.g(size2, listItemLambda2, listContentLambda2, new xf2(listItemsLambda, true, 802480018));
                }
                LoadingLambda loadingLambda = new LoadingLambda(loadingState, 18);
                jc5.f(lazyListScope2, null, new xf2(loadingLambda, true, -629683137), 3);
                return unit;
            case 3:
                js2 coroutineScope2 = (js2) obj5;
                q16 mutableState25 = (q16) obj7;
                Context context2 = (Context) obj8;
                ProductRepository productRepository = (ProductRepository) obj6;
                b46 navController2 = (b46) obj2;
                ErrorDialogs errorDialogs3 = (ErrorDialogs) obj4;
                q16 mutableState26 = (q16) obj3;
                CartSettlementModel cartSettlementModel = (CartSettlementModel) obj;
                cartSettlementModel.getClass();
                // The flag is set to false synchronously, before sha.d receives the cart
                // coroutine, so it is already false when this branch returns.
                mutableState25.setValue(Boolean.FALSE);
                sha.d(coroutineScope2, null, null, new CartActionsCoroutine(context2, cartSettlementModel, productRepository, navController2, errorDialogs3, mutableState26, null), 3);
                return unit;
            case 4:
                Context context3 = (Context) obj8;
                Handler handler = (Handler) obj6;
                q16 mutableState12 = (q16) obj7;
                q16 mutableState10 = (q16) obj3;
                q16 mutableState11 = (q16) obj2;
                q16 mutableState9 = (q16) obj4;
                q16 mutableState13 = (q16) obj5;
                ((yl3) obj).getClass();
                // Any exception from construction or start() is caught. migrationServer then stays
                // null, and mutableState10 gets the exception message, or a fixed fallback text
                // when the message is null.
                try {
                    MigrationServer migrationServer2 = new MigrationServer(context3, new DispatchTask(1, handler, mutableState12));
                    migrationServer2.start();
                    migrationServer = migrationServer2;
                } catch (Exception e) {
                    String message = e.getMessage();
                    mutableState10.setValue(message == null ? "Gagal menyalakan server migrasi" : message);
                }
                NetworkUtils.INSTANCE.getClass();
                // This runs whether or not the server started, so mutableState11 always receives
                // the lookup result, null included.
                String localIp = NetworkUtils.getLocalIp(context3);
                mutableState11.setValue(localIp);
                // Three outcomes. If both the server and the IP exist, the server and the joined
                // address, with the token appended last, are published. If there is a server but
                // no IP, a fixed hint goes to mutableState10. If there is no server, the earlier
                // error text is left as it is.
                if (migrationServer != null && localIp != null) {
                    mutableState9.setValue(migrationServer);
                    int port = migrationServer.getPort();
                    String token = migrationServer.getToken();
                    mutableState13.setValue(Logger.formatMigrationUrl("posapp://migrate?ip=", port, localIp, "&port=", "&token=").append(token).toString());
                } else if (migrationServer != null) {
                    mutableState10.setValue("Tidak bisa mendapatkan IP lokal. Pastikan WiFi/hotspot aktif.");
                }
                // Returned even when migrationServer is still null.
                return new MigrationServerResult(13, migrationServer);
            case 5:
                List list3 = (List) obj6;
                List list4 = (List) obj5;
                ProductMap receiptState = (ProductMap) obj8;
                ProductMap receiptState2 = (ProductMap) obj3;
                ProductMap receiptState3 = (ProductMap) obj2;
                q16 mutableState14 = (q16) obj7;
                yd8 categoriesState3 = (yd8) obj4;
                jc5 lazyListScope3 = (jc5) obj;
                lazyListScope3.getClass();
                // The note item is added only for a non-empty list3. It is the one item in this
                // file added with a fixed string key instead of null.
                if (!list3.isEmpty()) {
                    HiddenNoteLambda hiddenNoteLambda = new HiddenNoteLambda(list3, 27);
                    jc5.f(lazyListScope3, "catatan_tersembunyi", new xf2(hiddenNoteLambda, true, -58622890), 2);
                }
                IntRouteFactory intRouteFactory = new IntRouteFactory(4);
                int size3 = list4.size();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(15, intRouteFactory, list4);
                ListContentLambda listContentLambda3 = new ListContentLambda(list4, 28);
                ComposeItemContent composeItemContent = new ComposeItemContent(list4, receiptState, receiptState2, receiptState3, mutableState14, 2);
                lazyListScope3.g(size3, itemKeyLambda, listContentLambda3, new xf2(composeItemContent, true, 802480018));
                // The divider depends on the Boolean read from the seventh slot at this call. The
                // footer is added in every case and always comes last.
                if (((Boolean) categoriesState3.getValue()).booleanValue()) {
                    jc5.f(lazyListScope3, null, DetailLambdas.dividerItem, 3);
                }
                jc5.f(lazyListScope3, null, DetailLambdas.footerItem, 3);
                return unit;
            case 6:
                te5 serviceHost2 = (te5) obj6;
                BluetoothPrinterHelper bluetoothPrinterHelper = (BluetoothPrinterHelper) obj5;
                q16 mutableState15 = (q16) obj7;
                PrinterSettings printerSettings = (PrinterSettings) obj4;
                Context context4 = (Context) obj8;
                q16 mutableState16 = (q16) obj3;
                q16 mutableState17 = (q16) obj2;
                ((yl3) obj).getClass();
                DeferredAction2 deferredAction22 = new DeferredAction2(mutableState15, mutableState16, mutableState17, printerSettings, context4, bluetoothPrinterHelper);
                serviceHost2.i().a(deferredAction22);
                return new ActionResult(16, serviceHost2, deferredAction22);
            case 7:
                js2 coroutineScope3 = (js2) obj5;
                Context context5 = (Context) obj8;
                ErrorDialogs errorDialogs = (ErrorDialogs) obj6;
                q16 mutableState18 = (q16) obj7;
                q16 mutableState19 = (q16) obj3;
                q16 mutableState20 = (q16) obj2;
                q16 mutableState21 = (q16) obj4;
                q5 activityResult = (q5) obj;
                activityResult.getClass();
                // An upload is launched only when the result's c field is -1, its f intent is
                // non-null and that intent carries a Uri under the cropper output key. In every
                // other case the branch returns unit without side effects.
                if (activityResult.c == -1) {
                    Intent intent = activityResult.f;
                    Uri uri = null;
                    if (intent != null) {
                        uri = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                    }
                    if (uri != null) {
                        sha.d(coroutineScope3, null, null, new PhotoUploadCoroutine(context5, uri, errorDialogs, mutableState18, mutableState19, mutableState20, mutableState21, null), 3);
                    }
                }
                return unit;
            default:
                Context context6 = (Context) obj8;
                q16 mutableState22 = (q16) obj7;
                Long l = (Long) obj6;
                PrinterViewModel printerViewModel = (PrinterViewModel) obj5;
                ErrorDialogs errorDialogs2 = (ErrorDialogs) obj4;
                q16 mutableState23 = (q16) obj3;
                q16 mutableState24 = (q16) obj2;
                Uri uri2 = (Uri) obj;
                // A null Uri does nothing. A non-null one is stored at once, even if the copy that
                // follows fails.
                if (uri2 != null) {
                    mutableState22.setValue(uri2);
                    String copyToStorage = FileStorage.copyToStorage(context6, uri2, "user_photos");
                    // A null from copyToStorage ends the branch. The upload also needs
                    // PhotoPolicy.canUpload to pass on mutableState24 and a non-null id.
                    if (copyToStorage != null) {
                        mutableState23.setValue(copyToStorage);
                        if (PhotoPolicy.canUpload(mutableState24) && l != null) {
                            long longValue = l.longValue();
                            printerViewModel.getClass();
                            sha.d(n5a.c(printerViewModel), null, null, new PosSuspendTask(11, longValue, copyToStorage, printerViewModel), 3);
                            // The success message is shown right after the hand-off to sha.d; this
                            // method never inspects how PosSuspendTask ends.
                            ErrorDialogs.show(errorDialogs2, "Foto berhasil diupdate");
                        }
                    }
                }
                return unit;
        }
    }
}
