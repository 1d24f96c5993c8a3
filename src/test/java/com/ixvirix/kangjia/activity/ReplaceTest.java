/*
 * Drives the replace flow as zhangsan. openReplace reaches ReplaceActivity through the Others
 * screen and a child chooser. One test sends a request and follows it into the history list and
 * its detail. The other checks that each empty field is reported in turn and that nothing is sent
 * or opened.
 */
package com.ixvirix.kangjia.activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReplaceTest extends AppTest {

    static ReplaceActivity openReplace() {
        MainActivity main = login("zhangsan", "123456");
        click(main.BtOthers);
        OthersActivity others = next(main);
        click(others.LlReplace);
        // next(others) is the chooser that OthersActivity started. Index 0 picks its first child,
        // which the later assertions expect to be 张小明.
        return choose(next(others), 0);
    }

    @Test
    public void replaceThenHistoryAndDetail() {
        ReplaceActivity replace = openReplace();
        replace.EtReplaceName.setText("赵六");
        replace.EtReplacePhone.setText("13900000000");
        click(replace.BtReplace);
        // The toast follows the answer to the request, so the test waits for it before checking
        // that the screen is closing.
        awaitToast("代接信息已经发送给老师");
        assertTrue(replace.isFinishing());

        click(replace.TvReplaceHistory);
        ReplaceListActivity list = next(replace);
        // The history loads afterwards, so the test waits for exactly one row, the request just
        // sent, before reading it.
        await(() -> list.LvReplace.getChildCount() == 1);
        // The row joins the pick-up person's name with the chosen child's name.
        assertEquals("赵六 张小明", row(list.LvReplace, 0));
        click(list.LvReplace.getChildAt(0));
        ReplaceDetailActivity detail = next(list);
        await(() -> detail.TvReplaceName.length() > 0);
        assertEquals("赵六", detail.TvReplaceName.getText().toString());
        assertEquals("13900000000", detail.TvReplacePhone1.getText().toString());
        assertEquals("张小明", detail.TvReplaceChild.getText().toString());
        // The guardian and the second phone come from the logged-in parent's own record, not from
        // the form, so only name and phone one echo what was typed.
        assertEquals("张三", detail.TvReplaceGuardians.getText().toString());
        assertEquals("13800000001", detail.TvReplacePhone2.getText().toString());
    }

    @Test
    public void checksRunInOrderAndSendNothing() {
        ReplaceActivity replace = openReplace();
        replace.EtReplacePhone.setText("13900000000");
        // The name is empty while the phone is filled, so only the name check can fire here.
        click(replace.BtReplace);
        assertEquals("代接人姓名不能为空", ShadowToast.getTextOfLatestToast());
        replace.EtReplaceName.setText("赵六");
        replace.EtReplacePhone.setText("");
        click(replace.BtReplace);
        assertEquals("代接人电话不能为空", ShadowToast.getTextOfLatestToast());
        // Neither failed check may close the screen or start another activity.
        assertFalse(replace.isFinishing());
        assertNull(shadowOf(replace).getNextStartedActivity());
    }
}
