/*
 * One watcher serves one EditText. Only afterTextChanged does any work: it reports on every edit,
 * so the receiver always sees the current state of that field.
 */
package com.obrarex.nw.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Reports to the screen, with the EditText's id, whether its text is non-empty once trimmed.
 */
public class GenericTextWatcher implements TextWatcher {

    private final EditText editText;
    /**
     * Shared by the watchers of several fields; the view id tells it which field changed.
     */
    private final TextInputValitation textInputValitation;

    public GenericTextWatcher(EditText editText, TextInputValitation textInputValitation) {
        this.editText = editText;
        this.textInputValitation = textInputValitation;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For example, "  " reports false and " a " reports true.
        textInputValitation.notifyTextChanged(editable.toString().trim().length() > 0, editText.getId());
    }
}
