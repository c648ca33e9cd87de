package unnamed;

/** kotlin.Triple under the name InstallmentScheduleEntry: a payment row (label, amount, credit flag) as the payment details list it. */
public final class InstallmentScheduleEntry {
    public final Object label;
    public final Object amount;
    public final Object credit;
    /** first, under the name the action panel's notice reads */
    public final Object title;
    /** third, under the name the action panel's notice reads */
    public final Object subtitle;
    /** Triple's own component names (the licence notice: text, text colour, background) */
    public final Object first, second, third;

    public InstallmentScheduleEntry(Object label, Object amount, Object credit) {
        this.label = label;
        this.amount = amount;
        this.credit = credit;
        this.title = label;
        this.subtitle = credit;
        this.first = label;
        this.second = amount;
        this.third = credit;
    }
}
