/*
 * Lists the user's messages. UserListActivity fetches them from the message endpoint, and each
 * message becomes a row of content and time.
 */
package com.ixvirix.kangjia.activity;

import com.google.gson.Gson;
import com.ixvirix.kangjia.adapter.RowAdapter;
import com.ixvirix.kangjia.bean.Message;
import com.ixvirix.kangjia.utils.HttpConstants;

/**
 * The user's messages from the school, newest first.
 */
public class MessageActivity extends UserListActivity {

    @Override
    protected String url() {
        return HttpConstants.HTTP_MESSAGE;
    }

    @Override
    public void initData(String json) {
        Message list = new Gson().fromJson(json, Message.class);
        // Has no detail screen and a null id, so rows only show data and ignore taps.
        RowAdapter adapter = new RowAdapter(this, null);
        for (Message.DataBean item : list.getData()) {
            adapter.add(item.getContent(), item.getTime(), null);
        }
        LvList.setAdapter(adapter);
    }
}
