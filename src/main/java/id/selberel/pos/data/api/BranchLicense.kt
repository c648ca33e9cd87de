package id.selberel.pos.data.api

/** A branch's licence as the licence server lists it: the branch name and the name shown for it, if set. */
data class BranchLicense(
    val name: String = "",
    val displayName: String? = null,
    /** The licence code assigned to the branch, when the server sends one. */
    val license: String? = null,
    /** Whether the licence is already assigned to another branch. */
    val isAssigned: Boolean = false,
    /** Whether the licence waits for the owner's approval. */
    val isPending: Boolean = false,
    /** Whether the owner approved the licence. */
    val isApproved: Boolean = false,
) {
    /** The licence code (the assigned licence). */
    val code: String? get() = license
}
