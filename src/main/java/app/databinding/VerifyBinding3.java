/*
 * Abstract data-binding base for a verification form with two edit texts and two icons, plus a
 * bindable VerifyViewModel that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerEditText;
import kr.mimevik.heydealer.ui.register.verify.VerifyViewModel;

public abstract class VerifyBinding3 extends ViewDataBinding {

    @NonNull
    public final HeyDealerEditText firstEditText;

    @NonNull
    public final HeyDealerEditText secondEditText;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @Bindable
    protected VerifyViewModel viewModel;

    /**
     * The arguments are stored under generic names: phone becomes firstEditText, certification
     * becomes secondEditText, editPhone becomes firstIcon and resend becomes secondIcon.
     */
    protected VerifyBinding3(Object bindingComponent, View root, int localFieldCount,
                                HeyDealerEditText phone, HeyDealerEditText certification, ImageView editPhone, ImageView resend) {
        super(bindingComponent, root, localFieldCount);
        firstEditText = phone;
        secondEditText = certification;
        firstIcon = editPhone;
        secondIcon = resend;
    }

    public abstract void setViewModel(@Nullable VerifyViewModel viewModel);
}
