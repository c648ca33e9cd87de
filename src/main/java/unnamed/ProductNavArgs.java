package unnamed;

import java.io.Serializable;

/** The product a barcode scan picked (CoroutineTask case 19): id, price, name, sku. */
public final class ProductNavArgs implements Serializable {
    public final long id;
    public final double price;
    public final String name;
    public final String sku;

    public ProductNavArgs(long id, double price, String name, String sku) {
        this.id = id;
        this.price = price;
        this.name = name;
        this.sku = sku;
    }
}
