/*
 * Gson target for one leave record, filled by field name from the reply's data object. Its
 * DataBean is also the element type of Leave's list.
 */
package com.ixvirix.kangjia.bean;

/**
 * One leave record.
 */
public class LeaveItem {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id is what LeaveHistoryActivity passes to the detail screen as the "id" extra.
         */
        private String id;
        private String childName;
        private String applicant;
        /**
         * The dates stay the strings the server sent. The history list joins begin and end with "
         * ~ ".
         */
        private String beginDate;
        private String endDate;
        private String leaveType;
        private String reason;
        /**
         * picPath is a string as sent.
         */
        private String picPath;

        public String getId() {
            return id;
        }

        public String getChildName() {
            return childName;
        }

        public String getApplicant() {
            return applicant;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public String getReason() {
            return reason;
        }

        public String getPicPath() {
            return picPath;
        }
    }
}
