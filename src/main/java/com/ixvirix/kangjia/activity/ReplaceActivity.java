/*
 * Sends the name and phone of the person who will pick the children up to the replace endpoint.
 * The request also carries the childCode and username stored in preferences. The send button runs
 * checkUserInput, which checks name, then phone, then network, and only then calls sendReplace. A
 * reply with result 1 closes the form; the history link opens ReplaceListActivity instead.
 */
package com.ixvirix.kangjia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.utils.AppUtils;
import com.ixvirix.kangjia.utils.HttpConstants;
import com.ixvirix.kangjia.utils.SPutils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Pick-up by another person: that person's name and phone, for the children stored by
 * ChooseActivity.
 */
public class ReplaceActivity extends BaseActivity {

    @BindView(R.id.Tv_replace_history)
    TextView TvReplaceHistory;
    @BindView(R.id.Et_replace_name)
    EditText EtReplaceName;
    @BindView(R.id.Et_replace_phone)
    EditText EtReplacePhone;
    @BindView(R.id.Bt_replace)
    Button BtReplace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace);
        ButterKnife.bind(this);
    }

    /**
     * Both views share this handler, and the view id decides the action.
     */
    @OnClick({R.id.Tv_replace_history, R.id.Bt_replace})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tv_replace_history:
                // Opens the history without closing the form, so the typed values remain when the
                // user comes back.
                startActivity(ReplaceListActivity.class, null, false);
                break;
            case R.id.Bt_replace:
                checkUserInput();
                break;
        }
    }

    public void checkUserInput() {
        // Checks stop at the first failure, so an empty name is reported even when the phone is
        // also empty.
        if (EtReplaceName.getText().toString().isEmpty()) {
            showToast("代接人姓名不能为空");
        } else if (EtReplacePhone.getText().toString().isEmpty()) {
            showToast("代接人电话不能为空");
        } else if (!AppUtils.checkNetwork(this)) {
            showToast("亲，您还没有联网了!");
        } else {
            sendReplace();
        }
    }

    private void sendReplace() {
        RequestParams params = new RequestParams(HttpConstants.HTTP_REPLACE);
        // childCode is sent as the one stored string. If nothing was stored, an empty string goes
        // out.
        params.addBodyParameter("childCode", SPutils.getString(this, "childCode", ""));
        params.addBodyParameter("username", SPutils.getString(this, "username", ""));
        // Name and phone are sent as typed. Only emptiness is checked; format is not.
        params.addBodyParameter("djName", EtReplaceName.getText().toString());
        params.addBodyParameter("djPhone", EtReplacePhone.getText().toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // Only a result of 1 closes the screen. Any other value shows the server's text
                // and keeps the input.
                if (jsonResult(result) == 1) {
                    showToast("代接信息已经发送给老师");
                    finish();
                } else {
                    showToast(jsonMessage(result));
                }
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
