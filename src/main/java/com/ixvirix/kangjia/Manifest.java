package com.ixvirix.kangjia;

/**
 * Generated class from resource file
 */
public final class Manifest {
  public static final class permission {
    /**
     * Generated from the manifest, so edits here are lost on the next build.
     */
    public static final String JPUSH_MESSAGE = "com.ixvirix.kangjia.permission.JPUSH_MESSAGE";
  }
}
