/*
 * Holds one shift's exported report as an immutable value: who ran the shift and when, its cash
 * balances, totals and counts for sales and for debt, order and supplier payments, expenses,
 * per-payment-method breakdowns and top products. The first constructor stores every argument as
 * given. The masked constructor swaps chosen arguments for defaults and then delegates to the
 * first. equals, hashCode and toString each cover the same 33 instance fields in declaration
 * order, so two reports are equal only when every field matches. Every field is final, so no
 * method changes a report after it is built.
 */
package id.selberel.pos.data.model;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.ConstructorMarker;

public final class ShiftReport {
    public static final int $stable = 0;
    /**
     * Layout version of the report; the masked constructor supplies 1 when bit 0 of its mask is
     * set.
     */
    private final int formatVersion;
    /**
     * Export time; when defaulted it is System.currentTimeMillis(), milliseconds since the Unix
     * epoch, read once at construction.
     */
    private final long exportedAt;
    private final long shiftId;
    /**
     * kasirName and status have no default in the masked constructor, so they always come from the
     * caller; equals compares them with Objects.equals.
     */
    private final String kasirName;
    private final long openedAt;
    /**
     * Boxed so it can hold null; it is never defaulted, equals treats null as an ordinary value
     * and hashCode counts a null as 0.
     */
    private final Long closedAt;
    private final String status;
    /**
     * Both notes fields default to null under bits 7 and 8 of the mask.
     */
    private final String openingNotes;
    private final String closingNotes;
    private final double openingBalance;
    /**
     * closingBalance, expectedBalance and variance are boxed Doubles that may be null;
     * Objects.equals compares them through Double.equals, which matches NaN with NaN and tells 0.0
     * from -0.0, the same rule Double.compare applies to the primitive totals.
     */
    private final Double closingBalance;
    private final Double expectedBalance;
    private final Double variance;
    /**
     * The cash and non-cash sales totals and transactionCount have no mask bit and always come
     * from the caller, while totalCreditSales defaults to 0.0 under bit 15.
     */
    private final double totalCashSales;
    private final double totalNonCashSales;
    private final double totalCreditSales;
    private final int transactionCount;
    /**
     * The debt, order and supplier groups each pair a cash total, a non-cash total and a count;
     * all nine values default to zero under bits 17 to 25.
     */
    private final double totalDebtPaymentCash;
    private final double totalDebtPaymentNonCash;
    private final int debtPaymentCount;
    private final double totalOrderPaymentCash;
    private final double totalOrderPaymentNonCash;
    private final int orderPaymentCount;
    private final double totalSupplierPaymentCash;
    private final double totalSupplierPaymentNonCash;
    private final int supplierPaymentCount;
    /**
     * Has no default and is held apart from the expenses list; the constructor does not derive it
     * from the list.
     */
    private final double totalExpenses;
    /**
     * The lists are stored as passed, without a copy; their default is Collections.emptyList(),
     * which is immutable, and equality uses List.equals, so element order matters.
     */
    private final List<ExpenseItem> expenses;
    private final List<PaymentBreakdownItem> salesByPaymentMethod;
    private final List<PaymentBreakdownItem> debtPaymentsByPaymentMethod;
    private final List<PaymentBreakdownItem> orderPaymentsByPaymentMethod;
    private final List<PaymentBreakdownItem> supplierPaymentsByPaymentMethod;
    /**
     * topProducts is the 33rd parameter, one past the 32 bits of an int, so its default flag lives
     * in bit 0 of mask2 instead of mask.
     */
    private final List<TopProductItem> topProducts;

    /**
     * Assigns each argument directly with no validation or null checks, so any range rules for the
     * totals and counts are for the caller to keep.
     */
    public ShiftReport(int formatVersion, long exportedAt, long shiftId, String kasirName, long openedAt, Long closedAt, String status, String openingNotes, String closingNotes, double openingBalance, Double closingBalance, Double expectedBalance, Double variance, double totalCashSales, double totalNonCashSales, double totalCreditSales, int transactionCount, double totalDebtPaymentCash, double totalDebtPaymentNonCash, int debtPaymentCount, double totalOrderPaymentCash, double totalOrderPaymentNonCash, int orderPaymentCount, double totalSupplierPaymentCash, double totalSupplierPaymentNonCash, int supplierPaymentCount, double totalExpenses, List<ExpenseItem> expenses, List<PaymentBreakdownItem> salesByPaymentMethod, List<PaymentBreakdownItem> debtPaymentsByPaymentMethod, List<PaymentBreakdownItem> orderPaymentsByPaymentMethod, List<PaymentBreakdownItem> supplierPaymentsByPaymentMethod, List<TopProductItem> topProducts) {
        this.formatVersion = formatVersion;
        this.exportedAt = exportedAt;
        this.shiftId = shiftId;
        this.kasirName = kasirName;
        this.openedAt = openedAt;
        this.closedAt = closedAt;
        this.status = status;
        this.openingNotes = openingNotes;
        this.closingNotes = closingNotes;
        this.openingBalance = openingBalance;
        this.closingBalance = closingBalance;
        this.expectedBalance = expectedBalance;
        this.variance = variance;
        this.totalCashSales = totalCashSales;
        this.totalNonCashSales = totalNonCashSales;
        this.totalCreditSales = totalCreditSales;
        this.transactionCount = transactionCount;
        this.totalDebtPaymentCash = totalDebtPaymentCash;
        this.totalDebtPaymentNonCash = totalDebtPaymentNonCash;
        this.debtPaymentCount = debtPaymentCount;
        this.totalOrderPaymentCash = totalOrderPaymentCash;
        this.totalOrderPaymentNonCash = totalOrderPaymentNonCash;
        this.orderPaymentCount = orderPaymentCount;
        this.totalSupplierPaymentCash = totalSupplierPaymentCash;
        this.totalSupplierPaymentNonCash = totalSupplierPaymentNonCash;
        this.supplierPaymentCount = supplierPaymentCount;
        this.totalExpenses = totalExpenses;
        this.expenses = expenses;
        this.salesByPaymentMethod = salesByPaymentMethod;
        this.debtPaymentsByPaymentMethod = debtPaymentsByPaymentMethod;
        this.orderPaymentsByPaymentMethod = orderPaymentsByPaymentMethod;
        this.supplierPaymentsByPaymentMethod = supplierPaymentsByPaymentMethod;
        this.topProducts = topProducts;
    }

    // Substitutes default values for the arguments whose bits are set in the masks.
    public ShiftReport(int formatVersion, long exportedAt, long shiftId, String kasirName, long openedAt, Long closedAt, String status, String openingNotes, String closingNotes, double openingBalance, Double closingBalance, Double expectedBalance, Double variance, double totalCashSales, double totalNonCashSales, double totalCreditSales, int transactionCount, double totalDebtPaymentCash, double totalDebtPaymentNonCash, int debtPaymentCount, double totalOrderPaymentCash, double totalOrderPaymentNonCash, int orderPaymentCount, double totalSupplierPaymentCash, double totalSupplierPaymentNonCash, int supplierPaymentCount, double totalExpenses, List expenses, List salesByPaymentMethod, List debtPaymentsByPaymentMethod, List orderPaymentsByPaymentMethod, List supplierPaymentsByPaymentMethod, List topProducts, int mask, int mask2, ConstructorMarker marker) {
        // Bit n of mask matches parameter n counting from 0: bit 7 is openingNotes, bit 27 is
        // expenses and bit 31 (Integer.MIN_VALUE) is supplierPaymentsByPaymentMethod. Bit 0 of
        // mask2 matches topProducts. For example, mask 3 with mask2 0 gives formatVersion 1 and
        // exportedAt set to the current time, and every other argument is kept. A set bit discards
        // the passed argument. Parameters with no bit, such as shiftId or totalExpenses, are
        // passed through whatever the masks hold.
        this((mask & 1) != 0 ? 1 : formatVersion, (mask & 2) != 0 ? System.currentTimeMillis() : exportedAt, shiftId, kasirName, openedAt, closedAt, status, (mask & 128) != 0 ? null : openingNotes, (mask & 256) != 0 ? null : closingNotes, openingBalance, closingBalance, expectedBalance, variance, totalCashSales, totalNonCashSales, (mask & 32768) != 0 ? 0.0d : totalCreditSales, transactionCount, (131072 & mask) != 0 ? 0.0d : totalDebtPaymentCash, (262144 & mask) != 0 ? 0.0d : totalDebtPaymentNonCash, (524288 & mask) != 0 ? 0 : debtPaymentCount, (1048576 & mask) != 0 ? 0.0d : totalOrderPaymentCash, (2097152 & mask) != 0 ? 0.0d : totalOrderPaymentNonCash, (4194304 & mask) != 0 ? 0 : orderPaymentCount, (8388608 & mask) != 0 ? 0.0d : totalSupplierPaymentCash, (16777216 & mask) != 0 ? 0.0d : totalSupplierPaymentNonCash, (33554432 & mask) != 0 ? 0 : supplierPaymentCount, totalExpenses, (134217728 & mask) != 0 ? Collections.emptyList() : expenses, (268435456 & mask) != 0 ? Collections.emptyList() : salesByPaymentMethod, (536870912 & mask) != 0 ? Collections.emptyList() : debtPaymentsByPaymentMethod, (1073741824 & mask) != 0 ? Collections.emptyList() : orderPaymentsByPaymentMethod, (mask & Integer.MIN_VALUE) != 0 ? Collections.emptyList() : supplierPaymentsByPaymentMethod, (mask2 & 1) != 0 ? Collections.emptyList() : topProducts);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(other instanceof ShiftReport)) {
            return false;
        }
        ShiftReport that = (ShiftReport)other;
        // Fields are compared in declaration order and the first mismatch returns false; ints and
        // longs compare with !=, doubles do not.
        if (this.formatVersion != that.formatVersion) {
            return false;
        }
        if (this.exportedAt != that.exportedAt) {
            return false;
        }
        if (this.shiftId != that.shiftId) {
            return false;
        }
        if (!Objects.equals(this.kasirName, that.kasirName)) {
            return false;
        }
        if (this.openedAt != that.openedAt) {
            return false;
        }
        if (!Objects.equals(this.closedAt, that.closedAt)) {
            return false;
        }
        if (!Objects.equals(this.status, that.status)) {
            return false;
        }
        if (!Objects.equals(this.openingNotes, that.openingNotes)) {
            return false;
        }
        if (!Objects.equals(this.closingNotes, that.closingNotes)) {
            return false;
        }
        // Uses Double.compare rather than == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode below.
        if (Double.compare(this.openingBalance, that.openingBalance) != 0) {
            return false;
        }
        if (!Objects.equals(this.closingBalance, that.closingBalance)) {
            return false;
        }
        if (!Objects.equals(this.expectedBalance, that.expectedBalance)) {
            return false;
        }
        if (!Objects.equals(this.variance, that.variance)) {
            return false;
        }
        if (Double.compare(this.totalCashSales, that.totalCashSales) != 0) {
            return false;
        }
        if (Double.compare(this.totalNonCashSales, that.totalNonCashSales) != 0) {
            return false;
        }
        if (Double.compare(this.totalCreditSales, that.totalCreditSales) != 0) {
            return false;
        }
        if (this.transactionCount != that.transactionCount) {
            return false;
        }
        if (Double.compare(this.totalDebtPaymentCash, that.totalDebtPaymentCash) != 0) {
            return false;
        }
        if (Double.compare(this.totalDebtPaymentNonCash, that.totalDebtPaymentNonCash) != 0) {
            return false;
        }
        if (this.debtPaymentCount != that.debtPaymentCount) {
            return false;
        }
        if (Double.compare(this.totalOrderPaymentCash, that.totalOrderPaymentCash) != 0) {
            return false;
        }
        if (Double.compare(this.totalOrderPaymentNonCash, that.totalOrderPaymentNonCash) != 0) {
            return false;
        }
        if (this.orderPaymentCount != that.orderPaymentCount) {
            return false;
        }
        if (Double.compare(this.totalSupplierPaymentCash, that.totalSupplierPaymentCash) != 0) {
            return false;
        }
        if (Double.compare(this.totalSupplierPaymentNonCash, that.totalSupplierPaymentNonCash) != 0) {
            return false;
        }
        if (this.supplierPaymentCount != that.supplierPaymentCount) {
            return false;
        }
        if (Double.compare(this.totalExpenses, that.totalExpenses) != 0) {
            return false;
        }
        // List.equals needs the same elements in the same order, so the same items in a different
        // order make two reports unequal.
        if (!Objects.equals(this.expenses, that.expenses)) {
            return false;
        }
        if (!Objects.equals(this.salesByPaymentMethod, that.salesByPaymentMethod)) {
            return false;
        }
        if (!Objects.equals(this.debtPaymentsByPaymentMethod, that.debtPaymentsByPaymentMethod)) {
            return false;
        }
        if (!Objects.equals(this.orderPaymentsByPaymentMethod, that.orderPaymentsByPaymentMethod)) {
            return false;
        }
        if (!Objects.equals(this.supplierPaymentsByPaymentMethod, that.supplierPaymentsByPaymentMethod)) {
            return false;
        }
        return Objects.equals(this.topProducts, that.topProducts);
    }

    @Override
    public final int hashCode() {
        // Folds in every field in the same order as equals with the multiply-by-31 step; each
        // grouped line only nests several steps, as in (r*31+a)*31+b.
        int result = Integer.hashCode(this.formatVersion);
        result = (result * 31 + Long.hashCode(this.exportedAt)) * 31 + Long.hashCode(this.shiftId);
        result = (result * 31 + this.kasirName.hashCode()) * 31 + Long.hashCode(this.openedAt);
        // closedAt, both notes fields and the three boxed balances each contribute 0 when null.
        result = (result * 31 + (this.closedAt == null ? 0 : this.closedAt.hashCode())) * 31 + this.status.hashCode();
        result = (result * 31 + (this.openingNotes == null ? 0 : this.openingNotes.hashCode())) * 31 + (this.closingNotes == null ? 0 : this.closingNotes.hashCode());
        result = (result * 31 + Double.hashCode(this.openingBalance)) * 31 + (this.closingBalance == null ? 0 : this.closingBalance.hashCode());
        result = (result * 31 + (this.expectedBalance == null ? 0 : this.expectedBalance.hashCode())) * 31 + (this.variance != null ? this.variance.hashCode() : 0);
        result = ((((((result * 31 + Double.hashCode(this.totalCashSales)) * 31 + Double.hashCode(this.totalNonCashSales)) * 31 + Double.hashCode(this.totalCreditSales)) * 31 + Integer.hashCode(this.transactionCount)) * 31 + Double.hashCode(this.totalDebtPaymentCash)) * 31 + Double.hashCode(this.totalDebtPaymentNonCash)) * 31 + Integer.hashCode(this.debtPaymentCount);
        result = ((((result * 31 + Double.hashCode(this.totalOrderPaymentCash)) * 31 + Double.hashCode(this.totalOrderPaymentNonCash)) * 31 + Integer.hashCode(this.orderPaymentCount)) * 31 + Double.hashCode(this.totalSupplierPaymentCash)) * 31 + Double.hashCode(this.totalSupplierPaymentNonCash);
        result = (result * 31 + Integer.hashCode(this.supplierPaymentCount)) * 31 + Double.hashCode(this.totalExpenses);
        // List.hashCode depends on element order, matching List.equals in equals.
        result = (((result * 31 + this.expenses.hashCode()) * 31 + this.salesByPaymentMethod.hashCode()) * 31 + this.debtPaymentsByPaymentMethod.hashCode()) * 31 + this.orderPaymentsByPaymentMethod.hashCode();
        return (result * 31 + this.supplierPaymentsByPaymentMethod.hashCode()) * 31 + this.topProducts.hashCode();
    }

    @Override
    public final String toString() {
        // Prints each field as name=value in declaration order; null fields print as "null" and
        // lists use their own toString.
        return "ShiftReport(formatVersion=" + this.formatVersion + ", exportedAt=" + this.exportedAt + ", shiftId=" + this.shiftId + ", kasirName=" + this.kasirName + ", openedAt=" + this.openedAt + ", closedAt=" + this.closedAt + ", status=" + this.status + ", openingNotes=" + this.openingNotes + ", closingNotes=" + this.closingNotes + ", openingBalance=" + this.openingBalance + ", closingBalance=" + this.closingBalance + ", expectedBalance=" + this.expectedBalance + ", variance=" + this.variance + ", totalCashSales=" + this.totalCashSales + ", totalNonCashSales=" + this.totalNonCashSales + ", totalCreditSales=" + this.totalCreditSales + ", transactionCount=" + this.transactionCount + ", totalDebtPaymentCash=" + this.totalDebtPaymentCash + ", totalDebtPaymentNonCash=" + this.totalDebtPaymentNonCash + ", debtPaymentCount=" + this.debtPaymentCount + ", totalOrderPaymentCash=" + this.totalOrderPaymentCash + ", totalOrderPaymentNonCash=" + this.totalOrderPaymentNonCash + ", orderPaymentCount=" + this.orderPaymentCount + ", totalSupplierPaymentCash=" + this.totalSupplierPaymentCash + ", totalSupplierPaymentNonCash=" + this.totalSupplierPaymentNonCash + ", supplierPaymentCount=" + this.supplierPaymentCount + ", totalExpenses=" + this.totalExpenses + ", expenses=" + this.expenses + ", salesByPaymentMethod=" + this.salesByPaymentMethod + ", debtPaymentsByPaymentMethod=" + this.debtPaymentsByPaymentMethod + ", orderPaymentsByPaymentMethod=" + this.orderPaymentsByPaymentMethod + ", supplierPaymentsByPaymentMethod=" + this.supplierPaymentsByPaymentMethod + ", topProducts=" + this.topProducts + ")";
    }
}
