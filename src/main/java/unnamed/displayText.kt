package unnamed

import android.content.Context

/** The image path a copied product or variant takes over from the original ("" without one); [options] is not read. */
@Suppress("UNUSED_PARAMETER")
fun displayText(context: Context, options: List<*>, path: String?): String = path ?: ""
