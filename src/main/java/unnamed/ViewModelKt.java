/*
 * Hands Java callers a ViewModel's viewModelScope, wrapped in the app's CoroutineScope type
 * through CoroutineScope.of.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/** lifecycle-viewmodel's ViewModelKt: getViewModelScope(viewModel) = viewModelScope, as a CoroutineScope. */
public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return CoroutineScope.of(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }
}
