/*
 * Holds the app's push provider permission name as a constant.
 */
package com.valrabex.aiguzhe;

public final class Manifest {
  public static final class permission {
    public static final String aiguzhe = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.valrabex.aiguzhe";
  }
}
