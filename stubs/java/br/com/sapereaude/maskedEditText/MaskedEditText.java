/*
 * Stand-in for MaskedEditText of the masked-edittext library (br.com.sapereaude.maskedEditText),
 * which no package registry serves. Written from this app's callers, which set no mask in code and
 * only read getRawText(): the text without the mask's literal characters, here every character
 * that is not a letter or a digit (the NPWP mask's dots and dash).
 */
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getRawText() {
        return String.valueOf(getText()).replaceAll("[^\\p{L}\\p{N}]", "");
    }
}
