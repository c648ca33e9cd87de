package unnamed;

import java.util.List;

/** The product list CoroutineTask case 5 lays out: items in display order. */
public class ProductFilter {
    public final List items;

    public ProductFilter(List items) {
        this.items = items;
    }
}
