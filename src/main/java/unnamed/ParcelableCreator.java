/*
 * Rebuilds a NameVersion from a safe-parcel. The object header gives the end position; field
 * headers are then read until the data position reaches it, each dispatched by id; finally the end
 * is checked before construction. Only kind 1 is served, and both methods throw for any other
 * kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * R8-merged Parcelable.Creator of the GMS safe-parcelables; kind 1 is NameVersion's (the only kind
 * a file creates), read with SafeParcelReader: 1 name, 2 fallback version, 3 version.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 1) {
            throw new IllegalStateException("no creator of kind " + kind);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int fallbackVersion = 0;
        // Absent fields keep these defaults: a parcel with only field 1 gives NameVersion(name, 0,
        // -1).
        long version = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    fallbackVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    version = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their size, which keeps the next readHeader
                    // aligned.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the reads stopped anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NameVersion(name, fallbackVersion, version);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 1) {
            throw new IllegalStateException("no creator of kind " + kind);
        }
        return new NameVersion[size];
    }
}
