/*
 * Holds a parsed reply whose data is a list of entries, each carrying a content text and a time
 * kept as the string the server sent.
 */
package com.ixvirix.kangjia.bean;

import java.util.List;

/**
 * The user's messages, newest first.
 */
public class Message {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String time;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
