/*
 * Abstract base for the pager binding. It keeps the SelectSelreNixViewModel variable for the
 * subclass to read during rebinding and declares its setter. The constructor hands the component,
 * root and observed field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import kr.mimevik.library.ui.selrenix.SelectSelreNixViewModel;

public abstract class PagerViewModelBinding extends ViewDataBinding {
    protected SelectSelreNixViewModel mViewModel;

    public abstract void setViewModel(@Nullable SelectSelreNixViewModel viewModel);

    protected PagerViewModelBinding(final Object bindingComponent, final View root, final int localFieldCount, final PageIndicatorView pagerIndicator, final ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
    }
}
