package unnamed;

/** A byte-range reader merged into UtilityDispatcher: b returns length bytes of data from offset. */
public interface b36 {
    byte[] b(int offset, int length, byte[] data);
}
