/*
 * Gson target whose data is a list of the same DataBean that LeaveItem uses for a single record.
 */
package com.ixvirix.kangjia.bean;

import java.util.List;

/**
 * The user's leave records.
 */
public class Leave {

    private List<LeaveItem.DataBean> data;

    public List<LeaveItem.DataBean> getData() {
        return data;
    }
}
