/*
 * Replaces a field's text with its layout's hint animation off, so the hint moves instantly, then
 * turns the animation back on.
 */
package io.zenvelin.utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputUtils {
    public static void setTextWithoutHintAnimation(TextInputLayout wrapper, TextInputEditText editText, CharSequence newText) {
        wrapper.setHintAnimationEnabled(false);
        editText.setText(newText);
        wrapper.setHintAnimationEnabled(true);
    }
}
