/*
 * Abstract binding base that keeps the start and end text views of its layout as public fields and
 * holds a schedule-change view model for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChangeInspectScheduleBinding extends ViewDataBinding {
	public final kr.mimevik.design.component.text.HeyDealerTextView endTextView;
	public final kr.mimevik.design.component.text.HeyDealerTextView startTextView;
	// variables
	protected kr.mimevik.heydealer.ui.trade.dialog.inspect.ChangeInspectScheduleViewModel mViewModel;

	protected ChangeInspectScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
		, kr.mimevik.design.component.text.HeyDealerTextView endTextView
		, kr.mimevik.design.component.text.HeyDealerTextView startTextView
		, kr.mimevik.design.component.text.HeyDealerTextView selectTextView
		, kr.mimevik.design.component.text.HeyDealerTextView submitTextView) {
		// The superclass receives the binding component, the root view and the count of observed
		// local fields before any view field is assigned here.
		super(_bindingComponent, _root, _localFieldCount);
		this.endTextView = endTextView;
		this.startTextView = startTextView;
	}
}
