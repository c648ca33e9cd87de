package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import id.selberel.pos.data.dao.ProductSerialNumberDao;
import id.selberel.pos.data.database.SelberelDatabase;

/** The serial-number view model under the name the decompiled files give it (SerialNumberViewModel is one): context and serialNumberDao are its serial-number DAO. */
public abstract class SerialRepoHolder extends AndroidViewModel {
    public final ProductSerialNumberDao context;
    public final ProductSerialNumberDao serialNumberDao;

    protected SerialRepoHolder(Application application) {
        super(application);
        this.context = SelberelDatabase.getInstance(application).productSerialNumberDao();
        this.serialNumberDao = this.context;
    }
}
