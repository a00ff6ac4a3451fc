// Stand-in for the AndroidProject widget module (not served): only what this app calls, written from its callers.
package com.hjq.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The SMS-code field: each change calls onInput(), a complete code calls onSucess(code). */
public class PhoneAuthCode extends AppCompatEditText implements TextWatcher {

    private static final int CODE_LENGTH = 6;

    private OnInputListener mListener;

    public PhoneAuthCode(Context context) {
        this(context, null);
    }

    public PhoneAuthCode(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneAuthCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(this);
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mListener == null) return;
        if (s.length() == CODE_LENGTH) {
            mListener.onSucess(s.toString());
        } else {
            mListener.onInput();
        }
    }

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }
}
