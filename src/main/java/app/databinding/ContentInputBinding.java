/*
 * Abstract binding for a text-entry layout. It exposes a container frame, a line-height edit text,
 * title, subtitle and hint text views and the root LinearLayout as final fields, and holds one
 * bindable String. Subclasses implement setText to store the string, and getText returns the field
 * as last stored, or null before any value has been set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class ContentInputBinding extends ViewDataBinding {

   @NonNull
   public final  FrameLayout containerLayout;

   @NonNull
   public final  LineHeightEditText contentEditText;

   @NonNull
   public final  HeyDealerTextView hintText;

   @NonNull
   public final  HeyDealerTextView subtitleText;

   @NonNull
   public final  HeyDealerTextView titleText;

   @NonNull
   public final LinearLayout rootLayout;

  @Bindable
  protected String text;

  /**
   * Parameters come in a different order from the field declarations, and each one is stored by
   * name, so callers must follow this parameter order.
   */
  protected ContentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, LineHeightEditText contentEditText, HeyDealerTextView titleText,
      HeyDealerTextView subtitleText, HeyDealerTextView hintText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.contentEditText = contentEditText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.rootLayout = rootLayout;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }
}
