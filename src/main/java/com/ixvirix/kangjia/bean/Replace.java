/*
 * Reuses ReplaceItem.DataBean, so list entries and one record's detail share fields.
 */
package com.ixvirix.kangjia.bean;

import java.util.List;

/**
 * The user's replace records.
 */
public class Replace {

    private List<ReplaceItem.DataBean> data;

    public List<ReplaceItem.DataBean> getData() {
        return data;
    }
}
