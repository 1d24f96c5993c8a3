/*
 * Base for screens that show one list of the user's records. A subclass names the endpoint in
 * url() and turns the reply into rows in initData. This class binds LvList, posts the stored
 * username and passes the raw reply on unchanged.
 */
package com.ixvirix.kangjia.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.utils.SPutils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * A list of the user's records, fetched from url() with the username on each resume.
 */
public abstract class UserListActivity extends BaseActivity {

    @BindView(R.id.Lv_list)
    ListView LvList;

    /**
     * Called at every fetch, so it must return the same endpoint each time.
     */
    protected abstract String url();

    /**
     * Receives the raw reply on every success and must set a new adapter on LvList, which replaces
     * the old rows.
     */
    public abstract void initData(String json);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a detail screen fetches again, so the list shows any change made in the
        // meantime.
        getList();
    }

    private void getList() {
        RequestParams params = new RequestParams(url());
        params.addBodyParameter("username", SPutils.getString(this, "username", ""));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // No result code is checked; each subclass parses the reply itself.
                initData(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络请求失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                closeLoadingDialog();
            }
        });
    }
}
