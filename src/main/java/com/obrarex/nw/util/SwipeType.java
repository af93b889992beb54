/*
 * Lists four swipe directions, two horizontal and two vertical.
 */
package com.obrarex.nw.util;

public enum SwipeType {

    RIGHT_TO_LEFT,
    LEFT_TO_RIGHT,
    BOTTOM_TO_TOP,
    TOP_TO_BOTTOM
}
