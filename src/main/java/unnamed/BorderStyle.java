package unnamed;

/**
 * foundation's BorderStroke under the name BorderStyle (ph0 is the object), and the holder of the product form's fixed
 * composable lambdas (labels, placeholders, notes of its stock section) as StockFormLambda reads them.
 */
public interface BorderStyle {

    xf2 stockLockedTrailing = new xf2(new FormText("Ubah lewat Stok Masuk"), false, 1101);
    xf2 stockPlaceholder = new xf2(new FormText("0"), false, 1102);
    xf2 unitLabel = new xf2(new FormText("Satuan"), false, 1103);
    xf2 unitPlaceholder = new xf2(new FormText("pcs"), false, 1104);
    xf2 unitSupportingText = new xf2(new FormText("Satuan dasar, mis. pcs"), false, 1105);
    xf2 variantUnitSupportingText = new xf2(new FormText("Satuan dipakai semua varian"), false, 1106);
    xf2 duplicateSerialText = new xf2(new FormText("Serial number ganda"), false, 1107);
    xf2 serialPlaceholder = new xf2(new FormText("Serial number / IMEI"), false, 1108);
    xf2 dateLabel = new xf2(new FormText("Tanggal Kedaluwarsa"), false, 1109);
    xf2 datePlaceholder = new xf2(new FormText("Pilih tanggal"), false, 1110);
    xf2 dateSupportingText = new xf2(new FormText("Opsional, untuk stok awal"), false, 1111);
    xf2 manageSerialButtonContent = new xf2(new FormText("Kelola Serial Number"), false, 1112);
    xf2 thresholdLabel = new xf2(new FormText("Stok Minimum"), false, 1113);
    xf2 thresholdPlaceholder = new xf2(new FormText("0"), false, 1114);
    xf2 thresholdSupportingText = new xf2(new FormText("Peringatan saat stok di bawah angka ini"), false, 1115);

    /** foundation's Modifier.border(width, color, shape) (as gha.a) */
    static ModifierBox border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return gha.a(modifier, width, color, shape);
    }
}
