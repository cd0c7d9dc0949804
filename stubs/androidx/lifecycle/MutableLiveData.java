/* Stand-in for androidx.lifecycle.MutableLiveData: LiveData whose value anyone may set; k = setValue, i = postValue. */
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    public void k(T value) {
        setValue(value);
    }

    public void i(T value) {
        postValue(value);
    }
}
