/*
 * Robolectric tests of the customer's all-samples list, the scene photo grid and the image
 * preview. fromHome() logs in, taps a home option and returns the queued intent, which each test
 * launches itself. The paging test adds samples to the fake server store before launching. The
 * preview test builds its intent directly and drives the pager with raw touch events. findFirst()
 * searches the view tree for the pager and photo view.
 */
package com.fentebex.home.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.fentebex.home.R;
import com.fentebex.home.customer.all_sample.AllSampleListActivity;
import com.fentebex.home.customer.more_img.MoreImgListActivity;
import com.fentebex.home.customer.more_img.PreviewImgActivity;
import com.fentebex.home.surveyer.h5.H5Activity;
import com.fentebex.testing.AppTest;
import com.google.gson.JsonObject;
import com.luck.picture.lib.photoview.PhotoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** All samples of the project, the scene photo grid and the image preview. */
public class SampleImagesTest extends AppTest {


    /**
     * Returns the intent without launching it, so callers can check or launch it as they need.
     */
    private Intent fromHome(int optId) {
        CustomerHomeActivity home = loginAs("customer", false);
        home.findViewById(optId).performClick();
        return nextStarted();
    }

    @Test
    public void allSamplesArePagedAndOpenTheirDetail() {
        // Adds 21 samples to project 62. With the four already there (62101–62104), the project
        // has 25 samples. The first page shows 20, and one load-more brings the rest, 20 + 5 = 25.
        for (int i = 1; i <= 21; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("projectSampleId", 62200 + i);
            s.addProperty("projectId", 62);
            s.addProperty("userName", "调研员" + i);
            // The seeded create times are all earlier than those of the existing samples, so 62104
            // stays first as the newest.
            s.addProperty("createTime", String.format("2026-10-%02d 09:00:00", i));
            server.store().list("partySamples").add(s);
        }
        AllSampleListActivity list = launch(fromHome(R.id.opt_case));
        assertTrue(allText(list).contains("全部样本"));
        assertEquals(20, CustomerUi.count(list, R.id.recyclerview));
        String newest = "样本编号：62104\n调研员：王晓明\n上传时间：2026-11-16 08:40:00";
        assertTrue(allText(list), allText(list).contains(newest));

        SmartRefreshLayout pull = list.findViewById(R.id.ultra_pull);
        pull.autoLoadMore();
        settle();
        assertEquals(25, CustomerUi.count(list, R.id.recyclerview));
        // The second page returned fewer rows than a full page, so load-more is switched off.
        assertTrue(!pull.isEnableLoadMore());

        row(list, newest).performClick();
        settle();
        Intent page = nextStarted();
        assertEquals(H5Activity.class.getName(), CustomerUi.cls(page));
        assertTrue(page.getStringExtra("url").endsWith("getProjectSampleDetail?projectSampleId=62104"));
    }

    @Test
    public void scenePhotoGridRefreshesAndOpensThePreview() {
        MoreImgListActivity grid = launch(fromHome(R.id.opt_scene));
        assertTrue(allText(grid).contains("现场图片"));
        // images of project 62, newest sample first: 62104 (1), 62103 (2), 62102 (1), 62101 (1)
        assertEquals(5, CustomerUi.count(grid, R.id.recyclerview));

        ((SmartRefreshLayout) grid.findViewById(R.id.ultra_pull)).autoRefresh();
        settle();
        // Refreshing reloads the grid rather than appending to it, so the count stays 5.
        assertEquals(5, CustomerUi.count(grid, R.id.recyclerview));

        View first = ((ViewGroup) grid.findViewById(R.id.recyclerview)).getChildAt(0);
        first.performClick();
        settle();
        Intent preview = nextStarted();
        assertEquals(PreviewImgActivity.class.getName(), CustomerUi.cls(preview));
        // The first cell is 62104's only image. The preview receives just that one URL, not the
        // whole grid.
        assertEquals(Arrays.asList(server.mainUrl() + "uploads/customer_scene2.png"), preview.getStringArrayListExtra("imgs"));
    }

    @Test
    public void previewShowsThePagesAndATapCloses() {
        ArrayList<String> imgs = new ArrayList<>(Arrays.asList(server.mainUrl() + "uploads/customer_scene1.png",
                server.mainUrl() + "uploads/customer_scene3.png"));
        // The intent is built directly with position 1, so the pager should open on the second of
        // the two pages.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewImgActivity.class)
                .putStringArrayListExtra("imgs", imgs).putExtra("position", 1);
        PreviewImgActivity preview = launch(intent);
        ViewPager2 pager = findFirst(preview.getWindow().getDecorView(), ViewPager2.class);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());

        PhotoView photo = findFirst(pager, PhotoView.class);
        // A down and an up 50 ms apart at the same point make a tap. Idling the main looper for
        // 500 ms lets any delayed tap handling run before the finish check.
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(preview.isFinishing());
    }

    /**
     * Depth-first, pre-order search. Returns v itself if it is an instance of cls, otherwise the
     * first match among its descendants, or null if there is none.
     */
    @SuppressWarnings("unchecked")
    private static <V extends View> V findFirst(View v, Class<V> cls) {
        if (cls.isInstance(v)) return (V) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V f = findFirst(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }
}
