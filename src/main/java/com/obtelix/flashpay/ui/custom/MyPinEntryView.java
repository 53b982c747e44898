/*
 * An edit field for code digits that passes its whole current text to a single listener after
 * every change. This includes changes made by clearText, so the listener also sees the field
 * emptied.
 */
package com.obtelix.flashpay.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Field of the entered code digits, filled by KeyboardView; reports the text after each change.
 */
public class MyPinEntryView extends AppCompatEditText {

    public interface OnPinEnteredListener {
        void onPinEntered(String str);
    }

    private OnPinEnteredListener listener;

    public MyPinEntryView(Context context) {
        this(context, null);
    }

    /**
     * The watcher is attached once, in the constructor, so a listener set later still gets every
     * change. While no listener is set, changes go unreported.
     */
    public MyPinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the full text, not just the changed part, so the listener can check its
                // length directly.
                if (listener != null) listener.onPinEntered(s.toString());
            }
        });
    }

    /**
     * Only one listener is kept; setting a new one replaces the old, and null stops reporting.
     */
    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.listener = listener;
    }

    public void clearText() {
        setText("");
    }
}
