package unnamed;

/** The payment summary's voucher notice (the content of its surface): the voucher, its amount and the total after it. */
public final class VoucherNotice implements oe4 {
    public final String voucherName;
    public final double voucherAmount;
    public final double totalAfter;

    public VoucherNotice(String voucherName, double voucherAmount, double totalAfter) {
        this.voucherName = voucherName;
        this.voucherAmount = voucherAmount;
        this.totalAfter = totalAfter;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        PaymentSummaryPartsKt.VoucherNoticeText(voucherName, voucherAmount, totalAfter, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
