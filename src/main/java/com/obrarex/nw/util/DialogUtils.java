/*
 * Builds two themed AlertDialogs: one lists picture sources from a string-array resource and
 * reports the pick to an OnSelectPicture callback, the other asks for confirmation with accept and
 * cancel buttons. Both use the same custom dialog style.
 */
package com.obrarex.nw.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.obrarex.nw.R;

public  class DialogUtils {

    public static void showCameraSelection(Context context, final OnSelectPicture onSelectPicture){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        String[] itemsAdd = context.getResources().getStringArray(R.array.camera);
        builder.setItems(itemsAdd, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Position 0 maps to camera and position 1 to gallery, so the order of entries in
                // the camera array resource must match; any further entry is ignored.
                if(item == 0){
                    onSelectPicture.onItemSelected(TypePictureSelection.TYPE_CAMERA);
                }
                else if(item == 1){
                    onSelectPicture.onItemSelected(TypePictureSelection.TYPE_GALLERY);
                }
            }
        });
        builder.show();
    }

    /**
     * The message is a string resource id; the cancel button has a null listener, so it only
     * closes the dialog.
     */
    public static void showMessageOKCancel( Context context, int message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.accept), okListener)
                .setNegativeButton(context.getString(R.string.cancel), null)
                .create()
                .show();
    }
}
