package unnamed;

/** R8-merged class held in AppFunctionHelper's companion, selected by a code (only created here). */
public class CodedEntry {
    public final int code;

    public CodedEntry(int code) {
        this.code = code;
    }
}
