/*
 * Base for the app's screens. onCreate prepares the shared image loader and a swipe detector. The
 * class gives subclasses helpers for navigation, toasts, a loading dialog, and reading result
 * codes from server JSON. The loading dialog lives in one field per activity: initLoadingDialog
 * builds or reshows it, and onStop, back presses and the back key close it.
 */
package com.ixvirix.kangjia.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ixvirix.kangjia.MyApplication;
import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.bean.User;
import com.ixvirix.kangjia.utils.ImageLoadOptions;

public class BaseActivity extends FragmentActivity {

    private GestureDetector mDetector;

    MyApplication mApplication;

    Toast mToast;

    public ImageLoader imageLoader = ImageLoader.getInstance();

    private Dialog loadbar = null;

    /**
     * activity的进入
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        // A right swipe longer than 200 pixels is reported as consumed; for example, a raw x of
        // 100 at the start and 350 at the end gives 250. Other flings fall back to the default.
        mDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // 向右滑动超过200像素时消费该事件
                if (e2.getRawX() - e1.getRawX() > 200) {
                    return true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }

        });

    }

    @Override
    public void onStop() {
        super.onStop();
        closeLoadingDialog();
    }

    protected void initView() {

    }

    protected void initData() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's return value is ignored, so the touch result is always what the
        // superclass returns.
        mDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * @param target 跳转的Activity
     * @param bundle 需要传递的参数
     * @param finish 是否销毁当前Activity
     */
    public void startActivity(Class<? extends Activity> target, Bundle bundle,
                              boolean finish) {
        Intent intent = new Intent();
        intent.setClass(this, target);
        if (bundle != null) {
            // The bundle is stored under the package name as its key, so the started activity must
            // read it back with that same key.
            intent.putExtra(getPackageName(), bundle);
        }
        startActivity(intent);
        // Finishing right after the start removes this screen from the back stack, so pressing
        // back on the target skips it.
        if (finish) {
            finish();
        }
    }

    /**
     * 返回键(在activity的xml调用此方法)
     */
    public void goback(View v) {
        onBackPressed();
        closeLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeLoadingDialog();
    }

    // 返回键关闭加载框并返回，其它按键不处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Only the back key is handled, and it returns true; every other key returns false without
        // reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeLoadingDialog();
            onBackPressed();
            flag = true;
        }
        return flag;
    }

    public void refreshUserhead(String Userhead, ImageView v) {
        // A null or empty address shows the default head image instead of loading anything.
        if (Userhead != null && !Userhead.equals("")) {

            imageLoader.displayImage(Userhead, v, ImageLoadOptions.getOptions()); // 异步加载图片

        } else {
            v.setImageResource(R.mipmap.user_head);
        }
    }

    /**
     * 显示Toast
     */
    public void showToast(final String text) {
        if (!TextUtils.isEmpty(text)) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // One Toast is reused per activity, so a new message replaces the text of one
                    // already showing. Running on the UI thread lets network callbacks call this
                    // method.
                    if (mToast == null) {
                        mToast = Toast.makeText(getApplicationContext(), text,
                                Toast.LENGTH_SHORT);
                    } else {
                        mToast.setText(text);
                    }
                    mToast.show();
                }

            });
        }
    }

    /**
     * dialog提示加载
     */
    public void initLoadingDialog(String message) {
        // Built once per activity, showing the first call's message, and shown again on later calls.
        if (loadbar == null) {
            loadbar = new Dialog(this, R.style.load_dialog);// 创建自定义样式dialog
            View v = getLayoutInflater().inflate(R.layout.anim_load, null);
            TextView view = v.findViewById(R.id.Tv_loading);
            view.setText(message);
            loadbar.setContentView(v);// 设置布局
            loadbar.setCancelable(false);
            loadbar.show();
        } else {
            loadbar.show();
        }
    }

    /**
     * 关闭dialog
     */
    public void closeLoadingDialog() {
        // Does nothing when no dialog has been built yet or it is already hidden, so callers may
        // call it at any point.
        if (loadbar != null && loadbar.isShowing()) {
            loadbar.dismiss();
        }

    }

    /**
     * 调试用
     */
    public void ShowLog(String msg) {
        Log.i("life", msg);
    }

    /**
     * 错误码
     */
    public int jsonResult(String json) {
        // Any response is parsed into the User shape. Its result field holds the code, and
        // jsonMessage reads the message text the same way.
        Gson gson = new Gson();
        User user = gson.fromJson(json, User.class);
        return user.getResult();
    }

    /**
     * 错误信息
     */
    public String jsonMessage(String json) {
        Gson gson = new Gson();
        User user = gson.fromJson(json, User.class);
        return user.getMessage();
    }
}
