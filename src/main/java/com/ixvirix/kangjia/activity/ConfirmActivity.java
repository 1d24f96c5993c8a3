/*
 * Shows the logged-in user's sign information. On creation it posts the stored username to the
 * sign-info endpoint and passes the raw reply to initData. initData parses the reply with Gson
 * into Confirm, fills the head picture and name, and lists each child in reply order. Because the
 * adapter is given no detail screen, the rows only show data and do nothing when tapped.
 */
package com.ixvirix.kangjia.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.adapter.RowAdapter;
import com.ixvirix.kangjia.bean.Confirm;
import com.ixvirix.kangjia.utils.HttpConstants;
import com.ixvirix.kangjia.utils.SPutils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * After a scan: the user's head picture and name, and each child with its sign state.
 */
public class ConfirmActivity extends BaseActivity {

    @BindView(R.id.Iv_user_head)
    ImageView IvUserHead;
    @BindView(R.id.Tv_user_name)
    TextView TvUserName;
    @BindView(R.id.Lv_confirm)
    ListView LvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm);
        ButterKnife.bind(this);
        getSignInfo();
    }

    /**
     * Expects a reply whose data holds name, headPic and children; each child becomes one row.
     */
    public void initData(String json) {
        Confirm.DataBean dataBean = new Gson().fromJson(json, Confirm.class).getData();
        refreshUserhead(dataBean.getHeadPic(), IvUserHead);
        TvUserName.setText(dataBean.getName());
        // A null detail class means no row gets a click listener. The child's code is stored as
        // the row id but never opened.
        RowAdapter adapter = new RowAdapter(this, null);
        for (Confirm.DataBean.ChildrenBean child : dataBean.getChildren()) {
            // The title is the child's name and the text is its state string, exactly as sent.
            adapter.add(child.getName(), child.getState(), child.getCode());
        }
        LvConfirm.setAdapter(adapter);
    }

    private void getSignInfo() {
        RequestParams params = new RequestParams(HttpConstants.HTTP_SIGNINFO);
        params.addBodyParameter("username", SPutils.getString(this, "username", ""));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // Every reply that arrives goes straight to initData; no result code is checked on
                // this screen.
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
