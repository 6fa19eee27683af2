/*
 * Stand-in for PermissionListener of TedPermission 2.x (com.gun0912.tedpermission), which no
 * package registry serves in that version. Written from this app's callers.
 */
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
