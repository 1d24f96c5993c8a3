/*
 * Drives the main and settings screens after login: which activity each entry starts and with
 * which choose extra, the message list, the custody request, logging out, and a password change
 * after which only the new password is accepted.
 */
package com.ixvirix.kangjia.activity;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTest {

    static Intent opened(View entry) {
        click(entry);
        // The intent is read from the activity that owns the view, so this works for entries on
        // any screen.
        return shadowOf((android.app.Activity) entry.getContext()).getNextStartedActivity();
    }

    @Test
    public void mainOpensItsFourEntries() {
        MainActivity main = login("zhangsan", "123456");
        Intent scan = opened(main.BtScan);
        assertEquals(ChooseActivity.class.getName(), scan.getComponent().getClassName());
        // Scan and leave both start ChooseActivity, told apart by the choose extra, 1 and 3; a
        // missing extra would read as 0.
        assertEquals(1, scan.getIntExtra("choose", 0));
        assertEquals(3, opened(main.BtLeave).getIntExtra("choose", 0));
        assertEquals(NoticeListActivity.class.getName(), opened(main.BtNotice).getComponent().getClassName());
        assertEquals(OthersActivity.class.getName(), opened(main.BtOthers).getComponent().getClassName());
    }

    @Test
    public void settingsMenuMessagesAndLogOut() {
        MainActivity main = login("zhangsan", "123456");
        click(main.BtOthers);
        OthersActivity others = next(main);
        assertEquals(AdminActivity.class.getName(), opened(others.LlAdmin).getComponent().getClassName());
        assertEquals(PasswordActivity.class.getName(), opened(others.LlPassword).getComponent().getClassName());
        click(others.LlMessage);
        MessageActivity messages = next(others);
        await(() -> messages.LvList.getChildCount() > 0);
        // Messages come newest first, so the last row holds the earliest one.
        assertEquals("欢迎使用家长端 2026-09-01 08:00:00", row(messages.LvList, messages.LvList.getChildCount() - 1));

        Intent login = opened(others.LlLoginOut);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default true makes an unwritten flag fail, so this proves logging out wrote false.
        assertFalse(others.getSharedPreferences("config", 0).getBoolean("is_user_login", true));
        // Both screens are finished, so going back from login cannot return to them.
        assertTrue(main.isFinishing());
        assertTrue(others.isFinishing());
    }

    @Test
    public void custodyRequest() {
        MainActivity main = login("zhangsan", "123456");
        click(main.BtOthers);
        OthersActivity others = next(main);
        click(others.LlAdmin);
        AdminActivity admin = next(others);
        click(admin.BtLogin);
        // An empty message is refused locally and the screen stays open.
        assertEquals("请输入代管内容", ShadowToast.getTextOfLatestToast());
        assertFalse(admin.isFinishing());
        admin.EtMessage.setText("周五请老师代管到六点");
        click(admin.BtLogin);
        awaitToast("代管申请已提交");
        assertTrue(admin.isFinishing());
    }

    @Test
    public void changePassword() {
        MainActivity main = login("lisi", "654321");
        click(main.BtOthers);
        OthersActivity others = next(main);
        click(others.LlPassword);
        PasswordActivity password = next(others);
        assertEquals("lisi", password.TvUsername.getText().toString());
        click(password.BtLogin);
        assertEquals("旧密码不能为空", ShadowToast.getTextOfLatestToast());
        password.EtOldPwd.setText("000000");
        click(password.BtLogin);
        assertEquals("新密码不能为空", ShadowToast.getTextOfLatestToast());
        password.EtNewPwd1.setText("abc123");
        password.EtNewPwd2.setText("abc124");
        click(password.BtLogin);
        assertEquals("两次新密码不一致", ShadowToast.getTextOfLatestToast());
        password.EtNewPwd2.setText("abc123");
        click(password.BtLogin);
        // Only after the three local checks pass does the server judge the old password.
        awaitToast("旧密码错误");
        password.EtOldPwd.setText("654321");
        click(password.BtLogin);
        awaitToast("修改成功");
        assertTrue(password.isFinishing());

        // A fresh login refuses the old password and accepts the new one, showing the change
        // reached the server.
        LoginActivity old = start();
        old.EtLoginAccount.setText("lisi");
        old.EtLoginPassword.setText("654321");
        click(old.BtLogin);
        awaitToast("密码错误");
        login("lisi", "abc123");
    }
}
