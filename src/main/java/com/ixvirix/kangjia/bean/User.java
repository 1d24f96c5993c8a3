/*
 * Holds the server's common reply shape: an int result, a message text, and a data part that after
 * login lists the user's children, each with a class code.
 */
package com.ixvirix.kangjia.bean;

import java.util.List;

/**
 * A server reply: result, message and, after login, the user with its children.
 */
public class User {

    /**
     * A plain int, so a reply without a result leaves the default 0.
     */
    private int result;
    private String message;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            private String classCode;

            public String getClassCode() {
                return classCode;
            }
        }
    }
}
