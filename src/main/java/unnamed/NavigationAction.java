/*
 * Runs one click action picked by value, using item and receiver, whose types each case decides.
 * Most cases pass an entity id to Logger.navigate with a route prefix. Others write a value into a
 * MutableState, update a map held in one, or hand a product unit to a callback.
 */
package unnamed;

import id.selberel.pos.data.api.BranchLicense;
import id.selberel.pos.data.dao.TransactionProfitSummary;
import id.selberel.pos.data.entity.BalanceMovement;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.PurchaseOrderItem;
import id.selberel.pos.data.entity.Shift;
import id.selberel.pos.data.entity.StockHistory;
import id.selberel.pos.data.entity.StockOpname;
import id.selberel.pos.data.entity.Supplier;
import id.selberel.pos.data.entity.User;
import id.selberel.pos.data.model.ProductWithCategory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NavigationAction implements Function0 {
    public final int value;
    public final Object item;
    public final Object receiver;

    public NavigationAction(int value, Object item, Object receiver) {
        this.value = value;
        this.item = item;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        Object item = this.item;
        Object receiver = this.receiver;
        switch (this.value) {
            // Adds the item id with a null value as a new map, so the state holder receives a
            // different object. An empty map becomes a singleton map; otherwise entries are copied
            // in order into a LinkedHashMap and put replaces an id already present.
            case 0: { MutableState st = (MutableState) receiver; Map old = (Map) st.getValue(); Long key = ((PurchaseOrderItem) item).getId(); Map newMap; LinkedHashMap m; if (old.isEmpty()) { newMap = Collections.singletonMap(key, null); newMap.getClass(); } else { m = new LinkedHashMap(old); m.put(key, null); newMap = m; } st.setValue(newMap); return unit; }
            case 1: ((MutableState) receiver).setValue((BalanceMovement) item); return unit;
            case 2: { NavController c3 = (NavController) item; Logger.navigate("shift_detail/", ((Shift) receiver).getId(), c3); return unit; }
            case 3: { NavController c2 = (NavController) item; Logger.navigate("stock_adjustment_form/", ((ProductWithCategory) receiver).getProduct().getId(), c2); return unit; }
            // A positive quantity opens the batch, but only when batchId is not null. Zero or
            // negative quantities look for "Transaksi #<digits>" in the description: "Transaksi
            // #42 ..." yields group "42", which is parsed and opens transaction_detail/ with 42.
            // No match, or a group that does not parse, leaves navigation untouched.
            case 4: { StockHistory mov = (StockHistory) item; NavController nav = (NavController) receiver; double qty = mov.getQuantity(); if (qty > 0) { Long batchId = mov.getBatchId(); if (batchId != null) { Logger.navigate("batch_detail/", batchId.longValue(), nav); } } else { Pattern p = Pattern.compile("Transaksi #(\\d+)"); p.getClass(); String desc = mov.getDescription(); desc.getClass(); Matcher m = p.matcher(desc); m.getClass(); MatchResult match = MatchHelpers.find(m, 0, desc); if (match != null) { String gr = (String) ((GroupList) match.getGroups()).get(1); if (gr != null) { Number n = StringParsers.parseNumber(gr); if (n != null) { long id = n.longValue(); Logger.navigate("transaction_detail/", id, nav); } } } } return unit; }
            case 5: { NavController c = (NavController) item; Logger.navigate("stock_opname_detail/", ((StockOpname) receiver).getId(), c); return unit; }
            case 6: ((MutableState) receiver).setValue((BranchLicense) item); return unit;
            case 7: { NavController c5 = (NavController) item; Logger.navigate("supplier_detail/", ((Supplier) receiver).getId(), c5); return unit; }
            case 8: { NavController c6 = (NavController) item; Logger.navigate("transaction_detail/", ((TransactionProfitSummary) receiver).getTransactionId(), c6); return unit; }
            // The callback receives the product unit; nothing else happens.
            case 9: ((Function1) item).invoke((ProductUnit) receiver); return unit;
            // Covers value 10 and any value not matched above.
            default: { NavController c7 = (NavController) item; Logger.navigate("user_form/", ((User) receiver).getId(), c7); return unit; }
        }
    }
}
