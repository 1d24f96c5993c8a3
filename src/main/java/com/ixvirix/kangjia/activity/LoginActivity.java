/*
 * Login screen. A tap on the login button checks that the account and password are non-empty and
 * that the network is available, then posts them with type "1" to the login endpoint. The server's
 * result code, read by BaseActivity's jsonResult, picks the outcome. Code 1 saves the raw response
 * to user.txt, registers the push alias and tags, sets the login flag and opens MainActivity. Code
 * 2 only saves the response and opens MainActivity, and any other code shows the server's message.
 * Back must be pressed twice within two seconds to leave.
 */
package com.ixvirix.kangjia.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.bean.User;
import com.ixvirix.kangjia.utils.AppUtils;
import com.ixvirix.kangjia.utils.HttpConstants;
import com.ixvirix.kangjia.utils.SPutils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.Et_login_account)
    EditText EtLoginAccount;
    @BindView(R.id.Et_login_password)
    EditText EtLoginPassword;
    @BindView(R.id.Bt_login)
    Button BtLogin;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.Bt_login)
    public void onClick() {
        checkUserInput();
    }

    //用户输入检测
    public void checkUserInput() {
        // The checks run in order, so only the first problem is reported: empty account, then
        // empty password, then no network.
        if (EtLoginAccount.getText().toString().isEmpty()) {
            showToast("用户名不能为空");
        } else {
            if (EtLoginPassword.getText().toString().isEmpty()) {
                showToast("密码不能为空");
            } else {
                if (AppUtils.checkNetwork(this)) {
                    login();
                } else {
                    showToast("亲，您还没有联网了!");
                }
            }
        }
    }

    private void login() {
        String username = EtLoginAccount.getText().toString();
        String password = EtLoginPassword.getText().toString();

        initLoadingDialog("正在登录...");
        RequestParams params = new RequestParams(HttpConstants.HTTP_LOGIN);
        params.addBodyParameter("username", username);
        params.addBodyParameter("password", password);
        params.addBodyParameter("type", "1");
        //发送请求，获取用户的详细信息
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // jsonResult is evaluated again in the else branch. A code of 2 still saves the
                // user but skips push registration and the login flag.
                if (jsonResult(result) == 1) {
                    saveUser(result);
                    // setJPush reads the username from preferences, which login() has already
                    // written by the time this callback runs.
                    setJPush(result);
                    SPutils.setBoolean(LoginActivity.this, "is_user_login", true);
                    startActivity(MainActivity.class, null, true);
                } else {
                    if (jsonResult(result) == 2) {
                        saveUser(result);
                        startActivity(MainActivity.class, null, true);
                    } else {
                        showToast(jsonMessage(result));
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络请求失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                closeLoadingDialog();
            }
        });
        // The username is stored as soon as the request is sent, not inside a callback, so it is
        // saved whatever the server answers.
        SPutils.setString(this, "username", username);
    }

    //保存服务器的字符串到user.txt
    public void saveUser(String json) {
        // The file is in app-private storage, and each call overwrites the previous response.
        // Write errors are only printed.
        File file = new File(getFilesDir(), "user.txt");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(json.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //读取user.txt,读取服务器返回的字符串
    public String readUser() {
        // Returns null if the file is missing or unreadable. Only the first line is read, which is
        // the whole response as long as the JSON has no line break.
        String text = null;
        File file = new File(getFilesDir(), "user.txt");
        try {
            FileInputStream fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            text = br.readLine();
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }


    public void setJPush(String json) {
        // A set, so children in the same class add a single tag.
        Set<String> classcode = new HashSet<>();
        Gson gson = new Gson();
        User user = gson.fromJson(json, User.class);
        User.DataBean data = user.getData();
        List<User.DataBean.ChildrenBean> childrenBeen = data.getChildren();
        // The response must carry data and a children list here; an empty list registers the alias
        // with no tags.
        for (int i = 0; i < childrenBeen.size(); i++) {
            classcode.add(childrenBeen.get(i).getClassCode());
            System.out.println(i + "***********" + childrenBeen.get(i).getClassCode());
        }
        // The alias is the saved username and the tags are the children's class codes. The result
        // callback ignores the outcome.
        JPushInterface.setAliasAndTags(this, SPutils.getString(this, "username", ""), classcode, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
    }

    //再按一次返回键退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms after a hint at 9000 ms is 1000 ms later, so the
            // activity finishes. A press at 12500 ms after one at 10000 ms is 2500 ms later, so
            // the hint shows again and the clock restarts.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
                return true;
            } else {
                finish();
                return true;
            }
        }
        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
