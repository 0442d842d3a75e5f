package com.garrolia.library.permission;

/**
 * A permission request under one request code, made for an activity, fragment or context.
 */
public interface PermissionRequest {
}
