/*
 * Exposes one permission name string as a constant in nested class permission.
 */
package com.i500m.i500social;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.example.chatlib.permission.MIPUSH_RECEIVE";
  }
}
