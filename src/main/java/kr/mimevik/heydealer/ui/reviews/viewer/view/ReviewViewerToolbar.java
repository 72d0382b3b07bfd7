/*
 * Toolbar for the viewer that shows a "current/total" counter and a close button that finishes the
 * hosting Activity; each setter stores its value and rebuilds the counter text.
 */
package kr.mimevik.heydealer.ui.reviews.viewer.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.ToolbarReviewViewerBinding;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;

public class ReviewViewerToolbar extends BaseBindingView<ToolbarReviewViewerBinding> {
    /**
     * Both stay -1 until their setters run, so the counter can show "0/-1" after only one setter.
     */
    private int allItemSize = -1;
    private int selectedPosition = -1;
    
    /**
     * ReviewViewerToolbar 생성자.
     *
     * @param context 부모 컨텍스트
     * @param attrs xml 속성
     */
    public ReviewViewerToolbar(Context context, AttributeSet attrs) {
        super(R.layout.toolbar_review_viewer, context, attrs);
        setupCloseButton();
    }
    
    private void setupCloseButton() {
        // The view's context must be an Activity, or this cast throws.
        getBinding().closeButton.setOnClickListener(v -> ((Activity) getContext()).finish());
    }
    
    private void updateCounter() {
        // The position is 0-based but shown 1-based, e.g. position 2 of 10 shows "3/10".
        getBinding().counterText.setText(String.format("%d/%d", selectedPosition + 1, allItemSize));
    }
    
    public void setAllItemSize(int allItemSize) {
        this.allItemSize = allItemSize;
        updateCounter();
    }
    
    public void setSelectedItemPosition(int selectedItemPosition) {
        selectedPosition = selectedItemPosition;
        updateCounter();
    }
}
