/*
 * A product record of id, title, subtitle, image URL, link and two optional images, read through
 * getters, with a shared default instance that the static block registers with h1a. The dispatch
 * method answers the base class's numbered requests: a byte value, an m4a descriptor built over
 * the default instance, a new instance, a builder, or the default instance itself.
 */
package unnamed;

public final class ProductDetail extends h1a implements q3a {
    /**
     * Created during class initialization, before the static block registers it, and returned by
     * every getDefaultInstance call.
     */
    private final static ProductDetail defaultInstance = new ProductDetail();
    private int bitField0;
    private String id = "";
    private String title = "";
    private String subtitle = "";
    private String imageUrl = "";
    private ProductImage thumbnail;
    private ProductImage banner;
    private String link = "";

    
    public final static ProductDetail getDefaultInstance() {
        return defaultInstance;
    }
    
    @Override 
    public final Object dispatch(int method, h1a arg) {
        // operation codes from the base class are 1-based
        switch (method - 1) {
            // Codes 1, 3, 4, 5 and 6 reach cases 0, 2, 3, 4 and 5; code 2 and any other code
            // return null. For example, dispatch(5, x) lands on case 4 and returns a builder over
            // the default instance.
            case 0:
                return (byte) 1;
            case 2:
                 return new m4a(
                        defaultInstance,
                        "",
                        new Object[] {
                            "", "", "", "", "", "", "", ""
                        });
            case 3:
                return new ProductDetail();
                
            case 4:
                return new ProductDetailBuilder(ProductDetail.defaultInstance);
                
            case 5:
                return ProductDetail.defaultInstance;
        }
        return null;
    }
    
    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final ProductImage getThumbnail() {
        // An unset image reads as ProductImage's default instance, so neither image getter returns
        // null for a missing image.
        return (thumbnail == null ? ProductImage.getDefaultInstance() : thumbnail);
    }

    public final ProductImage getBanner() {
        return (banner == null ? ProductImage.getDefaultInstance() : banner);
    }

    public final String getLink() {
        return link;
    }
    
    static {
        h1a.h(ProductDetail.class, defaultInstance);
    }
    
}
