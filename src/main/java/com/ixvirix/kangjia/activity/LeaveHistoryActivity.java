/*
 * Lists the user's leave records. UserListActivity fetches them from the leave-history endpoint,
 * and a tap opens LeaveDetailActivity.
 */
package com.ixvirix.kangjia.activity;

import com.google.gson.Gson;
import com.ixvirix.kangjia.adapter.RowAdapter;
import com.ixvirix.kangjia.bean.Leave;
import com.ixvirix.kangjia.bean.LeaveItem;
import com.ixvirix.kangjia.utils.HttpConstants;

/**
 * The user's leave records; a row opens its detail.
 */
public class LeaveHistoryActivity extends UserListActivity {

    @Override
    protected String url() {
        return HttpConstants.HTTP_LEAVEHISTORY;
    }

    @Override
    public void initData(String json) {
        Leave list = new Gson().fromJson(json, Leave.class);
        RowAdapter adapter = new RowAdapter(this, LeaveDetailActivity.class);
        for (LeaveItem.DataBean item : list.getData()) {
            // The text joins the two date strings, so a begin of A and an end of B show as "A ~
            // B". The record id becomes the detail screen's "id" extra.
            adapter.add(item.getChildName(), item.getBeginDate() + " ~ " + item.getEndDate(), item.getId());
        }
        LvList.setAdapter(adapter);
    }
}
