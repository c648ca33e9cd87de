package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/** lifecycle-viewmodel's ViewModelKt: c(viewModel) = viewModelScope, as an na2. */
public final class n5a {
    private n5a() {
    }

    public static na2 c(ViewModel viewModel) {
        return na2.of(ViewModelKt.getViewModelScope(viewModel));
    }

    /** viewModelScope of an owner held under another alias (a view model typed as its listener interface). */
    public static na2 c(Object owner) {
        return c((ViewModel) owner);
    }
}
