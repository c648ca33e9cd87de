package unnamed;

import java.io.Serializable;

/** The product a barcode scan picked for a caller's result key (CoroutineTask case 4): id, price, name, sku. */
public final class ProductResultArgs implements Serializable {
    public final long id;
    public final double price;
    public final String name;
    public final String sku;

    public ProductResultArgs(long id, double price, String name, String sku) {
        this.id = id;
        this.price = price;
        this.name = name;
        this.sku = sku;
    }
}
