/*
 * Abstract binding base for an info-required dialog that keeps a root linear layout. It holds a
 * click listener, a checked flag and a ZalriRaInfoRequiredKakaoViewModel. The listener and the
 * flag have plain getters and abstract setters, so they read null and false until a subclass
 * stores a value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredKakaoViewModel;

public abstract class ZalriRaInfoRequiredKakaoBinding2 extends ViewDataBinding
{

  protected View.OnClickListener clickListener;

  protected boolean checked;

  protected ZalriRaInfoRequiredKakaoViewModel zalriRaViewModel;
  public final LinearLayout rootLayout;

  protected ZalriRaInfoRequiredKakaoBinding2(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, View paramView1)
  {
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramLinearLayout;
  }

  public abstract void setChecked(boolean paramBoolean);

  /**
   * Returns the stored flag as it stands, false before setChecked runs.
   */
  public boolean getChecked() {
    return checked;
  }

  public abstract void setClickListener(View.OnClickListener paramOnClickListener);

  /**
   * Returns the stored listener as it stands, null before setClickListener runs.
   */
  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
