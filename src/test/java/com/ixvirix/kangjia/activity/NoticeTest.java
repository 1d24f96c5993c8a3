/*
 * Logs in as zhangsan, opens the notice list from the main screen and expects exactly two rows
 * with the given text, then opens the second row and checks the type, title and content on the
 * detail screen.
 */
package com.ixvirix.kangjia.activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NoticeTest extends AppTest {

    @Test
    public void noticesOfTheChildrensClassesAndDetail() {
        MainActivity main = login("zhangsan", "123456");
        click(main.BtNotice);
        NoticeListActivity notices = next(main);
        // The list fills in only after loading. Counting at once could see zero rows, so the test
        // first waits for at least one.
        await(() -> notices.LvList.getChildCount() > 0);
        assertEquals(2, notices.LvList.getChildCount());
        assertEquals("通知 小一班春游", row(notices.LvList, 0));
        assertEquals("活动 小二班亲子运动会", row(notices.LvList, 1));
        click(notices.LvList.getChildAt(1));
        NoticeDetailActivity detail = next(notices);
        // Waits for the title to be filled before reading any detail field, since all of them
        // arrive together after loading.
        await(() -> detail.TvNoticeTitle.length() > 0);
        assertEquals("活动", detail.TvNoticeType.getText().toString());
        assertEquals("小二班亲子运动会", detail.TvNoticeTitle.getText().toString());
        assertEquals("请家长周六到操场参加。", detail.TvNiticeContent.getText().toString());
    }
}
