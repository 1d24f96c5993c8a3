/*
 * Covers login: a good login saves the raw reply to user.txt in the files directory, registers a
 * push alias and class tags, sets the login flag and opens MainActivity. Empty fields are refused
 * locally, a wrong password by the server, and pressing back twice finishes the screen.
 */
package com.ixvirix.kangjia.activity;

import android.view.KeyEvent;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    @Test
    public void loginSavesUserRegistersPushAndOpensMain() throws Exception {
        MainActivity main = login("zhangsan", "123456");

        String saved = new String(Files.readAllBytes(new File(main.getFilesDir(), "user.txt").toPath()), "UTF-8");
        // Checked by substring, so key order and spacing in the saved JSON do not matter.
        assertTrue(saved, saved.contains("\"result\":1") && saved.contains("张小明"));
        assertEquals("zhangsan", JPushInterface.alias);
        assertEquals(new HashSet<>(Arrays.asList("C1", "C2")), JPushInterface.tags);
        assertTrue(main.getSharedPreferences("config", 0).getBoolean("is_user_login", false));
        assertEquals(main, MainActivity.instance);
    }

    @Test
    public void loginErrors() {
        LoginActivity login = start();
        click(login.BtLogin);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        login.EtLoginAccount.setText("zhangsan");
        click(login.BtLogin);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Both empty-field checks end before any request, so nothing is started.
        assertNull(shadowOf(login).getNextStartedActivity());

        login.EtLoginPassword.setText("wrong");
        click(login.BtLogin);
        awaitToast("密码错误");
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void backTwiceExits() {
        LoginActivity login = start();
        // A null event is passed, so the back handling can rely only on the key code.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        login.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(login.isFinishing());
    }
}
