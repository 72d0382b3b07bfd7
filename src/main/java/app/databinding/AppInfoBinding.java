/*
 * Abstract data-binding base that keeps direct references to a view pager, its line indicator and
 * a title and subtitle text view, plus a bindable AppInfoViewModel. A subclass constructor hands
 * in the views once, and they stay fixed as public final fields. No setter for the view model is
 * declared in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pm10.library.LineIndicator;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel;

public abstract class AppInfoBinding extends ViewDataBinding {

    @NonNull
    public final LineIndicator indicator;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final HeyDealerTextView titleView;

    @NonNull
    public final HeyDealerTextView subtitleView;

    @Bindable
    protected AppInfoViewModel viewModel;

    protected AppInfoBinding(Object bindingComponent, View root, int localFieldCount,
                             LineIndicator indicator, ViewPager pager, HeyDealerTextView titleView, HeyDealerTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
