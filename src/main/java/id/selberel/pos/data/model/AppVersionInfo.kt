package id.selberel.pos.data.model

/** One release in the version list (ContentLambda case 2's card): its version name and its notes. */
data class AppVersionInfo(val versionName: String = "", val notes: String = "")
