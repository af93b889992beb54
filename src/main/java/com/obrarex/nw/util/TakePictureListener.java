/*
 * Callback receiving the picture source type and a path string for the taken picture.
 */
package com.obrarex.nw.util;

public interface TakePictureListener {

    void onPictureTaked(TypePictureSelection typePictureSelection,String uriPath);
}
