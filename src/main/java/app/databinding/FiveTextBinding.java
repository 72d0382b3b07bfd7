/*
 * Abstract data-binding base that only exposes four text views and one image view as public final
 * fields and holds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBinding extends ViewDataBinding {

    public final TextView firstText;
    public final ImageView image;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Subclasses must pass views in this parameter order, with the image third, which differs from
     * the order in which the fields are declared.
     */
    protected FiveTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView first_text
            , TextView second_text
            , ImageView image
            , TextView third_text
            , TextView fourth_text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = first_text;
        this.secondText = second_text;
        this.image = image;
        this.thirdText = third_text;
        this.fourthText = fourth_text;
    }
}
