package unnamed;

/** androidx.lifecycle.ViewModel under the name ViewModel, with its viewModelScope (lifecycle-viewmodel-ktx) as getViewModelScope(). */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
    public kotlinx.coroutines.CoroutineScope getViewModelScope() {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(this);
    }
}
