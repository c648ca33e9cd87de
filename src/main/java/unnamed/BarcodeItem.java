package unnamed;

/** A barcode already on the form (CoroutineTask case 12's duplicate check). */
public class BarcodeItem {
    public final String barcode;

    public BarcodeItem(String barcode) {
        this.barcode = barcode;
    }
}
