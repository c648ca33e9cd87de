/*
 * Runs when invoked with no arguments and takes exactly one of three paths, checked in order. In
 * selection mode it adds or removes the variant's id in selectedIds. Otherwise, when add-stock is
 * active, it navigates to the add-stock form for the variant's product. In every other case it
 * hands a VariantStockTask built with navigator to BuildersKt.launch with scope. The result is
 * always Unit.INSTANCE.
 */
package unnamed;

import id.selberel.pos.data.dao.ProductVariantDao;

import java.util.Set;

public final class VariantStockAction implements Function0 {
    public final ProductVariantDao.VariantWithProductInfo variant;
    public final NavController onSuccess;
    public final CoroutineScope scope;
    public final MutableState addStockFlag;
    public final MutableState selectedIds;
    public final MutableState showAddStock;
    public final ErrorDialogs navigator;

    public VariantStockAction(
            ProductVariantDao.VariantWithProductInfo variant,
            NavController onSuccess,
            CoroutineScope scope,
            MutableState addStockFlag,
            MutableState selectedIds,
            MutableState showAddStock,
            ErrorDialogs navigator
    ) {
        this.variant = variant;
        this.onSuccess = onSuccess;
        this.scope = scope;
        this.addStockFlag = addStockFlag;
        this.selectedIds = selectedIds;
        this.showAddStock = showAddStock;
        this.navigator = navigator;
    }

    @Override
    public final Object execute() {
        // Toggles the variant's selection, opens the add-stock form, or launches the fallback task
        if (DefaultFlow.isSelectionActive(this.addStockFlag)) {
            // The new set replaces the state value: an id already present is removed and any other
            // is added, so two calls in a row leave the selection as it was.
            this.selectedIds.setValue(
                    ((Set) this.selectedIds.getValue()).contains(Long.valueOf(this.variant.getId())) ?
                            SetOps.minus((Set) this.selectedIds.getValue(), Long.valueOf(this.variant.getId())) :
                            SetOps.plus((Set) this.selectedIds.getValue(), Long.valueOf(this.variant.getId()))
            );
        } else if (DefaultFlow.isAddStockActive(this.showAddStock)) {
            // The route uses getProductId, not the variant's own id.
            SharedCalls.navigateTo("add_stock_form/", this.variant.getProductId(), this.onSuccess);
        } else {
            VariantStockTask action = new VariantStockTask(this.navigator, null, 16);
            BuildersKt.launch(this.scope, null, null, action, 3);
        }
        return Unit.INSTANCE;
    }
}
