/*
 * Base binding for the toast layout. It holds a toast type and a message, which subclasses apply
 * through the abstract setters. The static inflate methods inflate that layout with no parent and
 * without attaching it, then cast the result to this type; the one-argument form uses the default
 * binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;
import kr.mimevik.library.enums.ToastTypeModel;

public abstract class ToastBinding extends ViewDataBinding {

    @Nullable
    protected ToastTypeModel toastType;
    @Nullable
    protected CharSequence message;

    public abstract void setMessage(@Nullable CharSequence charSequence);

    public abstract void setToastType(@Nullable ToastTypeModel toastTypeModel);

    protected ToastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ToastBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.toast, null, false, component);
    }
}
