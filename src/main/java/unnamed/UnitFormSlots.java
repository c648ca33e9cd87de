package unnamed;

/**
 * The unit form's slots (ProductBatchContent kind 0, the "Tambah Satuan Grosir" dialog), as the compiled build's
 * singletons: the name's label is UnitLabelContent2 case 14 ("Nama Satuan") and the conversion's its case 0 ("Jumlah Isi
 * per Satuan"); the name's placeholder and the price's label and placeholder are written from the form.
 */
public final class UnitFormSlots {
    private UnitFormSlots() {
    }

    public static final Object FIRST_LABEL = tra.e(-4311, new UnitLabelContent2(14));
    public static final Object FIRST_PLACEHOLDER = PromoFormJoins.textSlot(-4312, "cth: dus");
    public static final Object SECOND_LABEL = tra.e(-4313, new UnitLabelContent2(0));
    public static final Object THIRD_LABEL = PromoFormJoins.textSlot(-4314, "Harga Jual per Satuan");
    public static final Object THIRD_PLACEHOLDER = PromoFormJoins.textSlot(-4315, "0");
}
