/*
 * Lets the user tick one or more children, then opens the screen picked by the caller's "choose"
 * extra. Each resume posts the stored username to the sign-info address, and the response fills a
 * one-column grid through ChooseAdapter. When the button is pressed, getChooseCode gathers the
 * ticked children's codes and class codes into comma lists. These are saved in preferences as
 * childCode and classCode, which LeaveActivity reads later. An empty list shows a prompt instead
 * of moving on.
 */
package com.ixvirix.kangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.adapter.ChooseAdapter;
import com.ixvirix.kangjia.bean.Confirm;
import com.ixvirix.kangjia.utils.HttpConstants;
import com.ixvirix.kangjia.utils.SPutils;
import com.ixvirix.kangjia.zxing.MipcaActivityCapture;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ChooseActivity extends BaseActivity {

    @BindView(R.id.Gv_choose)
    GridView GvChoose;
    @BindView(R.id.Bt_choose)
    Button BtChoose;

    /**
     * Taken from the starting intent: 1 opens the scanner, 3 the leave form and 4 the replace
     * screen. It is 0 when the extra is absent.
     */
    int choose = 0;

    String Code = "";
    String ClassCode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose);
        ButterKnife.bind(this);
        // Clearing childCode here makes the empty check in onClick reflect only the choices made
        // on this screen.
        SPutils.setString(this, "childCode", "");
        choose = getIntent().getIntExtra("choose", 0);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the children are fetched again each time the screen comes back.
        getChild();
    }

    /**
     * json解析
     */
    public void initData(String json) {
        Gson gson = new Gson();
        Confirm confirm = gson.fromJson(json, Confirm.class);
        Confirm.DataBean dataBean = confirm.getData();

        ChooseAdapter chooseAdapter = new ChooseAdapter(ChooseActivity.this,
                dataBean.getChildren());
        GvChoose.setAdapter(chooseAdapter);
        GvChoose.setEnabled(false);
        GvChoose.setNumColumns(1);

    }

    /**
     * 选哪些小孩
     */
    @OnClick(R.id.Bt_choose)
    public void onClick() {
        getChooseCode();
        System.out.println("选中++" + SPutils.getString(this, "childCode", ""));
        // The preference is read back after getChooseCode wrote it; an empty string means nothing
        // was ticked.
        if (SPutils.getString(this, "childCode", "").equals("")) {
            showToast("请您勾选要操作的对象");
        } else {
            startNewActivity();
        }
    }

    /**
     * 根据选择跳转到下一个界面
     */
    public void startNewActivity() {

        // Any other value of choose opens nothing, yet finish still runs, so the screen closes
        // either way.
        switch (choose) {
            case 1:// 扫描
                Intent scan = new Intent();
                scan.putExtra("scan", choose);
                scan.setClass(ChooseActivity.this, MipcaActivityCapture.class);
                startActivity(scan);
                break;
            case 3:
                Intent leave = new Intent();
                leave.putExtra("scan", choose);
                leave.setClass(ChooseActivity.this, LeaveActivity.class);
                startActivity(leave);
                break;
            case 4:
                Intent replace = new Intent();
                replace.putExtra("scan", choose);
                replace.setClass(ChooseActivity.this, ReplaceActivity.class);
                startActivity(replace);
                break;
        }
        finish();
    }

    /**
     * 获取要选择的小孩
     */
    public void getChooseCode() {
        // Every item, on screen or scrolled off, is read from a view made afresh by the adapter,
        // which keeps each child's check state.
        for (int i = 0; i < GvChoose.getCount(); i++) {
            LinearLayout layout = (LinearLayout) GvChoose.getAdapter().getView(i, null, GvChoose);// 获得子item的layout
            CheckBox cb = layout.findViewById(R.id.Cb_choose);// 从layout中获得控件,根据其id
            TextView tv = layout.findViewById(R.id.Tv_choose_code);// 从layout中获得控件,根据其id

            TextView tvClass = layout.findViewById(R.id.Tv_choose_classcode);// 班级编号

            if (cb.isChecked()) {// 如果该项被选中
                // Each ticked code goes in front of the earlier ones, followed by a comma: ticking
                // "A" and then "B" gives "A," and then "B,A,". Code and ClassCode are fields not
                // reset here, so a later call builds on whatever an earlier call left.
                Code = tv.getText().toString() + "," + Code;
                ClassCode = tvClass.getText().toString() + "," + ClassCode;
            }
        }

        SPutils.setString(this, "childCode", Code);

        SPutils.setString(this, "classCode", ClassCode);


    }

    /**
     * 读取username
     */
    public String readUser() {
        String username = null;
        // Reads only the first line of user.txt in the app's private files folder. Returns null
        // when the file is missing or reading fails, because the exception is caught.
        File f = new File(getFilesDir(), "user.txt");
        try {
            FileInputStream fis = new FileInputStream(f);
            BufferedReader br = new BufferedReader(
                    new InputStreamReader(fis));
            //读取用户名
            username = br.readLine();
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return username;
    }


    /**
     * 查询孩子状态
     */
    public void getStatus() {
        RequestParams params = new RequestParams(HttpConstants.HTTP_STATUS);
        // Sends the childCode list built by getChooseCode.
        params.addBodyParameter("childCode", SPutils.getString(this, "childCode", ""));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // A result code of 1 opens the scanner with the same choose value; any other code
                // shows the server's message.
                if (jsonResult(result) == 1) {
                    Intent scan = new Intent();
                    scan.putExtra("scan", choose);
                    scan.setClass(ChooseActivity.this, MipcaActivityCapture.class);
                    startActivity(scan);
                } else {
                    showToast(jsonMessage(result));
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
            }
        });

    }


    /**
     * 获取所有小孩
     */
    public void getChild() {
        // The dialog is shown before the request starts and is closed in onFinished.
        initLoadingDialog("加载中...");
        RequestParams params = new RequestParams(HttpConstants.HTTP_SIGNINFO);
        params.addBodyParameter("username", SPutils.getString(this, "username", ""));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                initData(result);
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

    }


}
