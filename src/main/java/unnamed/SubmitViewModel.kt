package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** What a form's submit gives its screen (SalesReportCoroutine kind 1): success or a message. */
sealed class SubmitResult

class SubmitSuccess(@JvmField val message: String) : SubmitResult()

class SubmitFailure(@JvmField val message: String) : SubmitResult()

/** The view model SalesReportCoroutine kind 1 clears the submit result of (resultState.h(null) once shown). */
class SubmitViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val resultState = n06<SubmitResult?>(null)
}

/** The view model SalesReportCoroutine kind 8 clears the save result of (SaveSuccess / SaveFailure). */
class SaveViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val resultState = n06<SaveState?>(null)
}

/** What a wallet action gives its screen (SalesReportCoroutine kind 7): success or a message. */
sealed class WalletResult

class WalletSuccess(@JvmField val message: String) : WalletResult()

class WalletFailure(@JvmField val message: String) : WalletResult()
