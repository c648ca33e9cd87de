@file:JvmName("a8a")

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** activity-compose's rememberLauncherForActivityResult as the decompiled code calls it: d(contract, onResult, composer, changed), the launcher as wo5. */
@Composable
fun d(contract: ActivityResultContract<Any?, Any?>, onResult: ae4<Any?, Any?>): wo5 {
    val launcher = rememberLauncherForActivityResult(contract) { onResult.invoke(it) }
    return remember(launcher) { wo5(launcher) }
}
