/*
 * Holds the composable contents of the table-number and kitchen-instruction fields as shared
 * constants, each building its text once.
 */
package unnamed;

/** The labels, placeholders and icons of the order's table and kitchen-instruction fields (PackageDetailScreen case 7). */
public final class OrderFieldContents {
    private OrderFieldContents() {
    }

    /**
     * Each entry wraps a TextLambda of kind 24 with the flag true and its own number. The numbers
     * run consecutively from 1462110821, so no two entries share one.
     */
    public static final xf2 tableLabel = new xf2(new TextLambda("Nomor Meja", 24), true, 1462110821);
    public static final xf2 tablePlaceholder = new xf2(new TextLambda("Contoh: 5", 24), true, 1462110822);
    public static final xf2 tableIcon = new xf2(new TextLambda("#", 24), true, 1462110823);
    public static final xf2 noteLabel = new xf2(new TextLambda("Instruksi Dapur", 24), true, 1462110824);
    public static final xf2 notePlaceholder = new xf2(new TextLambda("Contoh: tidak pedas", 24), true, 1462110825);
    public static final xf2 noteIcon = new xf2(new TextLambda("\u270E", 24), true, 1462110826);
    /**
     * The supporting text sits under the note field and says the instruction is printed on the
     * kitchen ticket (KOT).
     */
    public static final xf2 noteSupportingText = new xf2(new TextLambda("Dicetak di tiket dapur (KOT)", 24), true, 1462110827);
}
