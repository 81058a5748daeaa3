/*
 * Tests the customer data tab and the nearby-samples map. `openData` logs in as the customer,
 * selects the data tab and keeps the home activity in the `home` field. `tap` and `text` read that
 * field, so `openData` must run first in each test. `markers` picks the Marker overlays out of the
 * map, and the sample count shown in the text is checked against the number of plotted markers
 * after tag filtering.
 */
package com.fentebex.home.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.fentebex.home.R;
import com.fentebex.home.customer.near_sample.NearSampleActivity;
import com.fentebex.home.customer.project_list.SelectProjectActivity;
import com.fentebex.home.surveyer.h5.H5Activity;
import com.fentebex.testing.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import server.Store;

/** The data centre (sample map, tag filter, overview, statistics pages) and the nearby samples map. */
public class DataCenterTest extends AppTest {
    /**
     * Set by `openData`; it stays null until that has run.
     */
    private CustomerHomeActivity home;


    private void openData() {
        home = loginAs("customer", false);
        CustomerUi.select(this, home, R.id.bnv_data);
    }

    /**
     * Only Marker overlays are counted; any other overlay type is skipped. The view passed in must
     * be a TextureMapView.
     */
    private static List<Marker> markers(View mapview) {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : ((TextureMapView) mapview).getMap().getOverlays()) if (o instanceof Marker) out.add((Marker) o);
        return out;
    }

    /**
     * Clicks a view of the home activity and settles, so the loads it starts finish before the
     * next assertion.
     */
    private void tap(int id) {
        home.findViewById(id).performClick();
        settle();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void dataCentreShowsTheProjectAndFiltersByTag() {
        openData();
        String all = allText(home);
        assertTrue(all, all.contains("共4个样本"));
        assertTrue(all, all.contains("项目概况：城东农贸市场卫生整治"));
        assertEquals(4, markers(home.findViewById(R.id.mapview)).size());
        // project 62 has two tasks, one overdue and one rejected: both claimed, none done
        assertEquals("2", text(R.id.plan_tv));
        assertEquals("2", text(R.id.execute_tv));
        assertEquals("0", text(R.id.complete_tv));
        assertEquals("2", text(R.id.not_rectify_tv));

        // The question tag opens a popup. Choosing one tag and confirming filters both the count
        // and the markers from 4 to 2.
        tap(R.id.ly_question);
        click(CustomerUi.popupView(), "污水外溢");
        CustomerUi.popupView().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(allText(home), allText(home).contains("共2个样本"));
        assertEquals(2, markers(home.findViewById(R.id.mapview)).size());

        tap(R.id.ly_tongji);
        Intent stats = nextStarted();
        assertEquals(H5Activity.class.getName(), CustomerUi.cls(stats));
        // The statistics page is an H5 page whose URL ends with the current project id.
        assertTrue(stats.getStringExtra("url").endsWith("statisticalAnalysis?projectId=62"));
        assertEquals("统计分析", stats.getStringExtra("title"));

        tap(R.id.ly_score);
        // The score page opens only after confirming a dialog.
        CustomerUi.clickDialog(this, home, R.id.tv_confirm);
        assertEquals("考核得分", nextStarted().getStringExtra("title"));
    }

    @Test
    public void switchingToAProjectWithoutTagsLeavesNoFilter() {
        // Removing project 61's tags before login means that after switching to it, the tag button
        // shows a toast instead of a popup.
        server.store().list("partyProjectTags").removeIf(t -> Store.lng(t, "projectId") == 61);
        openData();
        home.findViewById(R.id.tv_title).performClick();
        Intent pick = nextStarted();
        SelectProjectActivity select = launch(pick);
        row(select, "滨江花园物业服务满意度调查").performClick();
        settle();
        // The picker's result is handed to home by hand, which then reloads for project 61 with 7
        // samples.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        settle();
        assertTrue(allText(home), allText(home).contains("项目概况：滨江花园物业服务满意度调查"));
        assertTrue(allText(home), allText(home).contains("共7个样本"));
        tap(R.id.ly_question);
        assertEquals("该项目未设置问题标签", lastToast());
    }

    @Test
    public void nearbySamplesMapShowsSampleInfoAndMyLocation() {
        openData();
        tap(R.id.ly_near_sample);
        NearSampleActivity near = launch(nextStarted());
        // The nearby screen's title carries the number of samples in parentheses.
        assertTrue(allText(near), allText(near).contains("附近样本(4)"));

        View mapview = near.findViewById(R.id.mapview);
        BaiduMap map = ((TextureMapView) mapview).getMap();
        for (Marker m : markers(mapview)) {
            // The marker is chosen by an exact latitude match, and clicking it fills the info
            // window.
            if (m.getPosition().latitude == 30.2601) map.performMarkerClick(m);
        }
        settle();
        // The info window shows the sample number, its duration in seconds, and its problem tags
        // joined by "|".
        assertTrue(AppTest.texts(near.findViewById(R.id.fl_infoWindow)).contains("样本编号：62103\n样本时长：520秒\n问题描述：污水外溢|占道经营"));

        // the stand-in location reports a fix at 0,0; the button moves the map there
        ViewGroup frame = (ViewGroup) mapview.getParent();
        // The location button is found as an ImageView next to the map in its parent frame. Every
        // such ImageView there is clicked.
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof ImageView) frame.getChildAt(i).performClick();
        }
        LatLng target = map.getMapStatus().target;
        // The map centre is compared with a tolerance of 1e-9 rather than exact equality.
        assertEquals(0.0, target.latitude, 1e-9);
        assertEquals(0.0, target.longitude, 1e-9);
    }
}
