/*
 * Performs one navigation each time b is called, using the captured navigator and id and a route
 * chosen by kind. Most kinds pass a route prefix, the id and the navigator to Logger.navigate.
 * Kinds 8, 14, 15 and 20 build their target differently and call navigator.d or b46.e themselves.
 */
package unnamed;

// Navigates to the route selected by kind, using the captured id.
public final class NavigationAction2 implements yd4 {
   public final int kind;
   public final b46 navigator;
   public final long id;

   public NavigationAction2(b46 navigator, long id, int kind) {
      this.kind = kind;
      this.navigator = navigator;
      this.id = id;
   }

   @Override
   public final Object b() {
      kotlin.Unit unit = h99.a;
      int kind = this.kind;
      long id = this.id;
      b46 navigator = this.navigator;
      // Kinds 0 to 21 each pick a fixed target. Every other value, negatives included, falls to
      // "supplier_form/".
      switch(kind) {
      case 0:
         Logger.navigate("bundle_form/", id, navigator);
         break;
      case 1:
         Logger.navigate("debt_list/", id, navigator);
         break;
      case 2:
         Logger.navigate("customer_deposit_topup/", id, navigator);
         break;
      case 3:
         Logger.navigate("customer_deposit_history/", id, navigator);
         break;
      case 4:
         Logger.navigate("customer_deposit_refund/", id, navigator);
         break;
      case 5:
         Logger.navigate("customer_points_history/", id, navigator);
         break;
      case 6:
         Logger.navigate("customer_payment_history/", id, navigator);
         break;
      case 7:
         Logger.navigate("customer_transaction_history/", id, navigator);
         break;
      case 8:
         // The route comes from Logger.buildRoute with the id and a kasir query carrying
         // cartJson=clear and addToCustomerOrderId, and is passed with an IntRouteFactory(24).
         navigator.d(Logger.buildRoute(id, "kasir?cartJson=clear&addToCustomerOrderId="), new IntRouteFactory(24));
         break;
      case 9:
         Logger.navigate("kanvas_settle/", id, navigator);
         break;
      case 10:
         Logger.navigate("edit_product/", id, navigator);
         break;
      case 11:
         Logger.navigate("add_stock_form/", id, navigator);
         break;
      case 12:
         Logger.navigate("product_stock_report/", id, navigator);
         break;
      case 13:
         Logger.navigate("product_batches/", id, navigator);
         break;
      case 14:
         // The string is built here: id 42 gives "product_partners/42?tab=0", and kind 15 differs
         // only in tab=1.
         b46.e(navigator, "product_partners/" + id + "?tab=0");
         break;
      case 15:
         b46.e(navigator, "product_partners/" + id + "?tab=1");
         break;
      case 16:
         Logger.navigate("purchase_order_form/", id, navigator);
         break;
      case 17:
         Logger.navigate("receive_goods/", id, navigator);
         break;
      case 18:
         Logger.navigate("consignment_settlement/", id, navigator);
         break;
      case 19:
         Logger.navigate("consignment_return/", id, navigator);
         break;
      case 20:
         // Uses the fixed route "home" and carries the id inside HomeRouteArgs rather than in the
         // route string.
         navigator.d("home", new HomeRouteArgs(id, 27));
         break;
      case 21:
         Logger.navigate("supplier_payment_history/", id, navigator);
         break;
      default:
         Logger.navigate("supplier_form/", id, navigator);
      }

      // The navigation is the only effect; the return is always the Unit from h99.a.
      return unit;
   }
}
