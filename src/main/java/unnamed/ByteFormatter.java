package unnamed;

/** The byte-to-text lambda of a joinToString (kind 21: two lower-case hex digits, "%02x"). */
public final class ByteFormatter implements ae4 {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        return String.format("%02x", (Byte) value);
    }
}
