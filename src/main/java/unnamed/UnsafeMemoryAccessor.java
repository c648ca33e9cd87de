/*
 * Reads and writes primitive values at an offset within an object through sun.misc.Unsafe,
 * choosing how by the mode set at construction. Modes 0 and 1 behave identically in every method
 * shown. Booleans and bytes go through UnsafeHelper's aligned or unaligned byte access, picked by
 * UnsafeHelper.isAligned. Floats and doubles are moved as their int or long bit patterns. Any
 * other mode uses Unsafe's typed accessors directly. Getters take (offset, object) while setters
 * and the Unsafe calls take (object, offset), so argument order differs between the two.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    /**
     * Strategy selector: 0 and 1 use byte-level or bit-pattern access, any other value uses
     * Unsafe's typed methods.
     */
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.mode = i;
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // A boolean is read as one byte, so any nonzero byte counts as true, not only 1.
                if (UnsafeHelper.isAligned) {
                    return UnsafeHelper.getAlignedByte(j, obj) != 0;
                }
                return UnsafeHelper.getUnalignedByte(j, obj) != 0;
            case 1:
                if (UnsafeHelper.isAligned) {
                    return UnsafeHelper.getAlignedByte(j, obj) != 0;
                }
                return UnsafeHelper.getUnalignedByte(j, obj) != 0;
            default:
                // Typed Unsafe access, used for every mode other than 0 and 1.
                return this.unsafe.getBoolean(obj, j);
        }
    }

    @Override
    public final byte getByte(long j, Object obj) {
        switch (this.mode) {
            case 0:
                if (UnsafeHelper.isAligned) {
                    return UnsafeHelper.getAlignedByte(j, obj);
                }
                return UnsafeHelper.getUnalignedByte(j, obj);
            case 1:
                if (UnsafeHelper.isAligned) {
                    return UnsafeHelper.getAlignedByte(j, obj);
                }
                return UnsafeHelper.getUnalignedByte(j, obj);
            default:
                return this.unsafe.getByte(obj, j);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // Reads the raw 64 bits and reinterprets them, which round-trips exactly with the
                // bit patterns written by putDouble in the same modes.
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
            case 1:
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
            default:
                return this.unsafe.getDouble(obj, j);
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // The same bit reinterpretation for 32-bit floats, via the int slot at the offset.
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
            case 1:
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
            default:
                return this.unsafe.getFloat(obj, j);
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.mode) {
            case 0:
                if (UnsafeHelper.isAligned) {
                    // true is stored as byte 1 and false as byte 0, which getBoolean reads back as
                    // true and false.
                    UnsafeHelper.putAlignedByte(obj, j, (byte) (z ? 1 : 0));
                    break;
                } else {
                    UnsafeHelper.putUnalignedByte(obj, j, (byte) (z ? 1 : 0));
                    break;
                }
            case 1:
                if (UnsafeHelper.isAligned) {
                    UnsafeHelper.putAlignedByte(obj, j, (byte) (z ? 1 : 0));
                    break;
                } else {
                    UnsafeHelper.putUnalignedByte(obj, j, (byte) (z ? 1 : 0));
                    break;
                }
            default:
                // Other modes defer to Unsafe's own boolean store.
                this.unsafe.putBoolean(obj, j, z);
                break;
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.mode) {
            case 0:
                if (UnsafeHelper.isAligned) {
                    UnsafeHelper.putAlignedByte(obj, j, b);
                    break;
                } else {
                    UnsafeHelper.putUnalignedByte(obj, j, b);
                    break;
                }
            case 1:
                if (UnsafeHelper.isAligned) {
                    UnsafeHelper.putAlignedByte(obj, j, b);
                    break;
                } else {
                    UnsafeHelper.putUnalignedByte(obj, j, b);
                    break;
                }
            default:
                this.unsafe.putByte(obj, j, b);
                break;
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.mode) {
            case 0:
                // Double.doubleToLongBits folds every NaN into one canonical pattern, so a NaN's
                // payload bits are not kept in modes 0 and 1.
                this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
                break;
            case 1:
                this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
                break;
            default:
                this.unsafe.putDouble(obj, j, d);
                break;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (this.mode) {
            case 0:
                // Float.floatToIntBits likewise writes one canonical NaN pattern; other floats
                // round-trip exactly through getFloat.
                this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
                break;
            case 1:
                this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
                break;
            default:
                // Other modes store through Unsafe's typed float write.
                this.unsafe.putFloat(obj, j, f);
                break;
        }
    }
}
