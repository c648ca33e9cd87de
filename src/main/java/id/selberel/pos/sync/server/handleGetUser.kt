/*
 * Finds a user by the id parseUserId reads from the path and answers with a chosen map of its
 * fields, or error 16 when absent.
 */
package id.selberel.pos.sync.server

internal suspend fun SelberelSyncServer.handleGetUser(uri: String): Any {
    val userId = parseUserId(uri)
    val user = userDao().findById(userId)
    return if (user != null) {
        // Only the listed fields go out, so any other user field stays out of the response; role
        // is sent as its enum name.
        jsonResponse(mapOf(
            "id" to user.id,
            "username" to user.username,
            "role" to user.role.name,
            "fullName" to user.fullName,
            "photoPath" to user.photoPath,
            "phoneNumber" to user.phoneNumber,
            "isActive" to user.isActive,
            "createdAt" to user.createdAt,
            "lastLoginAt" to user.lastLoginAt
        ))
    } else {
        errorResponse(16, "User not found")
    }
}
