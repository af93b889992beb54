package com.obrarex.nw.util;

/**
 * The resourceId argument is the id of the input that reported the change.
 */
public interface TextInputValitation {

    void notifyTextChanged(boolean isValid, int resourceId);
}
