/*
 * Builder for the ProductDetail message, started from the default instance it is given.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder for ProductDetail. */
public final class ProductDetailBuilder extends GeneratedMessageLite.Builder {
    public ProductDetailBuilder(h1a defaultInstance) {
        super(defaultInstance);
    }
}
