/*
 * Holds one discount as an immutable record: a name, a discount type string and value, an active
 * flag, an optional description, and creation and update times. The main constructor rejects a
 * null name or discountType, and the mask constructor fills defaults (id 0, active, no
 * description, current time) before delegating to it. copy$default builds an edited copy that
 * always keeps id and createdAt and takes its new updatedAt from the caller. equals, hashCode and
 * toString cover all eight fields.
 */
package id.selberel.pos.data.entity;

import unnamed.DefaultConstructorMarker;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Logger;
import unnamed.StringBuilderUtilsB;

/**
 * Named discount with a discount type, a value and an active flag.
 */
public final class BulkDiscount {

    /** Compose's stability flag of the class (0: stable), read by the cards that take a BulkDiscount. */
    public static final int $stable = 0;

    private final long id;

    private final String name;

    private final String discountType;

    private final double discountValue;

    private final boolean isActive;

    private final String description;

    private final long createdAt;

    private final long updatedAt;

    // Default-argument constructor: each set bit in the mask replaces the matching argument with its default.
    public BulkDiscount(long id, String name, String discountType, double discountValue, boolean isActive, String description, long createdAt, long updatedAt, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 sets id to 0, 16 makes isActive true, 32 makes description null, and 64 and 128
        // set the two times to now; name, discountType and discountValue have no default. Example:
        // with mask 241 (1+16+32+64+128) only those three values are needed.
        this((i & 1) != 0 ? 0L : id, name, discountType, discountValue, (i & 16) != 0 ? true : isActive, (i & 32) != 0 ? null : description, (i & 64) != 0 ? System.currentTimeMillis() : createdAt, (i & 128) != 0 ? System.currentTimeMillis() : updatedAt);
    }

    public BulkDiscount(long id, String name, String discountType, double discountValue, boolean isActive, String description, long createdAt, long updatedAt) {
        // A null name or discountType throws NullPointerException here, before any field is set.
        name.getClass();
        discountType.getClass();
        this.id = id;
        this.name = name;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.isActive = isActive;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Copies the discount, keeping id and createdAt; set bits in the mask keep the current value.
    public static BulkDiscount copy$default(BulkDiscount bulkDiscount, String str, String str2, double d, boolean z, String str3, long j, int i) {
        // id is always carried over; no mask bit controls it.
        long j2 = bulkDiscount.id;
        if ((i & 2) != 0) { str = bulkDiscount.name; }
        String str4 = str;
        if ((i & 4) != 0) { str2 = bulkDiscount.discountType; }
        String str5 = str2;
        if ((i & 8) != 0) { d = bulkDiscount.discountValue; }
        double d2 = d;
        if ((i & 16) != 0) { z = bulkDiscount.isActive; }
        boolean z2 = z;
        if ((i & 32) != 0) { str3 = bulkDiscount.description; }
        // createdAt is always kept as well, while j becomes the copy's updatedAt exactly as
        // passed, with no bit to fall back to the old value. Example: mask 38 (2+4+32) with d = 10
        // and z = false keeps name, type and description, sets the value to 10 and makes the copy
        // inactive.
        long j3 = bulkDiscount.createdAt;
        // Null checks on the chosen name and type, so a null passed without its mask bit throws
        // here; the constructor repeats the same checks.
        str4.getClass();
        str5.getClass();
        return new BulkDiscount(j2, str4, str5, d2, z2, str3, j3, j);
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDiscountType() {
        return this.discountType;
    }

    public final double getDiscountValue() {
        return this.discountValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof BulkDiscount)) { return false; }
        BulkDiscount bulkDiscount = (BulkDiscount) o;
        if (this.id != bulkDiscount.id) { return false; }
        if (!Intrinsics.areEqual(this.name, bulkDiscount.name)) { return false; }
        if (!Intrinsics.areEqual(this.discountType, bulkDiscount.discountType)) { return false; }
        // Double.compare, so NaN values match while 0.0 and -0.0 do not.
        if (Double.compare(this.discountValue, bulkDiscount.discountValue) != 0) { return false; }
        if (this.isActive != bulkDiscount.isActive) { return false; }
        if (!Intrinsics.areEqual(this.description, bulkDiscount.description)) { return false; }
        if (this.createdAt != bulkDiscount.createdAt) { return false; }
        return this.updatedAt == bulkDiscount.updatedAt;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final int hashCode() {
        int d = HashUtils.hashString(HashUtils.hashString(Long.hashCode(this.id) * 31, 31, this.name), 31, this.discountType);
        int c = HashUtils.hashDouble(this.discountValue, d, 31);
        // isActive joins the chain multiplied by 31 after discountValue; a null description adds
        // 0.
        int e = HashUtils.hashBoolean(c, 31, this.isActive);
        String str = this.description;
        return Long.hashCode(this.updatedAt) + HashUtils.hashLong(this.createdAt, (e + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final String toString() {
        long j = this.id;
        String str = this.name;
        String str2 = this.discountType;
        double d = this.discountValue;
        boolean z = this.isActive;
        String str3 = this.description;
        long j2 = this.createdAt;
        long j3 = this.updatedAt;
        StringBuilder s = HashUtils.startBuilder("BulkDiscount(id=", j, ", name=", str);
        StringBuilderUtilsB.appendStrings(", discountType=", str2, ", discountValue=", s);
        s.append(d);
        s.append(", isActive=");
        s.append(z);
        StringBuilderUtilsB.appendStrings(", description=", str3, ", createdAt=", s);
        s.append(j2);
        // Closes text of the form BulkDiscount(id=..., name=..., ..., updatedAt=...), with the
        // fields in declaration order.
        return Logger.finishWithLong(j3, ", updatedAt=", ")", s);
    }
}
