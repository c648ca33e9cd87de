package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// The coroutine blocks that LaunchAction (load, two saves, reset) and LaunchTask (the inventory and bundle fetches)
// start. No file holds their bodies, and no label, caller or state says what they load, save, reset or fetch into
// which state; nothing constructs LaunchAction or LaunchTask. Like yz3, they are not served.

class LoadBlock(context: Context?, snackbar: ErrorDialogs?, loading: MutableValue<*>?, result: MutableValue<*>?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw IllegalStateException("LoadBlock is not served")
}

class SaveBlock : suspend (CoroutineScope) -> Unit {
    constructor(context: Context?, snackbar: ErrorDialogs?, loading: MutableValue<*>?, result: MutableValue<*>?, completion: Any?)
    constructor(context: Context?, loading: MutableValue<*>?, snackbar: ErrorDialogs?, result: MutableValue<*>?, completion: Any?)

    override suspend fun invoke(scope: CoroutineScope): Unit = throw IllegalStateException("SaveBlock is not served")
}

class ResetBlock(context: Context?, loading: MutableValue<*>?, snackbar: ErrorDialogs?, result: MutableValue<*>?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw IllegalStateException("ResetBlock is not served")
}

class FetchInventoryJob(completion: Any?, scope: js2?, snackbar: ErrorDialogs?, vararg states: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw IllegalStateException("FetchInventoryJob is not served")
}

class FetchBundleJob(completion: Any?, scope: js2?, snackbar: ErrorDialogs?, vararg states: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw IllegalStateException("FetchBundleJob is not served")
}
