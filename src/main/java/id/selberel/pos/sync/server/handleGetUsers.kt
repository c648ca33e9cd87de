/*
 * Returns the users from findAll as JSON, each reduced to the same field map that handleGetUser
 * builds.
 */
package id.selberel.pos.sync.server

internal suspend fun SelberelSyncServer.handleGetUsers(): Any {
    val users = userDao().findAll()
    // Keep these keys in step with handleGetUser so single and list responses share one shape; an
    // empty user list maps to an empty list.
    val result = users.map { user ->
        mapOf(
            "id" to user.id,
            "username" to user.username,
            "role" to user.role.name,
            "fullName" to user.fullName,
            "photoPath" to user.photoPath,
            "phoneNumber" to user.phoneNumber,
            "isActive" to user.isActive,
            "createdAt" to user.createdAt,
            "lastLoginAt" to user.lastLoginAt
        )
    }
    return jsonResponse(result)
}
