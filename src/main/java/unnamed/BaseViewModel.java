package unnamed;

/** lifecycle's ViewModel under the name BaseViewModel (a view model without the Application). */
public class BaseViewModel extends androidx.lifecycle.ViewModel {
    public BaseViewModel() {
    }
}
