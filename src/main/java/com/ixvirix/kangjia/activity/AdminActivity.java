/*
 * Takes a custody message typed by the user and posts it to the admin endpoint along with the
 * stored username. The click handler runs its checks in order: the text must not be empty, then
 * the network must be up. Only after both pass does it call sendAdmin. The reply is read through
 * jsonResult: a value of 1 closes the screen, and any other value shows the server's message.
 */
package com.ixvirix.kangjia.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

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
 * Custody request: a message from the user to the school.
 */
public class AdminActivity extends BaseActivity {

    @BindView(R.id.Et_message)
    EditText EtMessage;
    @BindView(R.id.Bt_login)
    Button BtLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.Bt_login)
    public void onClick() {
        // An empty message stops here, before the network check, so no request is built.
        if (EtMessage.getText().toString().isEmpty()) {
            showToast("请输入代管内容");
        } else if (!AppUtils.checkNetwork(this)) {
            showToast("亲，您还没有联网了!");
        } else {
            sendAdmin();
        }
    }

    private void sendAdmin() {
        RequestParams params = new RequestParams(HttpConstants.HTTP_ADMIN);
        // The username is read from the shared preferences; if none is stored, an empty string is
        // sent.
        params.addBodyParameter("username", SPutils.getString(this, "username", ""));
        params.addBodyParameter("message", EtMessage.getText().toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // Only a result of 1 counts as success. Any other value keeps the form open with
                // its text, so the user can send again.
                if (jsonResult(result) == 1) {
                    showToast("代管申请已提交");
                    finish();
                } else {
                    showToast(jsonMessage(result));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any failure to get a reply ends here with one fixed toast; the exception itself
                // is not shown.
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
