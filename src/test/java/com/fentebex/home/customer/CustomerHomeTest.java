/*
 * Tests the customer home activity: the four tabs and the unread badge, the back key, the relogin
 * event, the picture-push dialog, notification taps, the dashboard and switching project.
 * `waiting` counts the store's partySamples whose pushStatus is "1", so the badge is checked
 * against the store's current state rather than a fixed number. The project picker reports its
 * choice through an activity result, which the test hands back to home with `receiveResult`.
 */
package com.fentebex.home.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.fentebex.core.bean.ReLoginEventBean;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.R;
import com.fentebex.home.common.help.HelpListActivity;
import com.fentebex.home.customer.all_sample.AllSampleListActivity;
import com.fentebex.home.customer.home.CustomerHomeFragment;
import com.fentebex.home.customer.project_list.SelectProjectActivity;
import com.fentebex.home.customer.task.CustomerTaskHomeFragment;
import com.fentebex.home.jpush.bean.PicPushBean;
import com.fentebex.home.surveyer.h5.H5Activity;
import com.fentebex.login.view.LoginActivity;
import com.fentebex.testing.AppTest;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Comparator;

import server.Store;

/** The customer's home shell, pushes, the dashboard and switching the project. */
public class CustomerHomeTest extends AppTest {


    /** Pushed samples still waiting for an employee, over the customer's projects (the unread badge). */
    private long waiting() {
        // pushStatus is read as a string through Store.str. All partySamples are counted, not only
        // those of one project.
        return server.store().list("partySamples").stream().filter(s -> "1".equals(Store.str(s, "pushStatus"))).count();
    }

    @Test
    public void shellTabsBadgeBackKeyAndRelogin() {
        CustomerHomeActivity home = loginAs("customer", false);
        // The tab titles are joined with "|" in menu order.
        assertEquals("首页|任务看板|推送样本|数据中心", CustomerUi.tabs(home));
        assertTrue(shownFragment(home) instanceof CustomerHomeFragment);
        // Index 2 is the third tab, the pushed samples, which carries the unread badge.
        assertEquals(String.valueOf(waiting()), CustomerUi.badge(home, 2));

        CustomerUi.select(this, home, R.id.bnv_task);
        assertTrue(shownFragment(home) instanceof CustomerTaskHomeFragment);

        // A first back press only shows a toast and leaves the activity open.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次返回退出应用", lastToast());
        assertFalse(home.isFinishing());

        // Posting the relogin event on the default EventBus starts the login screen and finishes
        // home.
        EventBus.getDefault().post(new ReLoginEventBean());
        settle();
        assertEquals(LoginActivity.class.getName(), CustomerUi.cls(nextStarted()));
        assertTrue(home.isFinishing());
    }

    @Test
    public void picturePushDialogAndNotificationTap() {
        CustomerHomeActivity home = loginAs("customer", false);
        // The push payload is stored in shared preferences first; the posted event makes home read
        // it from there and show the dialog.
        SharePreferenceUtil.setString("push_img_message", "{\"picUrl\":\"" + server.mainUrl() + "uploads/customer_scene1.png\","
                + "\"jumpType\":1,\"jumpUrl\":\"https://www.platform.example/activity/9\",\"title\":\"春季活动\"}");
        EventBus.getDefault().post(new PicPushBean());
        settle();
        // The stored message is emptied once the dialog has been shown.
        assertEquals("", SharePreferenceUtil.getString("push_img_message"));
        // With jumpType 1, tapping the picture opens jumpUrl in H5Activity with the push title and
        // closes the dialog.
        CustomerUi.clickDialog(this, home, R.id.iv);
        Intent page = nextStarted();
        assertEquals(H5Activity.class.getName(), CustomerUi.cls(page));
        assertEquals("https://www.platform.example/activity/9", page.getStringExtra("url"));
        assertEquals("春季活动", page.getStringExtra("title"));
        assertNull(dialogView(home));

        // The notification extras are JSON whose data field is itself a JSON string, hence the
        // double escaping. Type "102" opens the notice detail for noticeId 3 with the notice
        // title.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), CustomerHomeActivity.class).putExtra("groupId", 5)
                .putExtra("push_extras", "{\"type\":\"102\",\"data\":\"{\\\"noticeId\\\":3,\\\"noticeTitle\\\":\\\"问卷填报规范说明\\\"}\"}");
        launch(tap);
        Intent notice = nextStarted();
        assertEquals(H5Activity.class.getName(), CustomerUi.cls(notice));
        assertTrue(notice.getStringExtra("url").endsWith("getNoticeDetail?noticeId=3"));
        assertEquals("问卷填报规范说明", notice.getStringExtra("title"));
    }

    @Test
    public void dashboardShowsTheProjectAndRefreshes() {
        CustomerHomeActivity home = loginAs("customer", false);
        // no stored choice: the last project is taken and stored
        assertEquals(62, SharePreferenceUtil.getLong("selected_projectId"));
        String all = allText(home);
        assertTrue(all, all.contains("城东农贸市场卫生整治"));
        assertTrue(all, all.contains("样本总数|4"));
        assertTrue(all, all.contains("王晓明完成了一个样本"));
        // Picks the newest notice of type 1 by comparing createTime strings, which sort correctly
        // because the format is fixed-width.
        JsonObject notice = server.store().where("notices", "noticeType", 1).stream()
                .max(Comparator.comparing((JsonObject n) -> Store.str(n, "createTime"))).get();
        String title = Store.str(notice, "noticeTitle");
        assertTrue(all, all.contains(title));

        // Tapping the notice row on the dashboard opens its detail page in H5Activity.
        row(home, title).performClick();
        settle();
        Intent page = nextStarted();
        assertEquals(H5Activity.class.getName(), CustomerUi.cls(page));
        assertTrue(page.getStringExtra("url").endsWith("getNoticeDetail?noticeId=" + Store.str(notice, "noticeId")));
        assertEquals(title, page.getStringExtra("title"));

        // The case and FAQ shortcuts open the all-samples list and the help list.
        home.findViewById(R.id.opt_case).performClick();
        assertEquals(AllSampleListActivity.class.getName(), CustomerUi.cls(nextStarted()));
        home.findViewById(R.id.opt_faq).performClick();
        assertEquals(HelpListActivity.class.getName(), CustomerUi.cls(nextStarted()));

        // a pull to refresh also reloads the unread badge
        server.store().find("partySamples", "projectSampleId", 62103).addProperty("pushStatus", "2");
        ((SmartRefreshLayout) home.findViewById(R.id.srl_list)).autoRefresh();
        settle();
        // The expected value is recomputed after changing the store, so the badge must have
        // reloaded for the assertion to pass.
        assertEquals(String.valueOf(waiting()), CustomerUi.badge(home, 2));
    }

    @Test
    public void switchProject() {
        CustomerHomeActivity home = loginAs("customer", false);
        home.findViewById(R.id.tv_title).performClick();
        Intent pick = nextStarted();
        // The picker is started with the currently selected project id, 62.
        assertEquals(62, pick.getLongExtra("selectedProjectId", 0));

        // the current project is checked; tapping it changes nothing
        SelectProjectActivity same = launch(pick);
        View current = find(same.getWindow().getDecorView(), "城东农贸市场卫生整治");
        // The check box sits in the same row as the title, so it is found through the title's
        // parent.
        assertTrue(((CheckBox) ((View) current.getParent()).findViewById(R.id.check)).isChecked());
        row(same, "城东农贸市场卫生整治").performClick();
        settle();
        assertTrue(same.isFinishing());
        // Picking the project that is already current closes the picker with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(same).getResultCode());

        // The same pick intent is launched again to get a fresh picker.
        SelectProjectActivity select = launch(pick);
        row(select, "滨江花园物业服务满意度调查").performClick();
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The picker stores the new choice itself, before its result reaches home.
        assertEquals(61, SharePreferenceUtil.getLong("selected_projectId"));
        // The picker's result intent is delivered to home by hand, and home then reloads for
        // project 61.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        settle();
        String all = allText(home);
        assertTrue(all, all.contains("滨江花园物业服务满意度调查"));
        assertTrue(all, all.contains("样本总数|7"));
    }
}
