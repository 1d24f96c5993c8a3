/*
 * Holds a reply whose data is one notice with an id, a type, a title, a content and a picture
 * path, all kept as strings.
 */
package com.ixvirix.kangjia.bean;

/**
 * One notice of a class.
 */
public class Notice {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Every field stays null when the reply leaves it out, since nothing in this class sets a
         * default.
         */
        private String id;
        private String type;
        private String title;
        private String content;
        private String picPath;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPicPath() {
            return picPath;
        }
    }
}
