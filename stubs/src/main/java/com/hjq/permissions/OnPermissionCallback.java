// Stand-in for the XXPermissions library (com.hjq.permissions.OnPermissionCallback), written for this project.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** {@code all} is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** {@code never} is true when the system will no longer ask for one of {@code permissions}. */
    void onDenied(List<String> permissions, boolean never);
}
