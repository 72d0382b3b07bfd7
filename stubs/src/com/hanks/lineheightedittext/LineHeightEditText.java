/*
 * Stand-in for com.hanks:lineheightedittext's LineHeightEditText (not served by the registry). The
 * library draws a cursor as tall as the text instead of the whole line height; this stand-in is a
 * plain AppCompat EditText with the library's constructors, so text input, hints, selection and
 * focus work as in any EditText.
 */
package com.hanks.lineheightedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LineHeightEditText extends AppCompatEditText {

    public LineHeightEditText(Context context) {
        super(context);
    }

    public LineHeightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineHeightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
