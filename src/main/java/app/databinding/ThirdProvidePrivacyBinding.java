/*
 * Abstract data-binding base that keeps a nullable ThirdProvidePrivacyViewModel for subclasses and
 * exposes the agree and cancel text views as final fields; no setter is declared, so the model
 * field is only reachable through subclass code.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.dealer.select.ThirdProvidePrivacyViewModel;

public abstract class ThirdProvidePrivacyBinding extends ViewDataBinding  {

    @Nullable
    protected ThirdProvidePrivacyViewModel thirdProvideModel;

    @NonNull
    public final HeyDealerTextView agreeTextView;
    @NonNull
    public final HeyDealerTextView cancelTextView;

    /**
     * agreeTextView and cancelTextView are assigned once here and cannot be replaced later.
     */
    protected ThirdProvidePrivacyBinding(Object bindingComponent, View root, int localFieldCount
        , HeyDealerTextView agreeTextView
        , HeyDealerTextView cancelTextView
        , HeyDealerTextView moreInfoLink
        , HeyDealerTextView titleTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.agreeTextView = agreeTextView;
        this.cancelTextView = cancelTextView;
    }
}
