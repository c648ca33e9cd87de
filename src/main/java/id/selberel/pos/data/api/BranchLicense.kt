package id.selberel.pos.data.api

/** A branch's licence as the licence server lists it: the branch name and the name shown for it, if set. */
data class BranchLicense(
    val name: String = "",
    val displayName: String? = null,
    /** The licence code assigned to the branch, when the server sends one. */
    val license: String? = null,
)
