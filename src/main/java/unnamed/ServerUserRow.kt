package unnamed

import id.selberel.pos.data.entity.User
import id.selberel.pos.data.entity.UserRole

/**
 * The users row PinLoginCoroutine caches after a server PIN check, built from the reply's fields in
 * its order: email is kept as the username, pinCodeHash as the pin, name as the full name. The
 * table has no organization or outlet columns, so organizationId, outletIds and defaultOutletId
 * are not stored (the organization goes into the session instead); a reply without updatedAt
 * takes the time of caching.
 */
@Suppress("UNUSED_PARAMETER")
fun User(
    id: Long,
    organizationId: Long,
    email: String,
    pinCodeHash: String,
    role: UserRole,
    name: String,
    outletIds: List<Long>?,
    defaultOutletId: Long?,
    isActive: Boolean,
    lastLoginAt: Long?,
    updatedAt: Long?,
): User = User(
    id = id,
    username = email,
    pin = pinCodeHash,
    role = role,
    fullName = name,
    isActive = isActive,
    lastLoginAt = lastLoginAt,
    updatedAt = updatedAt ?: System.currentTimeMillis(),
)
