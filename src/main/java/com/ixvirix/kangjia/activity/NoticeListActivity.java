/*
 * Lists the notices that UserListActivity fetches from the notice endpoint; tapping a row opens
 * NoticeDetailActivity.
 */
package com.ixvirix.kangjia.activity;

import com.google.gson.Gson;
import com.ixvirix.kangjia.adapter.RowAdapter;
import com.ixvirix.kangjia.bean.NoticeList;
import com.ixvirix.kangjia.bean.Notice;
import com.ixvirix.kangjia.utils.HttpConstants;

/**
 * The notices of the classes of the user's children; a row opens its detail.
 */
public class NoticeListActivity extends UserListActivity {

    @Override
    protected String url() {
        return HttpConstants.HTTP_NOTICE;
    }

    @Override
    public void initData(String json) {
        NoticeList list = new Gson().fromJson(json, NoticeList.class);
        RowAdapter adapter = new RowAdapter(this, NoticeDetailActivity.class);
        for (Notice.DataBean item : list.getData()) {
            // The title is the notice type and the text is its title. The id goes to
            // NoticeDetailActivity, which posts it back to fetch the full notice.
            adapter.add(item.getType(), item.getTitle(), item.getId());
        }
        LvList.setAdapter(adapter);
    }
}
