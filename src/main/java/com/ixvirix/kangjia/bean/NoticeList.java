/*
 * Reuses Notice.DataBean, so a list entry and a single notice share one shape.
 */
package com.ixvirix.kangjia.bean;

import java.util.List;

/**
 * The notices of the classes of the user's children.
 */
public class NoticeList {

    private List<Notice.DataBean> data;

    public List<Notice.DataBean> getData() {
        return data;
    }
}
