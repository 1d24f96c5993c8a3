/*
 * Lists the replacement history for the stored username. The request is made in onResume rather
 * than onCreate, so the list is fetched again whenever the screen returns to the foreground, for
 * example when coming back from another activity. Each successful reply is parsed with Gson into
 * Replace. A fresh ReplaceListAdapter over its data then replaces whatever adapter the list had.
 */
package com.ixvirix.kangjia.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.adapter.ReplaceListAdapter;
import com.ixvirix.kangjia.bean.Replace;
import com.ixvirix.kangjia.utils.HttpConstants;
import com.ixvirix.kangjia.utils.SPutils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ReplaceListActivity extends BaseActivity {

    @BindView(R.id.Lv_replace)
    ListView LvReplace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replacelist);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        replaceList();
    }

    /**
     * A new adapter is built for each response instead of updating the old one, so the list shows
     * exactly the latest reply.
     */
    public void initData(String str) {
        Gson gson = new Gson();
        Replace replace = gson.fromJson(str, Replace.class);
        ReplaceListAdapter replaceListAdapter = new ReplaceListAdapter(this,replace.getData());
        LvReplace.setAdapter(replaceListAdapter);
    }

    private void replaceList() {
        RequestParams params = new RequestParams(HttpConstants.HTTP_REPLACEHISTORY);
        // The username is read through SPutils under "username" with "" as default, the same key
        // the password screen sends.
        params.addBodyParameter("username", SPutils.getString(this, "username", ""));
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                System.out.println(s);
                initData(s);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                showToast("网络请求失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            // Closes the base loading dialog after success, error or cancellation.
            @Override
            public void onFinished() {
                closeLoadingDialog();
            }
        });
    }
}
