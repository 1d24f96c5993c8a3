/*
 * Exercises the leave flow end to end: log in, choose children, pick begin and end times through
 * the date dialog, send, then read the request back in history and detail. Other tests check a
 * child that is scrolled out of view in landscape, and the order of the input checks that stop a
 * send before any request.
 */
package com.ixvirix.kangjia.activity;

import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.utils.SPutils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeaveTest extends AppTest {

    /** Touches the field, sets the picker to the values given (or leaves it) and saves. */
    static void pick(EditText field, int... time) {
        // The field opens its picker on touch, so one ACTION_UP is dispatched rather than a click.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] pickers = {R.id.Np_year, R.id.Np_month, R.id.Np_day, R.id.Np_hour, R.id.Np_minute};
        // Values fill year, month, day, hour and minute in that order, month counted from 1; fewer
        // values leave the rest as the picker opened.
        for (int i = 0; i < time.length; i++) {
            ((NumberPicker) dialog.findViewById(pickers[i])).setValue(time[i]);
        }
        click(dialog.findViewById(R.id.Bt_pos));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void leaveForTwoChildrenThenHistoryAndDetail() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        click(main.BtLeave);
        LeaveActivity leave = choose(next(main), 0, 1);
        pick(leave.EtBeginTime, 2027, 3, 1, 8, 0);
        pick(leave.EtEndTime, 2027, 3, 2, 17, 30);
        leave.RbtLeaveTypeB.setChecked(true);
        leave.EtReason.setText("发烧");
        // First the request fails: its proxy, a closed port, refuses the connection.
        ProxySelector direct = ProxySelector.getDefault();
        // The socket only reserves a free loopback port; leaving the try closes it, so nothing
        // listens there when the request is made.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress(closed.getInetAddress(), closed.getLocalPort())));
        }
        try {
            click(leave.BtGetTeave);
            awaitToast("网络请求失败，请稍后重试");
            assertFalse(leave.isFinishing());
        } finally {
            // Restored in finally so a failed assertion cannot send later requests to the dead
            // proxy.
            ProxySelector.setDefault(direct);
        }
        // The same screen sends again with its input intact, since the failed send kept it open.
        click(leave.BtGetTeave);
        awaitToast("请假消息已经发送给老师");
        assertTrue(leave.isFinishing());

        click(leave.TvLeaveHistory);
        LeaveHistoryActivity history = next(leave);
        // Each chosen child gets its own history row.
        await(() -> history.LvList.getChildCount() == 2);
        assertEquals("张小红 2027-03-01 08:00 ~ 2027-03-02 17:30", row(history.LvList, 0));
        assertEquals("张小明 2027-03-01 08:00 ~ 2027-03-02 17:30", row(history.LvList, 1));
        click(history.LvList.getChildAt(1));
        LeaveDetailActivity detail = next(history);
        // A non-empty reason is taken as the sign that the detail reply has been applied.
        await(() -> detail.TvLeaveReason.length() > 0);
        assertEquals("姓名：张小明", detail.TvLeaveName.getText().toString());
        assertEquals("申请人：张三", detail.TvLeaveApplicant.getText().toString());
        assertEquals("2027-03-01 08:00", detail.TvLeaveBegindata.getText().toString());
        assertEquals("2027-03-02 17:30", detail.TvLeaveEnddata.getText().toString());
        assertEquals("病假", detail.TvLeaveType.getText().toString());
        assertEquals("发烧", detail.TvLeaveReason.getText().toString());
    }

    @Test
    @Config(qualifiers = "+land")
    public void childCheckedOutOfViewIsChosen() {
        MainActivity main = login("zhaoliu", "666666");
        click(main.BtLeave);
        ChooseActivity choose = next(main);
        await(() -> choose.GvChoose.getChildCount() > 0);
        // Sideways, the seventh child is off screen: scroll to it, check it and scroll back.
        assertTrue(choose.GvChoose.getLastVisiblePosition() < 6);
        choose.GvChoose.setSelection(6);
        idle();
        ((CheckBox) choose.GvChoose.getChildAt(choose.GvChoose.getChildCount() - 1).findViewById(R.id.Cb_choose)).setChecked(true);
        choose.GvChoose.setSelection(0);
        idle();
        LeaveActivity leave = choose(choose);
        // Only the off-screen child is stored, as a code followed by a comma, so its check
        // survived the scroll back.
        assertEquals("47,", SPutils.getString(leave, "childCode", ""));
    }

    @Test
    public void checksRunInOrderAndSendNothing() {
        MainActivity main = login("zhangsan", "123456");
        click(main.BtLeave);
        ChooseActivity choose = next(main);
        await(() -> choose.GvChoose.getChildCount() == 2);
        click(choose.BtChoose);
        assertEquals("请您勾选要操作的对象", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(choose).getNextStartedActivity());

        LeaveActivity leave = choose(choose, 0);
        click(leave.BtGetTeave);
        assertEquals("起始时间不能为空", ShadowToast.getTextOfLatestToast());
        // The picker opens on the current time, Calendar's month shown from 1.
        String before = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        pick(leave.EtBeginTime);
        String picked = leave.EtBeginTime.getText().toString();
        assertTrue(picked, picked.equals(before) || picked.equals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        click(leave.BtGetTeave);
        assertEquals("结束时间不能为空", ShadowToast.getTextOfLatestToast());
        pick(leave.EtEndTime);
        click(leave.BtGetTeave);
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());
        // Each failed check stops the send: the screen stays open and nothing is started.
        assertFalse(leave.isFinishing());
        assertNull(shadowOf(leave).getNextStartedActivity());
    }
}
