/*
 * Keeps a review-writing screen in step with a ReviewWriteViewModel in both directions. Seven
 * view-model streams (six StateFlows and one LiveData) are registered as local observed fields 0
 * to 6. When one emits, onFieldChange sets its dirty bit, and executeBindings re-reads only the
 * values whose masks overlap the copied flags before pushing them to the edit text, rating bar,
 * switch, buttons, title and progress bar. Three InverseBindingListeners carry user edits back
 * into the matching MutableStateFlows, and clicks go through ClickHandler ids 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ViewExtensionKt;
import app.databinding.common.ButtonKt;


import com.hanks.lineheightedittext.LineHeightEditText;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.review.write.ReviewWriteActivity;
import kr.mimevik.heydealer.ui.trade.review.write.ReviewWriteViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.library.ui.review.ReviewRatingBar;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ReviewWriteBinding2 extends ReviewWriteBinding implements ClickHandler.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Only the scroll view and the message container are found by id, in slots 9 and 10. Slots
		// 0 to 8 hold the root and the bound views, 11 slots in all.
		sViewsWithIds.put(kr.mimevik.heydealer.R.id.scroll_view, 9);
		sViewsWithIds.put(kr.mimevik.heydealer.R.id.ll_private_msg_container, 10);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	private final HeyDealerTextView titleText;
	@NonNull
	private final HeyDealerButton secondaryButton;
	@NonNull
	private final HeyDealerButton submitButton;
	@NonNull
	private final ProgressBar progressBar;
	// listeners
	@Nullable
	private final View.OnClickListener submitClickListener;
	@Nullable
	private final View.OnClickListener backClickListener;
	@Nullable
	private final View.OnClickListener secondaryClickListener;
	/**
	 * Attached as the edit text's text-change listener on a full rebind. It copies the current
	 * text into viewModel.content, and does nothing while the view model or its content flow is
	 * null.
	 */
	private InverseBindingListener reviewTextListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.content.getValue()
			String contentValue = TextViewBindingAdapter.getTextString(contentEdit);
			// viewModel
			ReviewWriteViewModel viewModel = ReviewWriteBinding2.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.content != null
			boolean viewModelContentJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				// viewModel.content
				kotlinx.coroutines.flow.MutableStateFlow<String> viewModelContent = viewModel.getContent();

				viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
				if (viewModelContentJavaLangObjectNull) {



					viewModelContent.setValue(((String) (contentValue)));
				}
			}
		}
	};
	/**
	 * Reads the bar's current rating and writes it into viewModel.rating, so that flow follows the
	 * widget. Like the text listener, it writes nothing while the view model or the flow is null.
	 */
	private InverseBindingListener ratingListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.rating.getValue()
			float ratingValue = (float)ratingBar.getRating();
			// viewModel
			ReviewWriteViewModel viewModel = ReviewWriteBinding2.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.rating != null
			boolean viewModelRatingJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				// viewModel.rating
				kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float> viewModelRating = viewModel.getRating();

				viewModelRatingJavaLangObjectNull = (viewModelRating) != (null);
				if (viewModelRatingJavaLangObjectNull) {



					viewModelRating.setValue(((float) (ratingValue)));
				}
			}
		}
	};
	/**
	 * Copies the switch's checked state into viewModel.isRecommended. It skips the write when the
	 * view model or the flow is null.
	 */
	private InverseBindingListener checkedListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.isRecommended.getValue()
			boolean checkedValue = (boolean)toggle.isChecked();
			// viewModel
			ReviewWriteViewModel viewModel = ReviewWriteBinding2.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.isRecommended != null
			boolean viewModelIsRecommendedJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				// viewModel.isRecommended
				kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsRecommended = viewModel.isRecommended();

				viewModelIsRecommendedJavaLangObjectNull = (viewModelIsRecommended) != (null);
				if (viewModelIsRecommendedJavaLangObjectNull) {



					viewModelIsRecommended.setValue(((boolean) (checkedValue)));
				}
			}
		}
	};
	// bits 0x1-0x40: observed flows and LiveData, 0x80: viewModel, 0x100: activity, 0x200: everything
	private long dirtyFlags = -1L;
	public ReviewWriteBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private ReviewWriteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 7 is the number of local observed fields, which matches registration slots 0 to 6 in
		// executeBindings and the cases in onFieldChange.
		super(bindingComponent, root, 7
			, (LineHeightEditText) bindings[4]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.LinearLayout) bindings[10]
			, (ReviewRatingBar) bindings[3]
			, (androidx.core.widget.NestedScrollView) bindings[9]
			, (android.widget.Switch) bindings[5]
			);
		this.contentEdit.setTag(null);
		this.image.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText = (HeyDealerTextView) bindings[2];
		this.titleText.setTag(null);
		this.secondaryButton = (HeyDealerButton) bindings[6];
		this.secondaryButton.setTag(null);
		this.submitButton = (HeyDealerButton) bindings[7];
		this.submitButton.setTag(null);
		this.progressBar = (android.widget.ProgressBar) bindings[8];
		this.progressBar.setTag(null);
		this.ratingBar.setTag(null);
		this.toggle.setTag(null);
		setRootTag(root);
		// listeners
		submitClickListener = new ClickHandler(this, 3);
		backClickListener = new ClickHandler(this, 1);
		secondaryClickListener = new ClickHandler(this, 2);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Every mask in executeBindings includes 0x200, so a full invalidation re-reads
				// every value. It is also the only bit under which the listeners are attached.
				dirtyFlags = 0x200L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot that was passed to the registration calls in executeBindings.
		// For example, the content flow is registered at slot 3, so its emission lands in case 3
		// and sets bit 0x8.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelRating((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float>) object, fieldId);
			case 1 :
				return onChangeViewModelIsRecommended((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
			case 2 :
				return onChangeViewModelIsUpdateMode((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
			case 3 :
				return onChangeViewModelContent((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
			case 4 :
				return onChangeViewModelIsSaveEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
			case 5 :
				return onChangeViewModelIsKeyboardVisible((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
			case 6 :
				return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelRating(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float> viewModelRating, int fieldId) {
		// Only fieldId 0 counts as a change; any other id marks nothing and returns false. The six
		// handlers below use the same test, each with its own bit from 0x2 to 0x40.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsRecommended(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsRecommended, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsUpdateMode(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsUpdateMode, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelContent(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelContent, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsSaveEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSaveEnabled, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsKeyboardVisible(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsKeyboardVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {
		// Each case reads its target field when the click happens, so it always uses the current
		// view model or activity without a rebind, and it does nothing while that field is null.
		switch(sourceId) {
			case 3: {
				// viewModel
				ReviewWriteViewModel viewModel = ReviewWriteBinding2.this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;


				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModel.submitReview();
				}
				break;
			}
			case 1: {
				// activity
				ReviewWriteActivity activity = ReviewWriteBinding2.this.activity;
				// activity != null
				boolean activityJavaLangObjectNull = false;


				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {


					activity.onBackPressed();
				}
				break;
			}
			case 2: {
				// viewModel
				LibraryViewModel viewModel = ReviewWriteBinding2.this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;


				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModel.dismiss();
				}
				break;
			}
		}
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 154 is the view model and 151 is the activity, and other ids return false. A value of
		// the wrong type throws ClassCastException at the cast.
		if (154 == variableId) {
			setViewModel((ReviewWriteViewModel) variable);
		}
		else if (151 == variableId) {
			setActivity((ReviewWriteActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setActivity(@Nullable ReviewWriteActivity Activity) {
		this.activity = Activity;
		synchronized(this) {
			// Bit 0x100 appears in none of the masks in executeBindings. The activity is read only
			// when the back image is clicked, so setting it updates no view.
			dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(151);
		super.requestRebind();
	}
	public void setViewModel(@Nullable ReviewWriteViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// 0x80 appears in every inner mask from 0x281 to 0x2c0, so a new view model re-reads
			// all seven values and re-registers every slot against the new model's streams.
			dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(154);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are copied and cleared under the lock, so bits set by emissions during this
			// pass are kept for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// read viewModel
		ReviewWriteViewModel viewModel = ReviewWriteBinding2.this.viewModel;
		// These defaults are used when the view model or a stream is null. safeUnbox turns a null
		// Boolean into false and a null Float into 0f.
		float viewModelRatingValue = 0f;
		boolean viewModelIsRecommendedValue = false;
		java.lang.String submitButtonText = null;
		boolean viewModelIsSaveEnabledValue = false;
		boolean submitButtonVisible = false;
		java.lang.String titleTextValue = null;
		boolean viewModelLoadingValue = false;
		java.lang.String viewModelContentValue = null;
		boolean viewModelIsKeyboardVisibleValue = false;

		// 0x2ff covers bits 0x1 through 0x80 plus 0x200 but leaves out 0x100, so a change to the
		// activity alone reads nothing.
		if ((dirtyFlags & 0x2ffL) != 0) {
			// Worked case: when the rating flow emits, the flags become 0x1. 0x1 & 0x281 is
			// nonzero, so this block runs. 0x1 & 0x282 = 0, so the other reads are skipped and
			// their locals keep defaults that the guarded setters below never apply.
			if ((dirtyFlags & 0x281L) != 0) {
				// read viewModel.rating
				kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float> viewModelRating = null;
				if (viewModel != null) {
					viewModelRating = viewModel.getRating();
				}
				// Re-registering on every read moves observation to the current flow, and a null
				// flow leaves slot 0 observing nothing.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRating);
				viewModelRatingValue = ViewDataBinding.safeUnbox(viewModelRating != null ? viewModelRating.getValue() : null);
			}
			if ((dirtyFlags & 0x282L) != 0) {
				// read viewModel.isRecommended
				kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsRecommended = null;
				if (viewModel != null) {
					viewModelIsRecommended = viewModel.isRecommended();
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsRecommended);
				viewModelIsRecommendedValue = ViewDataBinding.safeUnbox(viewModelIsRecommended != null ? viewModelIsRecommended.getValue() : null);
			}
			if ((dirtyFlags & 0x284L) != 0) {
				// read viewModel.isUpdateMode
				kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsUpdateMode = null;
				if (viewModel != null) {
					viewModelIsUpdateMode = viewModel.isUpdateMode();
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsUpdateMode);
				boolean viewModelIsUpdateModeValue = ViewDataBinding.safeUnbox(viewModelIsUpdateMode != null ? viewModelIsUpdateMode.getValue() : null);
				if ((dirtyFlags & 0x284L) != 0) {
					if (viewModelIsUpdateModeValue) {
						dirtyFlags |= 0x800L;
					}
					else {
						dirtyFlags |= 0x400L;
					}
				}
				// read isUpdateMode ? @string/review_update_complete : @string/review_write_complete
				submitButtonText = viewModelIsUpdateModeValue ? submitButton.getResources().getString(kr.mimevik.heydealer.R.string.review_update_complete) : submitButton.getResources().getString(kr.mimevik.heydealer.R.string.review_write_complete);
			}
			if ((dirtyFlags & 0x288L) != 0) {
				// read viewModel.content
				kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelContent = null;
				if (viewModel != null) {
					viewModelContent = viewModel.getContent();
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelContent);
				// Content stays null when the view model or the flow is null. It is not unboxed,
				// so null is passed to setText unchanged.
				if (viewModelContent != null) {
					viewModelContentValue = viewModelContent.getValue();
				}
			}
			if ((dirtyFlags & 0x290L) != 0) {
				// read viewModel.isSaveEnabled
				kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSaveEnabled = null;
				if (viewModel != null) {
					viewModelIsSaveEnabled = viewModel.isSaveEnabled();
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsSaveEnabled);
				viewModelIsSaveEnabledValue = ViewDataBinding.safeUnbox(viewModelIsSaveEnabled != null ? viewModelIsSaveEnabled.getValue() : null);
			}
			if ((dirtyFlags & 0x2a0L) != 0) {
				// read viewModel.isKeyboardVisible
				kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsKeyboardVisible = null;
				if (viewModel != null) {
					viewModelIsKeyboardVisible = viewModel.isKeyboardVisible();
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsKeyboardVisible);
				viewModelIsKeyboardVisibleValue = ViewDataBinding.safeUnbox(viewModelIsKeyboardVisible != null ? viewModelIsKeyboardVisible.getValue() : null);
				// read !isKeyboardVisible
				submitButtonVisible = ViewDataBinding.safeUnbox(!viewModelIsKeyboardVisibleValue);
			}
			// dealerName comes from a plain getter, not an observed stream. The title is therefore
			// recomputed only when the view model is set or everything is invalidated (mask
			// 0x280).
			if ((dirtyFlags & 0x280L) != 0) {
				// read viewModel.dealerName
				java.lang.String viewModelDealerName = null;
				if (viewModel != null) {
					viewModelDealerName = viewModel.getDealerName();
				}
				titleTextValue = titleText.getResources().getString(kr.mimevik.heydealer.R.string.review_dialog_title_fmt, viewModelDealerName);
			}
			if ((dirtyFlags & 0x2c0L) != 0) {
				// read viewModel.loading
				androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
				if (viewModel != null) {
					viewModelLoading = viewModel.getLoading();
				}
				// loading is LiveData, so it uses the LiveData registration instead of the
				// StateFlow one, at slot 6 with bit 0x40.
				updateLiveDataRegistration(6, viewModelLoading);
				viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
			}
		}
		// Each setter below repeats the mask of the block that computed its value, so a view is
		// touched only when its value was read in this pass.
		if ((dirtyFlags & 0x288L) != 0) {
			TextViewBindingAdapter.setText(this.contentEdit, viewModelContentValue);
		}
		// Listeners are attached only under 0x200, once per full invalidation. Setting a new view
		// model does not reattach them, because they read the view model when they fire.
		if ((dirtyFlags & 0x200L) != 0) {
			TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, reviewTextListener);
			this.image.setOnClickListener(backClickListener);
			this.secondaryButton.setOnClickListener(secondaryClickListener);
			this.submitButton.setOnClickListener(submitClickListener);
			RatingBarBindingAdapter.setListeners(this.ratingBar, null, ratingListener);
			CompoundButtonBindingAdapter.setListeners(this.toggle, null, checkedListener);
		}
		if ((dirtyFlags & 0x280L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, titleTextValue);
		}
		if ((dirtyFlags & 0x2a0L) != 0) {
			ViewExtensionKt.setVisible(this.secondaryButton, viewModelIsKeyboardVisibleValue);
			ViewExtensionKt.setVisible(this.submitButton, submitButtonVisible);
		}
		if ((dirtyFlags & 0x290L) != 0) {
			this.submitButton.setEnabled(viewModelIsSaveEnabledValue);
		}
		if ((dirtyFlags & 0x284L) != 0) {
			// This setter runs under the same 0x284 mask as the string chosen from isUpdateMode,
			// so the button text changes only when that flow emits or the view model changes.
			ButtonKt.setButtonText(this.submitButton, submitButtonText);
		}
		if ((dirtyFlags & 0x2c0L) != 0) {
			ViewExtensionKt.setVisible(this.progressBar, viewModelLoadingValue);
		}
		// With only bit 0x1 set, this rating update is the only view change in the whole pass.
		if ((dirtyFlags & 0x281L) != 0) {
			RatingBarBindingAdapter.setRating(this.ratingBar, viewModelRatingValue);
		}
		if ((dirtyFlags & 0x282L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.toggle, viewModelIsRecommendedValue);
		}
	}
}
