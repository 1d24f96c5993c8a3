/*
 * Builds every endpoint by appending a path name to one server base, which is read once when this
 * class is initialized, so setting the property later changes none of these constants.
 */
package com.ixvirix.kangjia.utils;

/**
 * The school server's addresses. The server is the setting "kangjia.server" (a system property),
 * by default this machine's loopback.
 */
public class HttpConstants {

    /**
     * Each path is appended with no separator, so the base must end with a slash for the names to
     * form separate path segments.
     */
    public static final String HTTP_SERVER = System.getProperty("kangjia.server", "http://127.0.0.1:8080/");

    /**
     * These are static final but not compile-time constants, because they depend on a system
     * property read at run time.
     */
    public static final String HTTP_LOGIN = HTTP_SERVER + "login";
    public static final String HTTP_SIGNINFO = HTTP_SERVER + "signinfo";
    public static final String HTTP_STATUS = HTTP_SERVER + "status";
    public static final String HTTP_SCAN = HTTP_SERVER + "scan";
    public static final String HTTP_LEAVE = HTTP_SERVER + "leave";
    public static final String HTTP_LEAVEHISTORY = HTTP_SERVER + "leavehistory";
    public static final String HTTP_LEAVEDETAIL = HTTP_SERVER + "leavedetail";
    public static final String HTTP_REPLACE = HTTP_SERVER + "replace";
    public static final String HTTP_REPLACEHISTORY = HTTP_SERVER + "replacehistory";
    public static final String HTTP_REPLACEDETAIL = HTTP_SERVER + "replacedetail";
    public static final String HTTP_PASSWORD = HTTP_SERVER + "password";
    public static final String HTTP_ADMIN = HTTP_SERVER + "admin";
    public static final String HTTP_MESSAGE = HTTP_SERVER + "message";
    public static final String HTTP_NOTICE = HTTP_SERVER + "notice";
    public static final String HTTP_NOTICEDETAIL = HTTP_SERVER + "noticedetail";
}
