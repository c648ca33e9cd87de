package unnamed

/** A view model holding a repository over the user DAO (PosSuspendTask's default case sets a user's photo path). */
interface UserRepoHolder {
    val repository: Repository

    class Repository(@JvmField val dao: Any)
}
