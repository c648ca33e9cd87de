package unnamed;

/** Holder of the BundleSender whose state DeferredAction kind 7 saves (null: nothing saved). */
public class BundleHolder {
    public BundleSender sender;
}
