/*
 * Holds one balance change as an immutable record of sixteen fields: the amount with the balance
 * before and after it, optional links to a reference, payment method, user and shift, plus
 * timestamps and a device id. The main constructor rejects a null type or description and stores
 * every value as given, without checking balanceAfter against balanceBefore and amount. The mask
 * constructor fills defaults for the optional fields and then delegates to it. equals, hashCode
 * and toString cover all sixteen fields, so two movements match only when every field does.
 */
package id.selberel.pos.data.entity;

import unnamed.DefaultConstructorMarker;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Logger;
import unnamed.StringBuilderUtils;

/**
 * A single balance change, with the balance before and after it.
 */
public final class BalanceMovement {

    /**
     * Primitive, so never null; the mask constructor sets it to 0 when bit 1 is set.
     */
    private final long id;

    /**
     * Never null, because the constructor checks it before storing anything.
     */
    private final String type;

    private final double amount;

    private final double balanceBefore;

    private final double balanceAfter;

    private final String referenceType;

    /**
     * Nullable and independent of referenceType; the constructor accepts either one without the
     * other.
     */
    private final Long referenceId;

    private final String paymentMethod;

    /**
     * Stored next to the paymentMethod string, and nothing here checks that the two agree.
     */
    private final Long paymentMethodId;

    private final String description;

    private final String notes;

    private final Long userId;

    private final Long shiftId;

    /**
     * In milliseconds from System.currentTimeMillis when defaulted; createdAt and updatedAt come
     * from two separate calls, so defaulted values can differ by a millisecond or more.
     */
    private final long createdAt;

    private final String deviceId;

    private final long updatedAt;

    public BalanceMovement(long id, String type, double amount, double balanceBefore, double balanceAfter, String referenceType, Long referenceId, String paymentMethod, Long paymentMethodId, String description, String notes, Long userId, Long shiftId, long createdAt, String deviceId, long updatedAt) {
        // getClass() on a null reference throws NullPointerException, so a null type or
        // description stops construction before any field is assigned; every other reference field
        // accepts null.
        type.getClass();
        description.getClass();
        this.id = id;
        this.type = type;
        this.amount = amount;
        this.balanceBefore = balanceBefore;
        this.balanceAfter = balanceAfter;
        this.referenceType = referenceType;
        this.referenceId = referenceId;
        this.paymentMethod = paymentMethod;
        this.paymentMethodId = paymentMethodId;
        this.description = description;
        this.notes = notes;
        this.userId = userId;
        this.shiftId = shiftId;
        this.createdAt = createdAt;
        this.deviceId = deviceId;
        this.updatedAt = updatedAt;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final double getBalanceAfter() {
        return this.balanceAfter;
    }

    public final double getBalanceBefore() {
        return this.balanceBefore;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    /** The movement's time (createdAt), as the balance list's day header reads it. */
    public final long getTimestamp() {
        return this.createdAt;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof BalanceMovement)) { return false; }
        BalanceMovement balanceMovement = (BalanceMovement) o;
        if (this.id != balanceMovement.id) { return false; }
        if (!Intrinsics.areEqual(this.type, balanceMovement.type)) { return false; }
        // Double.compare rather than ==, so a NaN amount equals a NaN amount, while 0.0 and -0.0
        // count as different.
        if (Double.compare(this.amount, balanceMovement.amount) != 0) { return false; }
        if (Double.compare(this.balanceBefore, balanceMovement.balanceBefore) != 0) { return false; }
        if (Double.compare(this.balanceAfter, balanceMovement.balanceAfter) != 0) { return false; }
        if (!Intrinsics.areEqual(this.referenceType, balanceMovement.referenceType)) { return false; }
        if (!Intrinsics.areEqual(this.referenceId, balanceMovement.referenceId)) { return false; }
        if (!Intrinsics.areEqual(this.paymentMethod, balanceMovement.paymentMethod)) { return false; }
        if (!Intrinsics.areEqual(this.paymentMethodId, balanceMovement.paymentMethodId)) { return false; }
        if (!Intrinsics.areEqual(this.description, balanceMovement.description)) { return false; }
        if (!Intrinsics.areEqual(this.notes, balanceMovement.notes)) { return false; }
        if (!Intrinsics.areEqual(this.userId, balanceMovement.userId)) { return false; }
        if (!Intrinsics.areEqual(this.shiftId, balanceMovement.shiftId)) { return false; }
        if (this.createdAt != balanceMovement.createdAt) { return false; }
        if (!Intrinsics.areEqual(this.deviceId, balanceMovement.deviceId)) { return false; }
        // updatedAt is compared as well, so a copy saved with a newer updatedAt no longer equals
        // the earlier one.
        return this.updatedAt == balanceMovement.updatedAt;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getNotes() {
        return this.notes;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id and walks the fields in declaration order; the inline steps add
        // a field's hash, or 0 when it is null, and multiply the running value by 31.
        int c = HashUtils.hashDouble(this.amount, HashUtils.hashString(Long.hashCode(this.id) * 31, 31, this.type), 31);
        int c2 = HashUtils.hashDouble(this.balanceAfter, HashUtils.hashDouble(this.balanceBefore, c, 31), 31);
        String str = this.referenceType;
        int hashCode2 = (c2 + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.referenceId;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.paymentMethod;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l2 = this.paymentMethodId;
        int d = HashUtils.hashString((hashCode4 + (l2 == null ? 0 : l2.hashCode())) * 31, 31, this.description);
        String str3 = this.notes;
        int hashCode5 = (d + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l3 = this.userId;
        int hashCode6 = (hashCode5 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Long l4 = this.shiftId;
        int f = HashUtils.hashLong(this.createdAt, (hashCode6 + (l4 == null ? 0 : l4.hashCode())) * 31, 31);
        String str4 = this.deviceId;
        // updatedAt is added last without a further multiply, which closes the chain.
        return Long.hashCode(this.updatedAt) + ((f + (str4 == null ? 0 : str4.hashCode())) * 31);
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final Long getPaymentMethodId() {
        return this.paymentMethodId;
    }

    public final Long getReferenceId() {
        return this.referenceId;
    }

    public final String getReferenceType() {
        return this.referenceType;
    }

    public final Long getShiftId() {
        return this.shiftId;
    }

    public final String getType() {
        return this.type;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final Long getUserId() {
        return this.userId;
    }

    @Override
    public final String toString() {
        long j = this.id;
        String str = this.type;
        double d = this.amount;
        double d2 = this.balanceBefore;
        double d3 = this.balanceAfter;
        String str2 = this.referenceType;
        Long l = this.referenceId;
        String str3 = this.paymentMethod;
        Long l2 = this.paymentMethodId;
        String str4 = this.description;
        String str5 = this.notes;
        Long l3 = this.userId;
        Long l4 = this.shiftId;
        long j2 = this.createdAt;
        String str6 = this.deviceId;
        long j3 = this.updatedAt;
        // Builds text of the form BalanceMovement(id=5, type=..., amount=..., ..., updatedAt=...),
        // with the fields in declaration order.
        StringBuilder s = HashUtils.startBuilder("BalanceMovement(id=", j, ", type=", str);
        StringBuilderUtils.appendDouble(s, ", amount=", d, ", balanceBefore=");
        s.append(d2);
        StringBuilderUtils.appendDouble(s, ", balanceAfter=", d3, ", referenceType=");
        s.append(str2);
        s.append(", referenceId=");
        s.append(l);
        s.append(", paymentMethod=");
        s.append(str3);
        s.append(", paymentMethodId=");
        s.append(l2);
        s.append(", description=");
        HashUtils.appendStrings(str4, ", notes=", str5, ", userId=", s);
        s.append(l3);
        s.append(", shiftId=");
        s.append(l4);
        s.append(", createdAt=");
        HashUtils.appendLongThenString(j2, ", deviceId=", str6, s);
        return Logger.finishWithLong(j3, ", updatedAt=", ")", s);
    }

    // Default-argument constructor: each set bit in the mask replaces the matching argument with its default.
    public BalanceMovement(long id, String type, double amount, double balanceBefore, double balanceAfter, String referenceType, Long referenceId, String paymentMethod, Long paymentMethodId, String description, String notes, Long userId, Long shiftId, long createdAt, String deviceId, long updatedAt, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter position, from 1 for id and 32 for referenceType up to 32768 for
        // updatedAt; type, amount, both balances and description (bits 2, 4, 8, 16 and 512) have
        // no default and are always taken as passed. Example: mask 8193 (1 + 8192) gives id 0 and
        // createdAt set to the current time, with everything else as passed.
        this((i & 1) != 0 ? 0L : id, type, amount, balanceBefore, balanceAfter, (i & 32) != 0 ? null : referenceType, (i & 64) != 0 ? null : referenceId, (i & 128) != 0 ? null : paymentMethod, (i & 256) != 0 ? null : paymentMethodId, description, (i & 1024) != 0 ? null : notes, (i & 2048) != 0 ? null : userId, (i & 4096) != 0 ? null : shiftId, (i & 8192) != 0 ? System.currentTimeMillis() : createdAt, (i & 16384) != 0 ? null : deviceId, (i & 32768) != 0 ? System.currentTimeMillis() : updatedAt);
    }
}
