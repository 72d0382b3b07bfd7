/*
 * Holds a pager, its page indicator and a title text view, plus a bindable parts-info view model
 * field. As an abstract class it only stores the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import kr.mimevik.heydealer.ui.register.self.partsInfo.PartsInfoViewModel;

public abstract class PartsInfoPagerBinding extends ViewDataBinding {

	@NonNull
	public final ViewPager viewPager;
	@NonNull
	public final PageIndicatorView pageIndicator;
	@NonNull
	public final kr.mimevik.design.component.text.HeyDealerTextView titleText;
	@Bindable
	protected PartsInfoViewModel viewModel;

	/**
	 * Forwards the count of observed local fields to the base class and keeps the three views as
	 * final public fields.
	 */
	protected PartsInfoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ViewPager viewPager
			, PageIndicatorView pageIndicator
			, kr.mimevik.design.component.text.HeyDealerTextView titleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.viewPager = viewPager;
		this.pageIndicator = pageIndicator;
		this.titleText = titleText;
	}

}
