package unnamed;

import androidx.lifecycle.MutableLiveData;

/** androidx.lifecycle.MutableLiveData (the multi-kasir state holders: value, postValue, observe). */
public class ResultSink<T> extends MutableLiveData<T> {
    public ResultSink() {
    }

    public ResultSink(T value) {
        super(value);
    }
}
