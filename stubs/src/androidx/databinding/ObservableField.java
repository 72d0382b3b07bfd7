/*
 * Stand-in for androidx.databinding:databinding-runtime (ObservableField), which the package
 * registry does not serve: a value holder that notifies its callbacks when the value changes.
 */
package androidx.databinding;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
