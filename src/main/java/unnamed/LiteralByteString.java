/*
 * Byte string backed by a single byte array. Every index is shifted by getOffsetIntoBytes(), which
 * is 0 here and can be overridden because it is not final. substring hands the same array with an
 * absolute start to BoundedByteString. Hashing, UTF-8 checks, copying and writing all read
 * straight from the array.
 */
package unnamed;

import java.nio.charset.Charset;

public class LiteralByteString extends ByteString {
   public final byte[] bytes;

   public LiteralByteString(byte[] bytes) {
      // getClass throws NullPointerException here, so a null array fails at construction.
      bytes.getClass();
      this.bytes = bytes;
   }

   /**
    * Indexes the array without adding getOffsetIntoBytes(), unlike the range methods below.
    */
   @Override
   public byte byteAt(int index) {
      return this.bytes[index];
   }

   @Override
   public byte internalByteAt(int index) {
      return this.bytes[index];
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof ByteString && this.size() == ((ByteString) other).size()) {
         if (this.size() == 0) {
            return true;
         } else if (!(other instanceof LiteralByteString)) {
            return other.equals(this);
         } else {
            LiteralByteString that = (LiteralByteString) other;
            int thisHash = this.hash;
            int thatHash = that.hash;
            // A cached hash of 0 is treated as not yet known, so the bytes are compared. Differing
            // hashes that are both non-zero prove inequality without a scan.
            if (thisHash == 0 || thatHash == 0 || thisHash == thatHash) {
               return this.equalsRange(that, 0, this.size());
            }
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public int size() {
      return this.bytes.length;
   }

   @Override
   public void copyTo(int sourceOffset, int targetOffset, byte[] target, int length) {
      System.arraycopy(this.bytes, sourceOffset, target, targetOffset, length);
   }

   @Override
   public final int getTreeDepth() {
      return 0;
   }

   @Override
   public final boolean isBalanced() {
      return true;
   }

   @Override
   public final int partialHash(int hash, int offset, int length) {
      int start = this.getOffsetIntoBytes() + offset;
      Charset charset = Charsets.DEFAULT_CHARSET;

      // The given hash is continued over the range, one signed byte at a time. Example: starting
      // at 1 with bytes 2 and 3 gives 1×31+2 = 33, then 33×31+3 = 1026.
      for (int position = start; position < start + length; position++) {
         hash = hash * 31 + this.bytes[position];
      }

      return hash;
   }

   @Override
   public final int partialIsValidUtf8(int state, int offset, int length) {
      int start = this.getOffsetIntoBytes() + offset;
      Processors.DEFAULT.getClass();
      // The end passed to Utf8 is absolute in the array, that is, start plus length.
      return Utf8.partialIsValidUtf8(state, start, this.bytes, length + start);
   }

   @Override
   public final ByteString substring(int beginIndex, int endIndex) {
      // checkRange returns the length. A zero length yields the shared EMPTY instance instead of a
      // new bounded string.
      int length = ByteString.checkRange(beginIndex, endIndex, this.size());
      if (length == 0) {
         return ByteString.EMPTY;
      } else {
         int start = this.getOffsetIntoBytes() + beginIndex;
         byte[] bytes = this.bytes;
         return new BoundedByteString(bytes, start, length);
      }
   }

   @Override
   public final String toString(Charset charset) {
      int offset = this.getOffsetIntoBytes();
      int size = this.size();
      byte[] bytes = this.bytes;
      return new String(bytes, offset, size, charset);
   }

   @Override
   public final void writeTo(ByteOutput output) {
      output.write(this.getOffsetIntoBytes(), this.size(), this.bytes);
   }

   @Override
   public final boolean isValidUtf8() {
      int offset = this.getOffsetIntoBytes();
      int end = this.size() + offset;
      Processors.DEFAULT.getClass();
      // A returned state of 0 means the whole range is complete, valid UTF-8.
      return Utf8.partialIsValidUtf8(0, offset, this.bytes, end) == 0;
   }

   public int getOffsetIntoBytes() {
      return 0;
   }

   /**
    * Compares length bytes of this string, from its own start, with the other string from offset.
    * A length larger than the other string throws IllegalArgumentException. A range that runs past
    * the other string's end is passed to Errors.rangeError before false is returned.
    */
   public final boolean equalsRange(LiteralByteString other, int offset, int length) {
      if (length > other.size()) {
         throw new IllegalArgumentException("Length too large: " + length + this.size());
      }
      if (offset + length <= other.size()) {
         byte[] otherBytes = other.bytes;
         int end = this.getOffsetIntoBytes() + length;
         int position = this.getOffsetIntoBytes();
         int otherPosition = other.getOffsetIntoBytes() + offset;

         while (position < end) {
            if (this.bytes[position] != otherBytes[otherPosition]) {
               return false;
            }

            position++;
            otherPosition++;
         }

         return true;
      }
      Errors.rangeError(other.size(), StringBuilders.build("Ran off end of other: ", offset, ", ", length, ", "));
      return false;
   }
}
