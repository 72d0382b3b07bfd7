/*
 * Stand-in for androidx.databinding:databinding-adapters (Converters), which the package
 * registry does not serve: colour to drawable and colour to ColorStateList conversions.
 */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

import androidx.databinding.BindingConversion;

public class Converters {

    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    @BindingConversion
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
