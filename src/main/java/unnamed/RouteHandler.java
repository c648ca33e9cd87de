/*
 * Dispatches a navigation destination to one composable screen: the kind fixed at construction
 * selects a branch of invoke, with cases 0 to 28 and a default for any other value. Each call
 * casts its four arguments to a request context, navigation entry, composer and Integer flags.
 * ArgChecks then either takes them as given or yields the entry's argument bundle. The branch
 * reads named arguments with defaults and calls one screen's show function with owner and the
 * composer. Several branches memoize a callback wrapper around owner in the composer's remembered
 * value, rebuilding it only when owner reports changed or the empty sentinel comes back. Every
 * branch returns UnitResult.INSTANCE.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import id.selberel.pos.ui.navigation.SelberelNavigationKt$SelberelNavigation$3$1$33$cartItems$1;

import java.util.ArrayList;
import java.util.List;

public final class RouteHandler implements ComposeFunction4 {
    /**
     * Branch selector for invoke, fixed per instance; any value outside 0 to 28, negatives
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * Every branch uses it, either passed to the screen directly or wrapped in a remembered
     * callback. A change to it is what forces those callbacks to be rebuilt.
     */
    public final b46 owner;

    public RouteHandler(b46 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Casts throw ClassCastException when an argument lacks the type a branch expects, and
     * flagsArg must be an Integer in every branch. The return value is always the unit result, so
     * callers depend only on the screen call's side effects.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // These locals are fresh defaults on each call, shared by branches that read optional
        // arguments. cartJson and defaultOrderType are used by case 20, textArg by cases 6 and 24
        // to 27, idArg by each branch that reads an id, intArg by cases 0 and 23, and optionalId
        // by cases 0 and 2.
        String cartJson = "[]";
        String textArg = "";
        // When rememberedValue returns this sentinel, a branch builds and stores a new wrapper
        // instead of reusing one.
        Object empty = ComposerDefaults.EMPTY;
        String defaultOrderType = null;
        Long optionalId = null;
        long idArg = 0L;
        b46 owner = this.owner;
        int intArg = 0;
        kotlin.Unit result = UnitResult.INSTANCE;
        switch (kind) {
            case 0: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                // ArgChecks.argumentsOf takes the flags, context and entry and yields a bundle or
                // null. A null bundle and a missing cartJson key both fall back to an empty JSON
                // array.
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                String cart;
                if (bundle == null || (cart = bundle.getString("cartJson")) == null) {
                    cart = "[]";
                }
                // The remaining arguments are read from navEntry.getArgs again rather than from
                // bundle, and each read falls back when that call returns null.
                BaseBundle bundle1 = navEntry.getArgs();
                long openOrderId;
                if (bundle1 != null) {
                    // BaseBundle.getLong yields 0 for a missing key, so an absent id and an
                    // explicit 0 look the same here.
                    openOrderId = bundle1.getLong("openOrderId");
                } else {
                    openOrderId = 0L;
                }
                BaseBundle bundle2 = navEntry.getArgs();
                // saveMode is held as 1 or 0 and falls back to intArg, which is still 0 in this
                // branch.
                int saveMode = bundle2 != null ? bundle2.getBoolean("saveMode") ? 1 : 0 : intArg;
                BaseBundle bundle3 = navEntry.getArgs();
                long customerId;
                if (bundle3 != null) {
                    customerId = bundle3.getLong("customerId");
                } else {
                    customerId = 0L;
                }
                BaseBundle bundle4 = navEntry.getArgs();
                // walkInName stays null when absent; no empty-string default is applied.
                String walkInName = bundle4 != null ? bundle4.getString("walkInName") : null;
                BaseBundle bundle5 = navEntry.getArgs();
                long exchangeRefundId;
                if (bundle5 != null) {
                    exchangeRefundId = bundle5.getLong("exchangeRefundId");
                } else {
                    exchangeRefundId = 0L;
                }
                // Non-positive ids mean "not set"
                Long openOrder = openOrderId > 0L ? Long.valueOf(openOrderId) : null;
                Long customer = customerId > 0L ? Long.valueOf(customerId) : null;
                // optionalId is still null at this point, so an exchangeRefundId of 0 or -3, for
                // example, passes null to the screen just as the other two ids do.
                Long exchangeRefund = exchangeRefundId > 0L ? Long.valueOf(exchangeRefundId) : optionalId;
                PaymentConfirmationKt.PaymentConfirmationScreen(this.owner, cart, openOrder, saveMode != 0, customer, walkInName, exchangeRefund, composer, 0);
                return result;
            }
            case 1: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                // This branch reads no arguments, so it calls ArgChecks.check instead of
                // argumentsOf.
                ArgChecks.check((Integer) flagsArg, context, navEntry);
                // The leading 0 and the composer-before-owner order match the LabelFlow.show call
                // in case 28.
                RouteLoader.show(0, composer, owner, null, null);
                return result;
            }
            case 2: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String poId = bundle.getString("poId");
                    if (poId != null) {
                        // Long.parseLong is strict: a poId of "42" gives 42, and a non-numeric
                        // value throws NumberFormatException out of invoke. A missing poId leaves
                        // idArg at 0.
                        idArg = Long.parseLong(poId);
                    }
                }
                BaseBundle bundle1 = navEntry.getArgs();
                if (bundle1 != null) {
                    String supplierId = bundle1.getString("supplierId");
                    if (supplierId != null) {
                        // supplierId goes through StringParsers.toLongOrNull instead, and a null
                        // result is passed on to the screen as is.
                        optionalId = StringParsers.toLongOrNull(supplierId);
                    }
                }
                PurchaseFlow.show(this.owner, idArg, optionalId, null, null, null, composer, 0);
                return result;
            }
            case 3: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) flagsArg).getClass();
                context.getClass();
                navEntry.getClass();
                // A wrapper with code 13 is built only when owner reports changed or the sentinel
                // comes back. Otherwise the stored wrapper is reused, so the callback keeps its
                // identity across calls while owner stays the same.
                boolean changed = composer.changed(owner);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new FunctionWrapper(owner, 13);
                    composer.updateRememberedValue(remembered);
                }
                NoArgFunction firstAction = (NoArgFunction) remembered;
                // The second wrapper, code 14, is chosen the same way with its own changed and
                // rememberedValue calls. Both wrappers go to DialogFlow.show, and owner itself is
                // not passed.
                boolean changed1 = composer.changed(owner);
                Object remembered1 = composer.rememberedValue();
                if (changed1 || remembered1 == empty) {
                    remembered1 = new FunctionWrapper(owner, 14);
                    composer.updateRememberedValue(remembered1);
                }
                DialogFlow.show(firstAction, (NoArgFunction) remembered1, composer, 0);
                return result;
            }
            case 4: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String poId = bundle.getString("poId");
                    if (poId != null) {
                        idArg = Long.parseLong(poId);
                    }
                }
                b46 navigator = this.owner;
                boolean changed = composer.changed(navigator);
                Object remembered = composer.rememberedValue();
                // Same strict poId parsing as case 2. The remembered callback here is a
                // CallbackWrapper with code 23, reused while owner is unchanged.
                if (changed || remembered == empty) {
                    remembered = new CallbackWrapper(navigator, 23);
                    composer.updateRememberedValue(remembered);
                }
                SupplierFlow.show(navigator, idArg, null, null, null, null, (NoArgFunction) remembered, composer, 0);
                return result;
            }
            case 5: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String poId = bundle.getString("poId");
                    if (poId != null) {
                        idArg = Long.parseLong(poId);
                    }
                }
                // Differs from case 4 only in the wrapper, a FunctionWrapper with code 7, and in
                // the screen called.
                b46 navigator = this.owner;
                boolean changed = composer.changed(navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new FunctionWrapper(navigator, 7);
                    composer.updateRememberedValue(remembered);
                }
                ProductFlow.show(navigator, idArg, (NoArgFunction) remembered, composer, 0);
                return result;
            }
            case 6: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                String excludeIds;
                // excludeIds defaults to an empty string when the bundle is null or lacks the key.
                if (bundle == null || (excludeIds = bundle.getString("excludeIds")) == null) {
                    excludeIds = "";
                }
                BaseBundle bundle1 = navEntry.getArgs();
                if (bundle1 != null) {
                    String excludeVariantIds = bundle1.getString("excludeVariantIds");
                    if (excludeVariantIds != null) {
                        // Both exclusion lists are passed as raw strings; unlike cases 24 to 27,
                        // they are not split into ids here.
                        textArg = excludeVariantIds;
                    }
                }
                UnitPickerComposable.showPurchaseScreen(owner, excludeIds, textArg, composer, 0);
                return result;
            }
            case 7: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                // Cases 7, 9 and 11 share this strict poId read and differ only in the screen
                // called and the number of trailing nulls.
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String poId = bundle.getString("poId");
                    if (poId != null) {
                        idArg = Long.parseLong(poId);
                    }
                }
                ReportFlow.show(this.owner, idArg, null, null, composer, 0);
                return result;
            }
            case 8: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                ArgChecks.check((Integer) flagsArg, context, navEntry);
                ShiftFlow.show(owner, null, null, composer, 0);
                return result;
            }
            case 9: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String poId = bundle.getString("poId");
                    if (poId != null) {
                        idArg = Long.parseLong(poId);
                    }
                }
                PaymentFlow.show(this.owner, idArg, null, null, composer, 0);
                return result;
            }
            case 10: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String settlementId = bundle.getString("settlementId");
                    if (settlementId != null) {
                        // settlementId is parsed under the same strict Long.parseLong rule as
                        // poId, so malformed text throws and a missing key leaves 0.
                        idArg = Long.parseLong(settlementId);
                    }
                }
                SettlementFlow.show(this.owner, idArg, null, null, null, composer, 0);
                return result;
            }
            case 11: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String poId = bundle.getString("poId");
                    if (poId != null) {
                        idArg = Long.parseLong(poId);
                    }
                }
                ReceiptFlow.show(this.owner, idArg, null, null, null, composer, 0);
                return result;
            }
            case 12: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                ArgChecks.check((Integer) flagsArg, context, navEntry);
                TableFlow.show(owner, null, null, composer, 0);
                return result;
            }
            case 13: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                ArgChecks.check((Integer) flagsArg, context, navEntry);
                CartFlow.show(owner, composer, 0);
                return result;
            }
            case 14: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String grId = bundle.getString("grId");
                    if (grId != null) {
                        // grId follows the same strict parsing, and a missing key leaves idArg at
                        // 0.
                        idArg = Long.parseLong(grId);
                    }
                }
                GroupFlow.show(this.owner, idArg, null, null, null, null, composer, 0);
                return result;
            }
            case 15: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                // BaseBundle.getInt yields 0 for a missing initialTab, which matches the 0 used
                // when there is no bundle at all.
                TabFlow.show(owner, null, bundle != null ? bundle.getInt("initialTab") : 0, composer, 0);
                return result;
            }
            case 16: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String orderId = bundle.getString("orderId");
                    if (orderId != null) {
                        // Here orderId arrives as a string and is parsed strictly, whereas case 20
                        // reads its orderId key with getLong.
                        idArg = Long.parseLong(orderId);
                    }
                }
                b46 navigator = this.owner;
                boolean changed = composer.changed(navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new CallbackWrapper(navigator, 22);
                    composer.updateRememberedValue(remembered);
                }
                // CallbackWrapper code 22 is remembered under the same rule as the other branches.
                OrderScreens.OrderDetailScreen(navigator, idArg, null, null, null, (NoArgFunction) remembered, composer, 0);
                return result;
            }
            case 17: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String transactionId = bundle.getString("transactionId");
                    if (transactionId != null) {
                        idArg = Long.parseLong(transactionId);
                    }
                }
                BaseBundle bundle1 = navEntry.getArgs();
                String totalText;
                double totalAmount;
                if (bundle1 != null && (totalText = bundle1.getString("totalAmount")) != null) {
                    // Double.parseDouble is strict: "12.5" gives 12.5, and malformed text throws
                    // NumberFormatException. A missing key gives 0.0, and paymentAmount and
                    // changeAmount below follow the same rule.
                    totalAmount = Double.parseDouble(totalText);
                } else {
                    totalAmount = 0.0;
                }
                BaseBundle bundle2 = navEntry.getArgs();
                String paymentText;
                double paymentAmount;
                if (bundle2 != null && (paymentText = bundle2.getString("paymentAmount")) != null) {
                    paymentAmount = Double.parseDouble(paymentText);
                } else {
                    paymentAmount = 0.0;
                }
                BaseBundle bundle3 = navEntry.getArgs();
                String changeText;
                double changeAmount;
                if (bundle3 != null && (changeText = bundle3.getString("changeAmount")) != null) {
                    changeAmount = Double.parseDouble(changeText);
                } else {
                    changeAmount = 0.0;
                }
                BaseBundle bundle4 = navEntry.getArgs();
                String debtText;
                Double parsedDebt;
                double debtPaid;
                if (bundle4 != null && (debtText = bundle4.getString("debtPaid")) != null
                        && (parsedDebt = DoubleParsers.toDoubleOrNull(debtText)) != null) {
                    debtPaid = parsedDebt;
                } else {
                    debtPaid = 0.0;
                }
                b46 navigator = this.owner;
                boolean changed = composer.changed(navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    // CallbackWrapper code 20, reused while owner is unchanged, is passed as the
                    // screen's callback.
                    remembered = new CallbackWrapper(navigator, 20);
                    composer.updateRememberedValue(remembered);
                }
                TransactionFlow.show(navigator, idArg, totalAmount, paymentAmount, changeAmount, debtPaid, (NoArgFunction) remembered, null, null, composer, 0);
                return result;
            }
            case 18: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                ArgChecks.check((Integer) flagsArg, context, navEntry);
                boolean changed = composer.changed(owner);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    // Same memoization as the other branches, here with CallbackWrapper code 25.
                    remembered = new CallbackWrapper(owner, 25);
                    composer.updateRememberedValue(remembered);
                }
                DialogKt.show(owner, (NoArgFunction) remembered, composer, 0);
                return result;
            }
            case 19: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                ArgChecks.check((Integer) flagsArg, context, navEntry);
                // No arguments are read, so every optional parameter of CheckoutFlow.show receives
                // null.
                CheckoutFlow.show(this.owner, null, null, null, null, null, null, null, null, null, null, null, composer, 0);
                return result;
            }
            case 20: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                // getLong gives 0 for a missing orderId, and idArg, still 0, covers a null bundle.
                long orderId = bundle != null ? bundle.getLong("orderId") : idArg;
                Bundle bundle1 = navEntry.getArgs();
                // totalAmount is stored as a float and widened to double, so it carries only float
                // precision; for example, 0.1f widens to about 0.10000000149.
                double totalAmount = bundle1 != null ? bundle1.getFloat("totalAmount") : 0.0;
                BaseBundle bundle2 = navEntry.getArgs();
                int itemCount = bundle2 != null ? bundle2.getInt("itemCount") : 0;
                BaseBundle bundle3 = navEntry.getArgs();
                if (bundle3 != null) {
                    String cart = bundle3.getString("cartJson");
                    if (cart != null) {
                        cartJson = cart;
                    }
                }
                BaseBundle bundle4 = navEntry.getArgs();
                String tableNumber = bundle4 != null ? bundle4.getString("tableNumber") : null;
                BaseBundle bundle5 = navEntry.getArgs();
                String customerName = bundle5 != null ? bundle5.getString("customerName") : null;
                BaseBundle bundle6 = navEntry.getArgs();
                boolean isUpdate = bundle6 != null ? bundle6.getBoolean("isUpdate") : false;
                BaseBundle bundle7 = navEntry.getArgs();
                String kitchenInstructions = bundle7 != null ? bundle7.getString("kitchenInstructions") : null;
                BaseBundle bundle8 = navEntry.getArgs();
                // orderType falls back to defaultOrderType, which is null.
                String orderType = bundle8 != null ? bundle8.getString("orderType") : defaultOrderType;
                List cartItems;
                try {
                    // cartJson holds the bundle's value or the "[]" default, which Gson reads as
                    // an empty list. The generic list type comes from getType on the anonymous
                    // type holder.
                    Object parsed = new com.google.gson.Gson()
                            .fromJson(cartJson, new SelberelNavigationKt$SelberelNavigation$3$1$33$cartItems$1().getType());
                    // If Gson returns null, getClass throws NullPointerException, and the catch
                    // below also turns that into the empty list.
                    parsed.getClass();
                    cartItems = (List) parsed;
                } catch (Exception e) {
                    // Unreadable cart data falls back to an empty cart
                    cartItems = EmptyItems.LIST;
                }
                b46 navigator = this.owner;
                boolean changed = composer.changed(navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    // FunctionWrapper code 0 is rebuilt only when owner changes or the sentinel is
                    // returned.
                    remembered = new FunctionWrapper(navigator, 0);
                    composer.updateRememberedValue(remembered);
                }
                OrderEditFlow.show(navigator, orderId, tableNumber, customerName, totalAmount, itemCount, isUpdate, cartItems, kitchenInstructions, orderType, (NoArgFunction) remembered, composer, 0);
                return result;
            }
            case 21: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                ArgChecks.check((Integer) flagsArg, context, navEntry);
                HistoryFlow.show(this.owner, null, null, null, composer, 0);
                return result;
            }
            case 22: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                ArgChecks.check((Integer) flagsArg, context, navEntry);
                SearchFlow.show(this.owner, null, null, null, composer, 0);
                return result;
            }
            case 23: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String tab = bundle.getString("tab");
                    if (tab != null) {
                        // tab is converted by StringParsers.toIntOrNull. A null result leaves
                        // intArg at 0; otherwise the converted value is passed as the screen's
                        // tab.
                        Integer parsedTab = StringParsers.toIntOrNull(tab);
                        if (parsedTab != null) {
                            intArg = parsedTab;
                        }
                    }
                }
                FilterTabFlow.show(this.owner, null, null, null, null, null, null, intArg, composer, 0);
                return result;
            }
            case 24: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String joinedIds = bundle.getString("ids");
                    if (joinedIds != null) {
                        textArg = joinedIds;
                    }
                }
                // The ids argument is split on commas by TextSplitter.split, each piece is
                // converted by StringParsers.toLongOrNull, and pieces that give null are dropped.
                // The list therefore keeps only the accepted ids, in input order. Cases 25, 26 and
                // 27 repeat this exact parsing, so any change to the ids format has to be made in
                // all four.
                Iterable parts = TextSplitter.split(textArg, new String[]{","}, 6);
                ArrayList<Long> ids = new ArrayList<>();
                for (String part : (Iterable<String>) parts) {
                    Long parsedId = StringParsers.toLongOrNull(part);
                    if (parsedId != null) {
                        ids.add(parsedId);
                    }
                }
                IdListFlow.show(owner, ids, null, composer, 0);
                return result;
            }
            case 25: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String joinedIds = bundle.getString("ids");
                    if (joinedIds != null) {
                        textArg = joinedIds;
                    }
                }
                Iterable parts = TextSplitter.split(textArg, new String[]{","}, 6);
                ArrayList<Long> ids = new ArrayList<>();
                for (String part : (Iterable<String>) parts) {
                    Long parsedId = StringParsers.toLongOrNull(part);
                    if (parsedId != null) {
                        ids.add(parsedId);
                    }
                }
                IdListLoader.show(this.owner, ids, null, null, composer, 0);
                return result;
            }
            case 26: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String joinedIds = bundle.getString("ids");
                    if (joinedIds != null) {
                        textArg = joinedIds;
                    }
                }
                Iterable parts = TextSplitter.split(textArg, new String[]{","}, 6);
                ArrayList<Long> ids = new ArrayList<>();
                for (String part : (Iterable<String>) parts) {
                    Long parsedId = StringParsers.toLongOrNull(part);
                    if (parsedId != null) {
                        ids.add(parsedId);
                    }
                }
                IdListViewer.show(owner, ids, null, composer, 0);
                return result;
            }
            case 27: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                BaseBundle bundle = ArgChecks.argumentsOf((Integer) flagsArg, context, navEntry);
                if (bundle != null) {
                    String joinedIds = bundle.getString("ids");
                    if (joinedIds != null) {
                        textArg = joinedIds;
                    }
                }
                Iterable parts = TextSplitter.split(textArg, new String[]{","}, 6);
                ArrayList<Long> ids = new ArrayList<>();
                for (String part : (Iterable<String>) parts) {
                    Long parsedId = StringParsers.toLongOrNull(part);
                    if (parsedId != null) {
                        ids.add(parsedId);
                    }
                }
                IdListEditor.show(owner, ids, null, composer, 0);
                return result;
            }
            case 28: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                ArgChecks.check((Integer) flagsArg, context, navEntry);
                // Same argument shape as case 1: a leading 0, then the composer before owner.
                LabelFlow.show(0, composer, owner, null, null);
                return result;
            }
            default: {
                RequestContext context = (RequestContext) scopeArg;
                NavEntry navEntry = (NavEntry) entryArg;
                UiComposer composer = (UiComposer) composerArg;
                ArgChecks.check((Integer) flagsArg, context, navEntry);
                // Reached for any kind not matched above. A FunctionWrapper with code 6 is
                // remembered like the others, and DefaultFlow.show gets a fixed 0 as its second
                // argument.
                b46 navigator = this.owner;
                boolean changed = composer.changed(navigator);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new FunctionWrapper(navigator, 6);
                    composer.updateRememberedValue(remembered);
                }
                DefaultFlow.show(navigator, 0, null, null, null, null, (NoArgFunction) remembered, composer, 0);
                return result;
            }
        }
    }
}
