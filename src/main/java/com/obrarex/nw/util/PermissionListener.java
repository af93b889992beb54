/*
 * Callback with one method for a granted permission and one for a denied one.
 */
package com.obrarex.nw.util;

public interface PermissionListener {
    public void onPermissionGranted();
    public void onPermissionDenied();
}
