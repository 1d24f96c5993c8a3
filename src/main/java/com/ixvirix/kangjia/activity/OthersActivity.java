/*
 * Menu screen whose five bound rows all go to one onClick, which switches on the tapped view's id.
 * Four rows open the choose, message, admin or password screen. Logging out clears the login flag
 * and the stored last notice, opens LoginActivity, and finishes both MainActivity, through its
 * static instance, and this activity.
 */
package com.ixvirix.kangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.utils.SPutils;

public class OthersActivity extends BaseActivity {

    @BindView(R.id.Ll_replace)
    LinearLayout LlReplace;
    @BindView(R.id.Ll_message)
    LinearLayout LlMessage;
    @BindView(R.id.Ll_admin)
    LinearLayout LlAdmin;
    @BindView(R.id.Ll_password)
    LinearLayout LlPassword;
    @BindView(R.id.Ll_login_out)
    LinearLayout LlLoginOut;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.Ll_replace,R.id.Ll_message, R.id.Ll_admin, R.id.Ll_password, R.id.Ll_login_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Ll_replace:
                // An explicit Intent is built here, not the BaseActivity helper, so the integer
                // "choose" extra can be attached.
                Intent intent=new Intent();
                intent.putExtra("choose",4);
                intent.setClass(OthersActivity.this,ChooseActivity.class);
                startActivity(intent);
                break;
            case R.id.Ll_message:
                //消息
                startActivity(MessageActivity.class, null, false);
                break;
            case R.id.Ll_admin:
                //代管
                startActivity(AdminActivity.class, null, false);
                break;
            case R.id.Ll_password:
                //修改密码
                startActivity(PasswordActivity.class, null, false);
                break;
            case R.id.Ll_login_out:
                //退出登录
                SPutils.setBoolean(this, "is_user_login", false);
                // Both preference values are reset before navigating, so the next launch treats
                // the user as logged out.
                SPutils.setString(this,"last_notice","");
                startActivity(new Intent(this, LoginActivity.class));
                // MainActivity.instance must refer to an existing MainActivity or this line
                // throws. Finishing it stops back from returning to the main screen after logout.
                MainActivity.instance.finish();
                this.finish();
                break;
        }
    }
}
