package unnamed;

/** Immutable byte string (okio ByteString role): the bytes, and the UTF-8 text when known. */
public class BinaryString {
    public final byte[] data;
    public String cachedText;

    public BinaryString(byte[] data) {
        this.data = data;
    }
}
