package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** lifecycle's AndroidViewModel under the name dm (a view model holding the Application). */
public class dm extends AndroidViewModel {
    public dm(Application application) {
        super(application);
    }
}
