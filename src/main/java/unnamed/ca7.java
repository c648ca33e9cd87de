package unnamed;

/** java.io.FilterOutputStream under the name ca7 (its field out is the wrapped stream). */
public class ca7 extends java.io.FilterOutputStream {
    public ca7(java.io.OutputStream out) {
        super(out);
    }
}
