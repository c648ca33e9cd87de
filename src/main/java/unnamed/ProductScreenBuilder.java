/*
 * Appends the product screen's entries to the jc5 passed to p, in a fixed order. First come a
 * header built from the two ids and two header states, a fixed header entry, cost and tax
 * sections, and a divider. What follows depends on how many items the items state holds when each
 * check reads it.
 */
package unnamed;

import java.util.List;

public final class ProductScreenBuilder implements ae4 {
   public final long productId;
   public final long categoryId;
   public final q16 firstHeaderState;
   public final q16 secondHeaderState;
   public final double costValue;
   public final int element;
   public final double selected;
   public final q16 items;
   public final SessionManager2 onAction;

   public ProductScreenBuilder(long productId, long categoryId, q16 firstHeaderState, q16 secondHeaderState, double costValue, int element, double selected, q16 items, SessionManager2 onAction) {
      this.productId = productId;
      this.categoryId = categoryId;
      this.firstHeaderState = firstHeaderState;
      this.secondHeaderState = secondHeaderState;
      this.costValue = costValue;
      this.element = element;
      this.selected = selected;
      this.items = items;
      this.onAction = onAction;
   }

   @Override
   public final Object p(Object arg) {
      jc5 list = (jc5)arg;
      // Each built section is wrapped in an xf2 with true and its own constant, while the fixed
      // ProductScreenItems entries are added as they are.
      ProductHeaderItem header = new ProductHeaderItem(this.productId, this.categoryId, this.firstHeaderState, this.secondHeaderState, 16);
      jc5.f(list, null, new xf2(header, true, 291747665), 3);
      jc5.f(list, null, ProductScreenItems.header, 3);
      q16 itemsState = this.items;
      CostSection cost = new CostSection(this.costValue, this.element, 15);
      jc5.f(list, null, new xf2(cost, true, 1691615513), 3);
      TaxSection tax = new TaxSection(this.selected, itemsState, 7);
      jc5.f(list, null, new xf2(tax, true, -1843217544), 3);
      jc5.f(list, null, ProductScreenItems.divider, 3);
      // Two or more items add an ItemsSection tied to onAction, exactly one adds the fixed
      // singleItem entry, and none adds emptyItems.
      if(((List)itemsState.getValue()).size() >= 2) {
         ItemsSection section = new ItemsSection(this.onAction, itemsState, 3);
         jc5.f(list, null, new xf2(section, true, -1051586026), 3);
      } else if(((List)itemsState.getValue()).size() == 1) {
         jc5.f(list, null, ProductScreenItems.singleItem, 3);
      } else {
         jc5.f(list, null, ProductScreenItems.emptyItems, 3);
      }

      // For three items the list ends with ItemsSection, itemsTitle and ItemList. One item gives
      // singleItem, itemsTitle and ItemList, and zero items give emptyItems followed by emptyHint.
      if(!((List)itemsState.getValue()).isEmpty()) {
         jc5.f(list, null, ProductScreenItems.itemsTitle, 3);
         ItemList itemList = new ItemList(itemsState, 21);
         jc5.f(list, null, new xf2(itemList, true, -1505182168), 3);
      }

      if(((List)itemsState.getValue()).isEmpty()) {
         jc5.f(list, null, ProductScreenItems.emptyHint, 3);
      }

      return h99.a;
   }
}
