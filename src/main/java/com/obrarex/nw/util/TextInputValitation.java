package com.obrarex.nw.util;

/**
 * The call argument identifies which input reported the change.
 */
public interface TextInputValitation {

    void notifyTextChanged(boolean isValid, int call);
}
