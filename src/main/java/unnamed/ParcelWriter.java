package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** GMS SafeParcelWriter, under the names NameVersion uses. */
public final class ParcelWriter {
    private static final int OBJECT_HEADER = 20293;

    private ParcelWriter() {
    }

    /** beginObjectHeader; the object header id is always 20293. */
    public static int beginObject(Parcel parcel, int id) {
        if (id != OBJECT_HEADER) {
            throw new IllegalArgumentException("object header id " + id);
        }
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    /**
     * The field header SafeParcelWriter writes before a fixed-size value (private there): id and
     * size in one int, or id with 0xFFFF and the size in a second int.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 65535) {
            parcel.writeInt(id | -65536);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }
}
