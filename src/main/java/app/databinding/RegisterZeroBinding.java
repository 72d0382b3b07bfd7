/*
 * Abstract binding base for a zero-registration screen. It keeps a title text, three image views,
 * a nested image-picker binding, a content layout and a video image view, and it holds a
 * RegisterZeroViewModel for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.base.view.VideoImageView;
import kr.mimevik.heydealer.ui.register.zero.RegisterZeroViewModel;

public abstract class RegisterZeroBinding extends ViewDataBinding
{
  public final LinearLayout contentLayout;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ImageView thirdImage;
  public final ImagePickerBinding optionView;
  public final HeyDealerTextView titleText;
  public final VideoImageView videoImage;

  protected RegisterZeroViewModel registerZeroViewModel;

  /**
   * Arguments map by position: the first text view becomes titleText, the three images follow in
   * order, then the picker binding and content layout; the trailing VideoImageView becomes
   * videoImage.
   */
  protected RegisterZeroBinding(Object paramObject, View paramView, int paramInt, HeyDealerTextView paramHeyDealerTextView1, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImagePickerBinding paramImagePickerBinding, LinearLayout paramLinearLayout, NestedScrollView paramNestedScrollView, HeyDealerTextView paramHeyDealerTextView2, VideoImageView paramVideoImageView)
  {
    super(paramObject, paramView, paramInt);
    this.titleText = paramHeyDealerTextView1;
    this.firstImage = paramImageView1;
    this.secondImage = paramImageView2;
    this.thirdImage = paramImageView3;
    this.optionView = paramImagePickerBinding;
    this.contentLayout = paramLinearLayout;
    this.videoImage = paramVideoImageView;
  }
}
