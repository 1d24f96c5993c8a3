/*
 * Holds a reply whose data is one record naming three parties: the dj person with name, phone and
 * picture path, the child by name, and the applicant with name and phone.
 */
package com.ixvirix.kangjia.bean;

/**
 * One replace record: the person who picks up (dj), the child and the applicant.
 */
public class ReplaceItem {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String djName;
        /**
         * Phones are kept as strings, so leading zeros or a plus sign survive parsing.
         */
        private String djPhone;
        /**
         * A path string as received, not a loaded picture.
         */
        private String djPicPath;
        private String childName;
        private String applicantName;
        private String applicantPhone;

        public String getId() {
            return id;
        }

        public String getDjName() {
            return djName;
        }

        public String getDjPhone() {
            return djPhone;
        }

        public String getDjPicPath() {
            return djPicPath;
        }

        public String getChildName() {
            return childName;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public String getApplicantPhone() {
            return applicantPhone;
        }
    }
}
