/*
 * Packs many small UI event handlers into one class. Each constructor records a label and up to
 * four objects in the arg0–arg3 fields. b() switches on the label, casts those fields back to the
 * types its branch expects, and runs that branch. Most branches read or write q16 holders through
 * getValue/setValue, hand a task object to sha.d, navigate through b46, or update preferences,
 * session or license data. Every branch returns h99.a. The same field holds different kinds of
 * object under different labels, so the constructor used must fit the label's branch, or the casts
 * in b() throw ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;

import id.selberel.pos.data.dao.BundleWithItems;
import id.selberel.pos.data.database.SelberelDatabase;
import id.selberel.pos.data.entity.BuyGetFreePromo;
import id.selberel.pos.data.entity.Category;
import id.selberel.pos.data.entity.Customer;
import id.selberel.pos.data.model.CartItem;
import id.selberel.pos.util.DepositPinHelper;
import id.selberel.pos.util.DeviceLicenseManager;
import id.selberel.pos.util.DocumentNumberGenerator;
import id.selberel.pos.util.SessionManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Merged UI callbacks; {@link #label} selects which body {@link #b()} runs.
 */
public final class PosUiStateHandlers implements yd4 {

    /**
     * Chooses the branch of b(): values 0 to 28 each have their own branch, and any other value
     * falls through to the default branch.
     */
    public final int label;

    /**
     * What each of these fields holds depends on the label; the casts at the top of each branch in
     * b() show the expected type for that label.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public PosUiStateHandlers(
            js2 scope,
            q16 mutableState,
            b46 navController,
            Context context
    ) {
        // The scope goes into arg2 and the state into arg1, matching the casts in branch 11.
        this.label = 11;
        this.arg0 = context;
        this.arg2 = scope;
        this.arg1 = mutableState;
        this.arg3 = navController;
    }

    public PosUiStateHandlers(
            int label,
            q16 mutableState,
            q16 mutableState2,
            Object arg0,
            Object arg3
    ) {
        // The label comes from the caller; the two state holders always land in arg1 and arg2,
        // whatever the label.
        this.label = label;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
    }

    public PosUiStateHandlers(
            js2 scope,
            q16 mutableState,
            Context context,
            q16 mutableState2
    ) {
        // The context is stored in arg3 and the second state in arg2, which is where branch 2
        // reads them.
        this.label = 2;
        this.arg0 = scope;
        this.arg1 = mutableState;
        this.arg3 = context;
        this.arg2 = mutableState2;
    }

    public PosUiStateHandlers(
            QuantityItem item,
            q16 mutableState,
            q16 mutableState2,
            q16 mutableState3
    ) {
        // Fixed to branch 6, which reads the item from arg0 and the amount, list and editing
        // states from arg1 to arg3.
        this.label = 6;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg0 = item;
        this.arg3 = mutableState3;
    }

    public PosUiStateHandlers(
            q16 mutableState,
            q16 mutableState2,
            q16 mutableState3,
            PromoViewModel viewModel
    ) {
        // Fixed to branch 8; the view model goes into arg0 even though it is the last parameter.
        this.label = 8;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg3 = mutableState3;
        this.arg0 = viewModel;
    }

    public PosUiStateHandlers(
            Object arg0,
            Object arg2,
            Object arg3,
            q16 arg1,
            int label
    ) {
        // The q16 parameter comes fourth but is stored in arg1, so callers pass the other three
        // objects for arg0, arg2 and arg3 first.
        this.label = label;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    public PosUiStateHandlers(
            Object arg0,
            Object arg1,
            Object arg2,
            Object arg3,
            int label
    ) {
        // Plain positional form: each parameter goes to the field of the same number.
        this.label = label;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Runs the handler chosen by label and always returns h99.a; there is no error result, and
     * failures surface as exceptions from casts or callees.
     */
    @Override
    public final Object b() {
        switch (this.label) {

            case 0 -> {
                Category category = (Category) this.arg0;
                q16 nameState = (q16) this.arg1;
                q16 typeState = (q16) this.arg2;
                q16 errorState = (q16) this.arg3;

                // Prefills the edit inputs from the chosen category and clears any earlier error
                // text.
                nameState.setValue(category.getName());
                typeState.setValue(category.getType());
                errorState.setValue("");

                return h99.a;
            }

            case 1 -> {
                CategoryViewModel viewModel = (CategoryViewModel) this.arg0;
                q16 nameInput = (q16) this.arg1;
                q16 selectedName = (q16) this.arg2;
                q16 dialogVisible = (q16) this.arg3;

                // Nothing at all happens when bj8.L reports true for the input; the dialog stays
                // open and the input is kept.
                if (!bj8.L((String) nameInput.getValue())) {
                    // A new category with id 0L and fixed type "expense", named from the bj8.h0
                    // form of the input.
                    Category category = new Category(0L, bj8.h0((String) nameInput.getValue()).toString(), "expense", null, null, 0L, 0L, 121, null);
                    na2 scope = n5a.c(viewModel);
                    se3 dispatcher = pl3.a;
                    sha.d(scope, ie3.i, null,
                            new CategoryTask(viewModel, category, null, 1), 2);
                    // The selection must be taken from the input before the next line clears it,
                    // or it would be set from the emptied value.
                    selectedName.setValue(bj8.h0((String) nameInput.getValue()).toString());
                    nameInput.setValue("");
                    dialogVisible.setValue(Boolean.FALSE);
                }
                return h99.a;
            }

            case 2 -> {
                js2 scope = (js2) this.arg0;
                q16 showLoadingDialog = (q16) this.arg1;
                Context context = (Context) this.arg3;
                q16 resultState = (q16) this.arg2;

                // The loading flag is raised before the task is handed off, and the task receives
                // the same flag together with the result state.
                showLoadingDialog.setValue(Boolean.TRUE);
                se3 dispatcher = pl3.a;
                sha.d(scope, ie3.i, null,
                        new LoadingTask(0, null, resultState, showLoadingDialog, context), 2);
                return h99.a;
            }

            case 3 -> {
                String errorMessage = (String) this.arg0;
                js2 scope = (js2) this.arg2;
                MessageHost messageHost = (MessageHost) this.arg3;
                q16 showNotice = (q16) this.arg1;

                // A null message starts MessageTask; any non-null message only raises the notice
                // flag and starts no task.
                if (errorMessage == null) {
                    sha.d(scope, null, null,
                            new MessageTask(messageHost, null, 3), 3);
                } else {
                    showNotice.setValue(Boolean.TRUE);
                }
                return h99.a;
            }

            case 4 -> {
                String selectedSize = (String) this.arg0;
                SharedPreferences preferences = (SharedPreferences) this.arg2;
                ae4 onSizeChange = (ae4) this.arg3;
                q16 currentSize = (q16) this.arg1;

                // Picking the size that is already current does nothing: no write, no callback.
                if (!lx4.h((String) currentSize.getValue(), selectedSize)) {
                    currentSize.setValue(selectedSize);
                    // The new size is saved under "receipt_paper_size" with apply(), which writes
                    // asynchronously, and only then is onSizeChange told.
                    preferences.edit().putString("receipt_paper_size", selectedSize).apply();
                    onSizeChange.p(selectedSize);
                }
                return h99.a;
            }

            case 5 -> {
                qe4 callback = (qe4) this.arg0;
                q16 firstState = (q16) this.arg1;
                q16 secondState = (q16) this.arg2;
                q16 flagState = (q16) this.arg3;

                // The three current values go to callback.j in this order: the first state's
                // value, the text, then the flag.
                Object value = firstState.getValue();
                String text = (String) secondState.getValue();
                Boolean flag = (Boolean) flagState.getValue();
                callback.j(value, text, flag);
                return h99.a;
            }

            case 6 -> {
                q16 amountInput = (q16) this.arg1;
                q16 itemsState = (q16) this.arg2;
                QuantityItem target = (QuantityItem) this.arg0;
                q16 editingItem = (q16) this.arg3;

                // The input goes through ij8.s with "," and "." and then hj8.m, which yields a
                // Number or null.
                Number number = hj8.m(ij8.s((String) amountInput.getValue(), ",", "."));
                if (number != null) {
                    // Rejects zero, negatives and NaN, since !(NaN > 0.0) is true; for example an
                    // input of "0" gives 0.0 and leaves the list unchanged.
                    if (!(number.doubleValue() > 0.0)) {
                        number = null;
                    }
                    if (number != null) {
                        double quantity = number.doubleValue();
                        List<QuantityItem> items = (List<QuantityItem>) itemsState.getValue();
                        // A new list is built instead of editing the old one, so the state
                        // receives a different instance. Every entry whose key equals the target's
                        // key gets the new quantity.
                        ArrayList<QuantityItem> updated = new ArrayList<>(ac2.d(items, 10));
                        for (QuantityItem item : items) {
                            if (item.getKey().equals(target.getKey())) {
                                item = QuantityItem.copyWithQuantity(item, quantity);
                            }
                            updated.add(item);
                        }
                        itemsState.setValue(updated);
                    }
                }
                // Runs on every path, so the editor closes even when the amount is rejected.
                editingItem.setValue(null);
                return h99.a;
            }

            case 7 -> {
                String selected = (String) this.arg0;
                q16 currentValue = (q16) this.arg1;
                q16 pendingValue = (q16) this.arg2;
                q16 changed = (q16) this.arg3;

                // Marks a pending change only when the selection differs from the current value;
                // the current value itself is left untouched here.
                if (!lx4.h((String) currentValue.getValue(), selected)) {
                    pendingValue.setValue(selected);
                    changed.setValue(Boolean.TRUE);
                }
                return h99.a;
            }

            case 8 -> {
                q16 confirmVisible = (q16) this.arg1;
                q16 processing = (q16) this.arg2;
                q16 selectedPromo = (q16) this.arg3;
                PromoViewModel viewModel = (PromoViewModel) this.arg0;

                // The confirmation closes and processing is set before the promo is read, so both
                // happen even when no promo is selected.
                confirmVisible.setValue(Boolean.FALSE);
                processing.setValue(Boolean.TRUE);
                BuyGetFreePromo promo = (BuyGetFreePromo) selectedPromo.getValue();
                if (promo != null) {
                    na2 scope = n5a.c(viewModel);
                    se3 dispatcher = pl3.a;
                    sha.d(scope, ie3.i, null,
                            new PromoTask(viewModel, promo, null, 0), 2);
                }
                return h99.a;
            }

            case 9 -> {
                CartItem item = (CartItem) this.arg0;
                q16 selectedItem = (q16) this.arg1;
                q16 noteInput = (q16) this.arg2;
                q16 showNoteDialog = (q16) this.arg3;

                // Opens the note dialog for this item, starting the input at the item's existing
                // note.
                selectedItem.setValue(item);
                noteInput.setValue(item.getNote());
                showNoteDialog.setValue(Boolean.TRUE);
                return h99.a;
            }

            case 10 -> {
                oe4 onNoteChange = (oe4) this.arg0;
                q16 selectedItem = (q16) this.arg1;
                q16 noteInput = (q16) this.arg2;
                q16 showNoteDialog = (q16) this.arg3;

                // The item comes from the selection made in branch 9; the note passed on is the
                // bj8.h0 form of the input.
                CartItem item = (CartItem) selectedItem.getValue();
                onNoteChange.m(item, bj8.h0((String) noteInput.getValue()).toString());
                showNoteDialog.setValue(Boolean.FALSE);
                return h99.a;
            }

            case 11 -> {
                Context context = (Context) this.arg0;
                js2 scope = (js2) this.arg2;
                q16 mutableState = (q16) this.arg1;
                b46 navController = (b46) this.arg3;

                // The state is cleared and the session wiped before NavigationTask is handed off,
                // so the task starts after both are done.
                mutableState.setValue(null);
                new SessionManager(context).clearSession();
                se3 dispatcher = pl3.a;
                sha.d(scope, ie3.i, null,
                        new NavigationTask(context, navController, null, 20), 2);
                return h99.a;
            }

            case 12 -> {
                Customer customer = (Customer) this.arg0;
                MessageHost messageHost = (MessageHost) this.arg2;
                CustomerViewModel viewModel = (CustomerViewModel) this.arg3;
                q16 showDialog = (q16) this.arg1;

                if (customer != null) {
                    // Saves a copy of the customer with the current time, chosen through
                    // copyWithDefaults and its mask argument.
                    viewModel.updateCustomer(Customer.copyWithDefaults(customer, 0L, null, null, null, null, null, null, 0.0, false, null,
                            System.currentTimeMillis(), 0L, null, 2064383));
                }
                // The dialog closes and the message shows even when customer is null and nothing
                // was saved.
                showDialog.setValue(Boolean.FALSE);
                MessageHost.show(messageHost, "PIN deposit dihapus");
                return h99.a;
            }

            case 13 -> {
                String storedHash = (String) this.arg0;
                ae4 onSuccess = (ae4) this.arg3;
                q16 pinInput = (q16) this.arg1;
                q16 errorState = (q16) this.arg2;

                // Checks the entered PIN against the stored "v1" salted hash; a blank or malformed
                // stored value always counts as a wrong PIN.
                DepositPinHelper.INSTANCE.getClass();

                String enteredPin = (String) pinInput.getValue();

                // Stored format is "v1:<salt>:<sha-256 hex of salt + pin>"
                boolean result = false;
                if (!bj8.L(storedHash)) {
                    // Only exactly three parts with "v1" first are accepted; any other shape
                    // leaves result false.
                    List parts = bj8.W(storedHash, new String[]{":"}, 6);
                    if (parts.size() == 3 && lx4.h(parts.get(0), "v1")) {
                        // A null PIN would join as the text "null", since Java string
                        // concatenation turns null into "null".
                        String toHash = parts.get(1) + enteredPin;

                        MessageDigest digest;
                        try {
                            // SHA-256 must be present on every Java platform, so this catch is not
                            // expected to run; sneakyThrow rethrows the exception unchecked
                            // anyway.
                            digest = MessageDigest.getInstance("SHA-256");
                        } catch (NoSuchAlgorithmException e) {
                            throw sneakyThrow(e);
                        }
                        // The text is turned into bytes with the charset j72.a before hashing, so
                        // the stored hash must have been made with the same encoding.
                        byte[] bytes = toHash.getBytes(j72.a);

                        byte[] hashBytes = digest.digest(bytes);

                        // The hex text from du.t is compared with String.equals, so letter case
                        // must match the stored third part.
                        String enteredHash = du.t(hashBytes, new HexFormatLambda(21));
                        result = enteredHash.equals(parts.get(2));
                    }
                }

                // Success calls onSuccess with null and sets no error; failure only sets the error
                // text and leaves the input as it is.
                if (result) {
                    onSuccess.p(null);
                } else {
                    errorState.setValue("PIN salah");
                }
                return h99.a;
            }

            case 14 -> {
                SessionManager sessionManager = (SessionManager) this.arg0;
                b46 navController = (b46) this.arg1;
                js2 scope = (js2) this.arg2;
                SelberelDatabase database = (SelberelDatabase) this.arg3;

                // Both checks must pass for navController.g(); otherwise SessionCheckTask gets the
                // session, navigation and database.
                if (sessionManager.isLoggedIn() && navController.c() != null) {
                    navController.g();
                } else {
                    sha.d(scope, null, null,
                            new SessionCheckTask(sessionManager, navController, database, null, 27), 3);
                }
                return h99.a;
            }

            case 15 -> {
                DocumentNumberGenerator generator = (DocumentNumberGenerator) this.arg0;
                MessageHost messageHost = (MessageHost) this.arg3;
                q16 prefix = (q16) this.arg1;
                q16 resetMode = (q16) this.arg2;

                // Copies the edited prefix and reset mode from their states into the generator,
                // then confirms with a message.
                generator.setPrefix((String) prefix.getValue());
                generator.setResetMode((DocumentNumberGenerator.ResetMode) resetMode.getValue());

                MessageHost.show(messageHost, "Pengaturan berhasil disimpan");
                return h99.a;
            }

            case 16 -> {
                SessionManager sessionManager = (SessionManager) this.arg0;
                b46 navController = (b46) this.arg2;
                AppScreen screen = (AppScreen) this.arg3;

                // Logs out and navigates to screen.route only when the state in arg1 holds true;
                // otherwise nothing happens.
                if ((Boolean) ((q16) this.arg1).getValue()) {
                    sessionManager.logout();
                    b46.e(navController, screen.route);
                }
                return h99.a;
            }

            case 17 -> {
                Float startValue = (Float) this.arg0;
                gt4 animationState = (gt4) this.arg1;
                Float endValue = (Float) this.arg2;
                ft4 animationSpec = (ft4) this.arg3;

                // Float.equals returns false when the stored value is null, so the first call
                // always takes this path.
                if (!startValue.equals(animationState.c) || !endValue.equals(animationState.f)) {
                    animationState.c = startValue;
                    animationState.f = endValue;
                    // When either bound changes, both are stored and r is rebuilt from the spec
                    // and the new bounds before the remaining fields are set.
                    animationState.r = new jt8(animationSpec, l5a.f, startValue, endValue, null);
                    animationState.r0.b.setValue(Boolean.TRUE);
                    animationState.C = false;
                    animationState.Z = true;
                }
                return h99.a;
            }

            case 18 -> {
                u55 keyboardController = (u55) this.arg0;
                b46 navController = (b46) this.arg2;
                Long orderId = (Long) this.arg3;

                ((q16) this.arg1).setValue(Boolean.FALSE);
                // The state is turned off and keyboardController.f() is called before navigating.
                keyboardController.f();

                // For orderId 42 the route is "customer_order_detail/42"; a null id gives
                // "customer_order_detail/null".
                navController.d("customer_order_detail/" + orderId, new NavOptionsLambda(orderId, 0));

                return h99.a;
            }

            case 19 -> {
                oe4 completion = (oe4) this.arg0;
                BundleWithItems bundle = (BundleWithItems) this.arg2;
                List cartProduct = (List) this.arg3;

                ((q16) this.arg1).setValue(null);
                // The state in arg1 is cleared before the completion gets the bundle and the cart
                // list.
                completion.m(bundle, cartProduct);

                return h99.a;
            }

            case 20 -> {
                List cartItems = (List) this.arg0;
                yd4 querySuffix = (yd4) this.arg1;
                Long openOrderId = (Long) this.arg2;
                b46 navController = (b46) this.arg3;

                // Uri.encode escapes characters such as "/" and "?", so the cart's JSON fits in
                // one path segment.
                String serialized = Uri.encode(new Gson().toJson(cartItems));
                // The suffix is added verbatim after saveMode=true, so it joins that query string
                // as it stands.
                String paymentTerms = (String) querySuffix.b();

                String path;
                // For openOrderId 7 and suffix "&x=1" the route is
                // "payment_confirmation/<encoded>?openOrderId=7&saveMode=true&x=1".
                if (openOrderId != null) {
                    path = "payment_confirmation/" + serialized + "?openOrderId=" + openOrderId + "&saveMode=true" + paymentTerms;
                } else {
                    path = "payment_confirmation/" + serialized + "?saveMode=true" + paymentTerms;
                }
                b46.e(navController, path);
                return h99.a;
            }

            case 21 -> {
                Context context = (Context) this.arg0;
                String licenseKey = (String) this.arg1;
                js2 scope = (js2) this.arg2;
                MessageHost messageHost = (MessageHost) this.arg3;

                // The service name "clipboard" is the same string as Context.CLIPBOARD_SERVICE.
                Object clipboardService = context.getSystemService("clipboard");
                ClipboardManager cm = (ClipboardManager) clipboardService;

                // The license key is copied as plain text under the label "Kode Lisensi", and then
                // NoticeTask is handed off.
                ClipData androidClipData = ClipData.newPlainText("Kode Lisensi", licenseKey);
                cm.setPrimaryClip(androidClipData);

                sha.d(scope, null, null,
                        new NoticeTask(messageHost, null, 7), 3);

                return h99.a;
            }

            case 22 -> {
                Context context = (Context) this.arg0;
                SessionManager sessionManager = (SessionManager) this.arg3;

                DeviceLicenseManager.INSTANCE.getClass();
                // Resets the license with true, clears the session, then turns off the state in
                // arg1 and sets the one in arg2 to "activation".
                DeviceLicenseManager.resetLicense(context, true);
                sessionManager.clearSession();

                ((q16) this.arg1).setValue(Boolean.FALSE);
                ((q16) this.arg2).setValue("activation");
                return h99.a;
            }

            case 23 -> {
                o58 target = (o58) this.arg0;
                hd8 first = (hd8) this.arg1;
                hd8 second = (hd8) this.arg2;
                hd8 third = (hd8) this.arg3;

                // Only stores the three values into e, f and c of the target; nothing else is read
                // or changed.
                target.e = first;
                target.f = second;
                target.c = third;

                return h99.a;
            }

            case 24 -> {
                o58 sheetState = (o58) this.arg0;
                js2 coroutineScope = (js2) this.arg1;
                jm progress = (jm) this.arg2;
                yd4 onDismiss = (yd4) this.arg3;

                // Collapse to the partially expanded state when possible, otherwise hide and then dismiss
                if ((t58) sheetState.d.g.getValue() == t58.Expanded) {
                    gp5 anchors = sheetState.d.d();
                    final t58 partiallyExpanded = t58.PartiallyExpanded;
                    if (anchors.a.containsKey(partiallyExpanded)) {
                        // Two tasks start here and the branch returns early, so onDismiss is not
                        // used on this path.
                        sha.d(coroutineScope, null, null,
                                new av(progress, null, 14), 3);
                        sha.d(coroutineScope, null, null,
                                new jv5(sheetState, null, 0), 3);
                        return h99.a;
                    }
                }
                // onDismiss is not called directly; it is wrapped in rp and passed to j on the
                // value returned by this sha.d call.
                sha.d(coroutineScope, null, null,
                        new jv5(sheetState, null, 1), 3)
                        .j(new rp(7, onDismiss));
                return h99.a;
            }

            case 25 -> {
                ServerModeManager serverMode = (ServerModeManager) this.arg0;
                Integer port = (Integer) this.arg2;
                Context context = (Context) this.arg3;
                q16 showDialog = (q16) this.arg1;

                // A null port falls back to 8765.
                int serverPort = port != null ? port.intValue() : 8765;
                // The sync client is stopped before the server starts on the chosen port; then the
                // dialog closes and a short toast is shown.
                serverMode.syncClient.stop();
                serverMode.serverManager.start(serverPort);
                showDialog.setValue(Boolean.FALSE);
                Toast.makeText(context, "Server mode aktif", Toast.LENGTH_SHORT).show();
                return h99.a;
            }

            case 26 -> {
                List items = (List) this.arg0;
                ae4 function1 = (ae4) this.arg2;
                pl6 selectedIndex = (pl6) this.arg3;
                q16 showConfirmFinishDialog = (q16) this.arg1;

                // Works on a copy, so the caller's list is not changed; the shortened copy goes to
                // function1.
                ArrayList mutable = new ArrayList(items);
                mutable.remove(selectedIndex.g());
                function1.p(mutable);

                showConfirmFinishDialog.setValue(Boolean.FALSE);
                // After the dialog closes the selection is reset to -1.
                selectedIndex.h(-1);
                return h99.a;
            }

            case 27 -> {
                js2 scope = (js2) this.arg0;
                qe4 callback = (qe4) this.arg3;
                q16 firstState = (q16) this.arg1;
                q16 secondState = (q16) this.arg2;

                // Only starts CallbackTask with the callback and both states; the states are not
                // read here.
                sha.d(scope, null, null,
                        new CallbackTask(callback, firstState, secondState, null), 3);
                return h99.a;
            }

            case 28 -> {
                js2 scope = (js2) this.arg0;
                q16 showEmailDialog = (q16) this.arg1;
                q16 showLoadingDialog = (q16) this.arg2;
                MessageHost messageHost = (MessageHost) this.arg3;

                // The email dialog opens as the loading dialog closes, and then NoticeTask is
                // handed off.
                showEmailDialog.setValue(Boolean.TRUE);
                showLoadingDialog.setValue(Boolean.FALSE);

                sha.d(scope, null, null,
                        new NoticeTask(messageHost, null, 22), 3);
                return h99.a;
            }

            default -> {
                b46 navController = (b46) this.arg0;
                q16 customers = (q16) this.arg1;
                q16 createdAt = (q16) this.arg2;
                q16 showCreateDialog = (q16) this.arg3;

                // Largest value among the customers, or null when the list is empty
                Iterator<Customer> iter = ((List<Customer>) customers.getValue()).iterator();
                // For createdAt values 5, 9 and 3 the loop keeps 9; an empty list leaves null,
                // which is stored below as 0L.
                Long maxCreatedAt = null;
                if (iter.hasNext()) {
                    maxCreatedAt = iter.next().getCreatedAt();
                    while (iter.hasNext()) {
                        Long next = iter.next().getCreatedAt();
                        if (maxCreatedAt.compareTo(next) < 0) {
                            maxCreatedAt = next;
                        }
                    }
                }

                createdAt.setValue(maxCreatedAt != null ? maxCreatedAt.longValue() : 0L);
                showCreateDialog.setValue(Boolean.TRUE);

                // Always opens the form with id 0 once the latest time is stored and the dialog
                // flag is set.
                b46.e(navController, "customer_form/0");
                return h99.a;
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so the caller need not declare
        // the checked exception. The unchecked cast leaves the original object, which is thrown as
        // it is. The RuntimeException return type lets callers write "throw sneakyThrow(e)", so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
