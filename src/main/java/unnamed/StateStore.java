package unnamed;

import androidx.lifecycle.MutableLiveData;

/** lifecycle's MutableLiveData under the name StateStore (a view model's backing state, as ResultSink). */
public class StateStore<T> extends MutableLiveData<T> {
    public StateStore() {
    }
}
