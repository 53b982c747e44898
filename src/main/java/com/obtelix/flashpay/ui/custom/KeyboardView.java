/*
 * Turns taps on a keypad layout into text for one of two targets. When a PasswordFieldWrapper is
 * set, the view keeps its own pin string, caps it at four characters and pushes the whole string
 * after each change. Otherwise, if a PasswordWrapper is set, its Editable is edited directly with
 * no length cap. With neither set, taps do nothing, and clear resets only the internal pin, not
 * the target's text.
 */
package com.obtelix.flashpay.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obtelix.flashpay.R;

public class KeyboardView extends FrameLayout implements View.OnClickListener {

    /**
     * Used only in PasswordFieldWrapper mode, where it is the source of truth sent to the field
     * after each change.
     */
    private String pin = "";
    /**
     * Checked first in onClick, so when both targets are set this one wins and passwordWrapper is
     * ignored.
     */
    private PasswordFieldWrapper passwordField;
    private PasswordWrapper passwordWrapper;

    public KeyboardView(Context context) {
        super(context);
        init();
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setPasswordField(PasswordFieldWrapper passwordField) {
        this.passwordField = passwordField;
    }

    public void setPasswordWrapper(PasswordWrapper passwordWrapper) {
        this.passwordWrapper = passwordWrapper;
    }

    private void init() {
        // Inflating with this as root attaches the keypad layout as children, so the key ids below
        // can be found.
        inflate(getContext(), R.layout.keyboard, this);
        initViews();
    }

    /**
     * Registers this view as the listener for eleven keys, ids for 0 through 9 plus backspace;
     * digits are later recognised by tag, not by id.
     */
    private void initViews() {
        findChildView(R.id.t9_key_0).setOnClickListener(this);
        findChildView(R.id.t9_key_1).setOnClickListener(this);
        findChildView(R.id.t9_key_2).setOnClickListener(this);
        findChildView(R.id.t9_key_3).setOnClickListener(this);
        findChildView(R.id.t9_key_4).setOnClickListener(this);
        findChildView(R.id.t9_key_5).setOnClickListener(this);
        findChildView(R.id.t9_key_6).setOnClickListener(this);
        findChildView(R.id.t9_key_7).setOnClickListener(this);
        findChildView(R.id.t9_key_8).setOnClickListener(this);
        findChildView(R.id.t9_key_9).setOnClickListener(this);
        findChildView(R.id.t9_key_backspace).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (passwordField != null) {
            // Only views tagged "number_button" count as digits, and their label text is what gets
            // appended.
            if (view.getTag() != null && "number_button".equals(view.getTag())) {
                // PIN is limited to four digits
                if (pin.length() < 4) {
                    // The cast assumes every tagged key is a TextView; its displayed text, for
                    // example "7", becomes the next character.
                    pin += ((TextView) view).getText();
                    passwordField.setText(pin);
                }
            } else if (view.getId() == R.id.t9_key_backspace) {
                int length = pin.length();
                if (length > 0) {
                    // Removes the last character: "123" becomes "12"; an empty pin is left
                    // unchanged.
                    pin = pin.substring(0 , length - 1);
                    passwordField.setText(pin);
                }
            }
        } else if(passwordWrapper != null) {
            if (view.getTag() != null && "number_button".equals(view.getTag())) {
                // Appends the key's text to the wrapper's current text and sets the whole string
                // back, with no four-character cap.
                passwordWrapper.setText(passwordWrapper.getText().toString() + ((TextView) view).getText());
            } else if (view.getId() == R.id.t9_key_backspace) {
                Editable editable = passwordWrapper.getText();
                int length = editable.length();
                if (length > 0) {
                    // Deletes the last character in place on the Editable instead of calling
                    // setText.
                    editable.delete(length - 1, length);
                }
            }
        }
    }

    public void clear() {
        // Resets only the internal buffer; the field that displays the pin keeps its text until
        // the next key press updates it.
        if (pin != null) {
            pin = "";
        }
    }

    protected <T extends View> T findChildView(final int _resourceViewId) {
        // Unchecked cast to whatever view type the caller assigns the result to; a wrong type
        // fails only when the result is used as that type.
        return (T)super.findViewById(_resourceViewId);
    }

    /**
     * Target for the capped mode, which receives the full pin string each time it changes.
     */
    public interface PasswordFieldWrapper {
        void setText(String text);
    }

    /**
     * Target for the uncapped mode; getText must return a live Editable, since backspace edits it
     * in place.
     */
    public interface PasswordWrapper {
        void setText(String text);
        Editable getText();
        void clearText();
    }

}
