/*
 * Parcelable pair of a name and a version, where a version of -1 falls back to a separate int.
 * Equality, hashing, toString and parceling all use the resolved version, so instances whose
 * version fields differ but resolve to the same number compare equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NameVersion extends ParcelableBase {
    public static final Parcelable.Creator<NameVersion> CREATOR = new ParcelableCreator(1);
    public final String name;
    public final int fallbackVersion;
    public final long version;

    public NameVersion(String name, long version) {
        this.name = name;
        this.version = version;
        // With this constructor a version of -1 resolves to -1, because the fallback is also -1.
        this.fallbackVersion = -1;
    }

    // A version of -1 means the fallback version applies.
    public final long resolveVersion() {
        long version = this.version;
        return version == -1 ? this.fallbackVersion : version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NameVersion)) {
            return false;
        }
        NameVersion nameVersion = (NameVersion) obj;
        String thisName = this.name;
        String otherName = nameVersion.name;
        // Names are compared null-safely and versions after resolution. NameVersion("a", 5, -1)
        // equals NameVersion("a", 5L), since both resolve to 5.
        return ((thisName != null && thisName.equals(otherName)) || (thisName == null && otherName == null)) && resolveVersion() == nameVersion.resolveVersion();
    }

    @Override
    public final int hashCode() {
        // Hashes the same name and resolved-version pair that equals compares, so equal instances
        // hash alike.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(resolveVersion())});
    }

    @Override
    public final String toString() {
        FieldStringBuilder builder = new FieldStringBuilder(this);
        builder.add(this.name, "name");
        builder.add(Long.valueOf(resolveVersion()), "version");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // writeHeader is given 4 before the int and 8 before the long. Field 3 holds the resolved
        // version, so a version of -1 is written as the fallback value.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.fallbackVersion);
        long resolvedVersion = resolveVersion();
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(resolvedVersion);
        ParcelWriter.finishObject(parcel, header);
    }

    public NameVersion(String name, int fallbackVersion, long version) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
    }
}
