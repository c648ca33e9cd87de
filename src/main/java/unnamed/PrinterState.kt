package unnamed

import androidx.compose.material3.SnackbarHostState

/** material3 SnackbarHostState under the name the receipt screen holds it (SnackbarHostState is final, so a holder of it). */
class PrinterState(@JvmField val real: SnackbarHostState = SnackbarHostState())
