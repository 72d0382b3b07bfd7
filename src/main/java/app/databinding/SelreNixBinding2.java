/*
 * Abstract binding base for a titled repair list that holds a list of SelreNixModel.Read entries
 * and a title string, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.mimevik.library.model.SelreNixModel;

public abstract class SelreNixBinding2 extends ViewDataBinding
{

  protected List<SelreNixModel.Read> repairs;

  protected String title;

  protected SelreNixBinding2(Object paramObject, View paramView, int paramInt)
  {
    super(paramObject, paramView, paramInt);
  }

  public abstract void setRepairs(List<SelreNixModel.Read> paramList);

  public abstract void setTitle(String paramString);
}
