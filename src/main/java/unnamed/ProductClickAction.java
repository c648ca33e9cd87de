package unnamed;

import id.selberel.pos.data.model.ProductWithCategory;

/** A product chip's click (ContentLambda case 0): opens the route route/productId (guess: route is the key the list passes). */
public final class ProductClickAction implements yd4 {
    private final String route;
    private final ProductWithCategory item;
    private final b46 navController;

    public ProductClickAction(String route, ProductWithCategory item, b46 navController, int kind) {
        this.route = route;
        this.item = item;
        this.navController = navController;
    }

    @Override
    public Object b() {
        b46.e(navController, route + "/" + item.getProduct().getId());
        return h99.a;
    }
}
