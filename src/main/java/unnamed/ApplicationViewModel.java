package unnamed;

import android.app.Application;

/** lifecycle's AndroidViewModel under the name ApplicationViewModel (a dm). */
public class ApplicationViewModel extends dm {
    public ApplicationViewModel(Application application) {
        super(application);
    }
}
