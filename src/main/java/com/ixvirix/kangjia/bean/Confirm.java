/*
 * Gson target for the sign-info reply. Fields are filled by name from the JSON, so each field name
 * must match the server's key.
 */
package com.ixvirix.kangjia.bean;

import java.util.List;

/**
 * The sign information of a user: name, head picture and each child with its sign state.
 */
public class Confirm {

    /**
     * data is null if the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String headPic;
        /**
         * children is null when the reply has no children key. Both ConfirmActivity and
         * ChooseAdapter iterate over it.
         */
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public String getHeadPic() {
            return headPic;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * ChildrenBean is one child under the signed user.
         */
        public static class ChildrenBean {

            private String code;
            private String name;
            /**
             * ChooseAdapter shows classCode below the child's code.
             */
            private String classCode;
            /**
             * The state is shown exactly as sent, as the row text in ConfirmActivity.
             */
            private String state;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getClassCode() {
                return classCode;
            }

            public String getState() {
                return state;
            }
        }
    }
}
