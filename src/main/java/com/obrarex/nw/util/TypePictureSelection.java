/*
 * The two picture sources; DialogUtils maps list position 0 to camera and 1 to gallery.
 */
package com.obrarex.nw.util;

public enum TypePictureSelection {
    TYPE_CAMERA,
    TYPE_GALLERY
}
