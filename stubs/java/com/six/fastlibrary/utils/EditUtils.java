// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditUtils {
    /** Keeps the whole number typed into the field between min and max. */
    public static void setRegion(final EditText editText, final int min, final int max) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) return;
                long value;
                try {
                    value = Long.parseLong(s.toString());
                } catch (NumberFormatException e) {
                    value = max;
                }
                long clamped = Math.max(min, Math.min(max, value));
                if (clamped != value || !s.toString().equals(String.valueOf(value))) {
                    editText.setText(String.valueOf(clamped));
                    editText.setSelection(editText.getText().length());
                }
            }
        });
    }
}
