package unnamed;

/** The product form's fixed composable lambdas (labels, placeholders, notes of its stock section) as StockFormLambda reads them. */
public final class BorderStyle {
    private BorderStyle() {
    }

    public static final xf2 stockLockedTrailing = new xf2(new FormText("Ubah lewat Stok Masuk"), false, 1101);
    public static final xf2 stockPlaceholder = new xf2(new FormText("0"), false, 1102);
    public static final xf2 unitLabel = new xf2(new FormText("Satuan"), false, 1103);
    public static final xf2 unitPlaceholder = new xf2(new FormText("pcs"), false, 1104);
    public static final xf2 unitSupportingText = new xf2(new FormText("Satuan dasar, mis. pcs"), false, 1105);
    public static final xf2 variantUnitSupportingText = new xf2(new FormText("Satuan dipakai semua varian"), false, 1106);
    public static final xf2 duplicateSerialText = new xf2(new FormText("Serial number ganda"), false, 1107);
    public static final xf2 serialPlaceholder = new xf2(new FormText("Serial number / IMEI"), false, 1108);
    public static final xf2 dateLabel = new xf2(new FormText("Tanggal Kedaluwarsa"), false, 1109);
    public static final xf2 datePlaceholder = new xf2(new FormText("Pilih tanggal"), false, 1110);
    public static final xf2 dateSupportingText = new xf2(new FormText("Opsional, untuk stok awal"), false, 1111);
    public static final xf2 manageSerialButtonContent = new xf2(new FormText("Kelola Serial Number"), false, 1112);
    public static final xf2 thresholdLabel = new xf2(new FormText("Stok Minimum"), false, 1113);
    public static final xf2 thresholdPlaceholder = new xf2(new FormText("0"), false, 1114);
    public static final xf2 thresholdSupportingText = new xf2(new FormText("Peringatan saat stok di bawah angka ini"), false, 1115);
}
