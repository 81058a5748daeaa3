/*
 * Callback that receives the outcome of a permission request as a single boolean.
 */
package com.fentebex.core.listener;

public interface PermissionListener {
    void permissionResult(boolean granted);
}
