/*
 * A compound button that takes the platform radio button style by default. Its toggle defers to
 * CompoundButton, so a click flips the checked state and can also uncheck it.
 */
package com.example.physicalrisks.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 勾选radio button
 */

public class CheckRadioButton extends CompoundButton {

    @SuppressWarnings("NullableProblems")
    public CheckRadioButton(Context context) {
        this(context, null);
    }

    @SuppressWarnings("NullableProblems")
    public CheckRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public CheckRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void toggle() {
        super.toggle();
    }
}
