/*
 * Callback receiving the picture source chosen in the DialogUtils camera dialog.
 */
package com.obrarex.nw.util;

public interface OnSelectPicture {

     void onItemSelected(TypePictureSelection typePictureSelection);
}
