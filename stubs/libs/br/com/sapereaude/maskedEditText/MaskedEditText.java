// Stand-in for the MaskedEditText library's view (br.com.sapereaude.maskedEditText, not served
// here): an EditText that lays what is typed into the app:mask attribute, where each '#' takes one
// typed letter or digit, e.g. mask "+7 (###) ###-##-##" and typing 9991234567 shows
// "+7 (999) 123-45-67". The literals after the last filled '#' are not shown.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.obtelix.flashpay.R;

public class MaskedEditText extends EditText {
    private final String mask;
    private boolean formatting;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        String value = a.getString(R.styleable.MaskedEditText_mask);
        a.recycle();
        mask = value == null ? "" : value;
        if (mask.indexOf('#') < 0) return;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String formatted = format(s.toString());
                if (formatted.contentEquals(s)) return;
                formatting = true;
                s.replace(0, s.length(), formatted);
                formatting = false;
                setSelection(s.length());
            }
        });
    }

    /** Lays the letters and digits of text into the mask; a leading copy of the mask's literal prefix is skipped. */
    private String format(String text) {
        String prefix = mask.substring(0, mask.indexOf('#'));
        int slots = 0;
        for (int i = 0; i < mask.length(); i++) if (mask.charAt(i) == '#') slots++;
        String raw = letters(text.startsWith(prefix) ? text.substring(prefix.length()) : text);
        String prefixLetters = letters(prefix);
        if (!text.startsWith(prefix) && raw.length() > slots && raw.startsWith(prefixLetters)) {
            raw = raw.substring(prefixLetters.length());
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < Math.min(raw.length(), slots); i++) {
            out.append(mask.charAt(i) == '#' ? raw.charAt(next++) : mask.charAt(i));
        }
        return out.toString();
    }

    private static String letters(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) out.append(text.charAt(i));
        }
        return out.toString();
    }
}
