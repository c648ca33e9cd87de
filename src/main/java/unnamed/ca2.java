/*
 * Output stream subclass whose close() points the inherited out field at sa2.c instead of closing
 * the stream passed in.
 */
package unnamed;

import java.io.OutputStream;

public final class ca2 extends ca7 {
    public ca2(final OutputStream outputStream) {
        super(outputStream);
    }
    
    @Override
    public final void close() {
        super.out = sa2.c;
    }
}
