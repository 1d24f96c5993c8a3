/*
 * Lets the user change their password. The username stored under "username" is shown, the three
 * input fields are checked in a fixed order, and only when every check passes is a POST sent to
 * the password endpoint. The reply is read through the base class's jsonResult and jsonMessage. A
 * result of 1 closes the screen; any other result shows the server's message. The view fields are
 * filled by ButterKnife.bind in onCreate, so initData and the click handler depend on that call
 * having run first.
 */
package com.ixvirix.kangjia.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.utils.HttpConstants;
import com.ixvirix.kangjia.utils.SPutils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PasswordActivity extends BaseActivity {
    @BindView(R.id.Tv_username)
    TextView TvUsername;
    @BindView(R.id.Et_old_pwd)
    EditText EtOldPwd;
    @BindView(R.id.Et_new_pwd1)
    EditText EtNewPwd1;
    @BindView(R.id.Et_new_pwd2)
    EditText EtNewPwd2;
    @BindView(R.id.Bt_login)
    Button BtLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void initData() {
        TvUsername.setText(SPutils.getString(this, "username", ""));
    }

    @OnClick(R.id.Bt_login)
    public void onClick() {
        checkUserInput();
    }

    /**
     * The checks run in order: old password present, new password present, then both new fields
     * equal. Only the first failing check shows a toast. For example, an empty old password with
     * mismatched new passwords shows only the old-password message. Equality is exact string
     * comparison with no trimming, so "abc " and "abc" differ. A value made only of spaces passes
     * the isEmpty checks.
     */
    public void checkUserInput() {
        if (!EtOldPwd.getText().toString().isEmpty()) {
            if (!EtNewPwd1.getText().toString().isEmpty()) {
                if (EtNewPwd1.getText().toString().equals(EtNewPwd2.getText().toString())) {
                    changePassword();
                } else {
                    showToast("两次新密码不一致");
                }
            } else {
                showToast("新密码不能为空");
            }
        } else {
            showToast("旧密码不能为空");
        }
    }

    /**
     * The username comes from SPutils under the same key and default that initData displays. Only
     * the first new-password field is sent, because checkUserInput has already required both
     * fields to match.
     */
    public void changePassword() {
        RequestParams params = new RequestParams(HttpConstants.HTTP_PASSWORD);
        params.addBodyParameter("username", SPutils.getString(this, "username", ""));
        params.addBodyParameter("oldPassword", EtOldPwd.getText().toString());
        params.addBodyParameter("newPassword", EtNewPwd1.getText().toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                if (jsonResult(result) == 1) {
                    showToast("修改成功");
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

            // onFinished follows success, error and cancellation alike, so the base loading dialog
            // is closed in every outcome.
            @Override
            public void onFinished() {
                closeLoadingDialog();
            }
        });
    }
}
