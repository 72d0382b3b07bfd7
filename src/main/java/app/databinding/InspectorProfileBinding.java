/*
 * Abstract data-binding base for an inspector profile layout: it keeps a nullable profile view
 * model and exposes the name text view plus profileHeader, a nested binding for an included layout
 * whose own views are reached through that object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.design.component.thumbnail.HumanThumbnailImageView;
import kr.mimevik.heydealer.ui.inspector.profile.InspectorProfileViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class InspectorProfileBinding extends ViewDataBinding  {

    @Nullable
    protected InspectorProfileViewModel mInspectorProfileModel;

    @NonNull
    public final HeyDealerTextView nameText;
    @NonNull
    public final InspectorReviewBinding profileHeader;

    /**
     * profileHeader and nameText are final and set once here, so their references never change
     * after construction.
     */
    protected InspectorProfileBinding(Object bindingComponent, View root, int localFieldCount
        , HumanThumbnailImageView humanThumbnailImageView
        , InspectorReviewBinding profileHeader
        , HeyDealerToolbar toolbar
        , HeyDealerTextView typeTextView
        , HeyDealerTextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.profileHeader = profileHeader;
        this.nameText = nameText;
    }
}
