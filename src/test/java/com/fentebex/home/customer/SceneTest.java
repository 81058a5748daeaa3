/*
 * A Robolectric test of the scene page, launched directly by intent after logging in as the
 * customer and storing the selected project id. It checks the news cards and the per-tag image
 * strips. It then checks what each tap starts: the H5 detail page for an in-app card, the card's
 * own URL for the other card, and the more-images list for a tag strip.
 */
package com.fentebex.home.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.R;
import com.fentebex.home.customer.more_img.MoreImgListActivity;
import com.fentebex.home.customer.scene.SceneActivity;
import com.fentebex.home.surveyer.h5.H5Activity;
import com.fentebex.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scene page (no caller: started by its intent) with news cards and per-tag image strips. */
@Config(qualifiers = "h2000dp")
public class SceneTest extends AppTest {


    @Test
    public void scenePageShowsNewsAndTagImages() {
        loginAs("customer", false);
        // The selected project id must be stored before launch, because the page shows project
        // 61's data.
        SharePreferenceUtil.setLong("selected_projectId", 61);
        SceneActivity scene = launch(new Intent(RuntimeEnvironment.getApplication(), SceneActivity.class));
        String all = allText(scene);
        assertTrue(all, all.contains("走进现场"));
        assertTrue(all, all.contains("整改成果展示|绿化与环境整治前后对比|2026-12-12 09:00:00"));
        // Each of the four tags of project 61 appears as text on the page.
        for (String tag : new String[]{"绿化不达标", "垃圾未清运", "路灯损坏", "楼道堆物"}) assertTrue(all, all.contains(tag));
        // every tag of project 61 has samples with images, so every strip shows
        assertEquals(View.VISIBLE, row(scene, "路灯损坏").findViewById(R.id.rv_tag).getVisibility());

        row(scene, "走进滨江花园").performClick();
        settle();
        Intent detail = nextStarted();
        assertEquals(H5Activity.class.getName(), CustomerUi.cls(detail));
        // An in-app news card opens the H5 page, whose URL is keyed by enterSceneId and whose
        // title is the card's title.
        assertTrue(detail.getStringExtra("url").endsWith("getEnterSceneDetail?enterSceneId=1"));
        assertEquals("走进滨江花园", detail.getStringExtra("title"));
        row(scene, "整改成果展示").performClick();
        settle();
        // This card carries its own link, and that URL is passed through unchanged.
        assertEquals("https://www.platform.example/scene/2", nextStarted().getStringExtra("url"));

        row(scene, "路灯损坏").performClick();
        settle();
        Intent more = nextStarted();
        assertEquals(MoreImgListActivity.class.getName(), CustomerUi.cls(more));
        // A tag strip opens the more-images list filtered by the tag's id (613) and name.
        assertEquals(613, more.getLongExtra("tagId", 0));
        assertEquals("路灯损坏", more.getStringExtra("tagName"));
    }
}
