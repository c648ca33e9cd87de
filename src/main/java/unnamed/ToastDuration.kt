package unnamed

// material3's SnackbarDuration under the name ToastDuration (the duration DiscountEffectRunner.showMessage takes).
typealias ToastDuration = androidx.compose.material3.SnackbarDuration
