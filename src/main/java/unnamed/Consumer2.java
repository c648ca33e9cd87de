package unnamed;

import java.io.IOException;

/** Firebase encoders' ObjectEncoder whose encode(value, context) the build renamed accept. */
public interface Consumer2 {
    void accept(Object value, Object context) throws IOException;
}
