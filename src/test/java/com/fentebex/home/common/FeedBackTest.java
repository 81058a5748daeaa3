/*
 * Tests the feedback form and the feedback history. Both are opened from the surveyer's "我的" tab,
 * except for a push that opens the history by router path with a messageFeedbackId. The form is
 * submitted empty and then with only a subject, checking each validation message before a record
 * reaches the server store. The history checks newest-first order, reply state, and that another
 * user's entry does not appear.
 */
package com.fentebex.home.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.home.R;
import com.fentebex.testing.AppTest;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** Submit feedback (photos optional), feedback history. */
public class FeedBackTest extends AppTest {
    private Activity openFeedBack() {
        Activity home = loginAs("surveyer", false);
        Ui.tab(this, home, "我的");
        click(home, "意见反馈");
        return launch(nextStarted());
    }

    @Test
    public void feedbackWithoutPhotosIsSent() {
        Activity f = openFeedBack();
        click(f, "提交");
        assertEquals("请输入反馈主题", lastToast());
        ((EditText) f.findViewById(R.id.et_subject)).setText("离线包下载失败");
        click(f, "提交");
        assertEquals("请描述反馈内容", lastToast());
        ((EditText) f.findViewById(R.id.et_content)).setText("网络正常但一直提示下载失败");
        click(f, "提交");
        List<JsonObject> l = server.store().where("messageFeedbacks", "messageFeedbackTitle", "离线包下载失败");
        assertEquals(1, l.size());
        // The record carries the logged-in surveyer's user id, which is 1 in the seed.
        assertEquals(1, l.get(0).get("userId").getAsLong());
        // With no photos attached, picPath is sent as an empty string rather than left out.
        assertEquals("", l.get(0).get("picPath").getAsString());
        assertEquals("反馈提交成功", lastToast());
        assertTrue(f.isFinishing());
    }

    @Test
    public void historyListsOwnFeedbackNewestFirst() {
        Activity f = openFeedBack();
        click(f, "反馈记录");
        Activity r = launch(nextStarted());
        assertEquals("反馈记录", AppTest.texts(r.getWindow().getDecorView()).get(0));
        assertEquals(2, Ui.rows(r.getWindow().getDecorView()).getItemCount());
        String t = allText(r);
        // Newest first is checked by comparing where each subject appears in the page text.
        assertTrue(t, t.indexOf("反馈主题：希望增加夜间模式") < t.indexOf("反馈主题：地图加载慢"));
        assertTrue(t, t.contains("回复状态：待回复") && t.contains("回复内容：已优化地图加载，请更新后再试"));
        // An entry belonging to someone else must be absent, so only the user's own feedback is
        // listed.
        assertTrue(t, !t.contains("扫码无反应"));
    }

    @Test
    public void pushOpensOneFeedback() {
        loginAs("surveyer", false);
        Bundle b = new Bundle();
        b.putLong("messageFeedbackId", 1L);
        // Given a messageFeedbackId, the record screen lists just that one feedback.
        ARouter.getInstance().build("/home/FeedBackRecordActivity").with(b).navigation();
        Activity r = launch(nextStarted());
        assertEquals(1, Ui.rows(r.getWindow().getDecorView()).getItemCount());
        assertTrue(allText(r).contains("反馈主题：地图加载慢\n反馈内容：任务地图打开需要很久"));
    }
}
