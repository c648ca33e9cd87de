package unnamed;

import java.io.IOException;

/** Indicates that we ran out of space in a buffer. */
public final class FlatBufferOverflowException extends IOException {

  public FlatBufferOverflowException(IndexOutOfBoundsException cause) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.",
        cause);
  }
}
