package unnamed;

/** R8-merged class held in AppFunctionHelper's companion, selected by a number (only created here). */
public class NumberedEntry {
    public final int number;

    public NumberedEntry(int number) {
        this.number = number;
    }
}
