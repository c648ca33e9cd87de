/*
 * Reacts to b in one of three ways, checked in order. While the preselected state reports
 * selecting, it updates the set of selected ids. Else, while quantity editing is on, it opens
 * "add_stock_form/" for the variant's product. Else it hands a ShowDialogAction built from
 * selected to sha.d on the scope. Selection takes priority when both flags hold.
 */
package unnamed;

import id.selberel.pos.data.dao.ProductVariantDao;

import java.util.Set;

public final class VariantSelectionAction implements yd4 {
   public final ProductVariantDao.VariantWithProductInfo variant;
   public final b46 navigator;
   public final js2 scope;
   public final q16 preselected;
   public final q16 selectedIds;
   public final q16 editingQuantity;
   public final ErrorDialogs selected;

   public VariantSelectionAction(ProductVariantDao.VariantWithProductInfo variant, b46 navigator, js2 scope, q16 preselected, q16 selectedIds, q16 editingQuantity, ErrorDialogs selected) {
      this.variant = variant;
      this.navigator = navigator;
      this.scope = scope;
      this.preselected = preselected;
      this.selectedIds = selectedIds;
      this.editingQuantity = editingQuantity;
      this.selected = selected;
   }

   @Override
   public final Object b() {
      if(DefaultFlow.isSelecting(this.preselected)) {
         // Toggle the variant's id in the selection set.
         q16 ids = this.selectedIds;
         Set current = (Set)ids.getValue();
         long id = this.variant.getId();
         Object updated;
         // For a set {4, 7} and variant id 7, v28.e gets the set and 7; for id 9, v28.g gets it
         // instead. Either result becomes the new state value.
         if(current.contains(Long.valueOf(id))) {
            updated = v28.e((Set)ids.getValue(), Long.valueOf(this.variant.getId()));
         } else {
            updated = v28.g((Set)ids.getValue(), Long.valueOf(this.variant.getId()));
         }

         ids.setValue(updated);
      } else if(DefaultFlow.isEditingQuantity(this.editingQuantity)) {
         // Passes the variant's product id, not the variant's own id.
         Logger.navigate("add_stock_form/", this.variant.getProductId(), this.navigator);
      } else {
         ShowDialogAction action = new ShowDialogAction(this.selected, null, 14);
         sha.d(this.scope, null, null, action, 3);
      }

      return h99.a;
   }
}
