package unnamed;

/** The type a package's item is cast to where a package's items are listed (PackageDetailScreen case 0); no member is read. */
public interface ReceiptHeaderCompat {
}
