/*
 * Shows full-screen images from a string list passed in the launch extras, one per page in a
 * horizontal ViewPager2. initView must run before initData, because initViewPagerData configures
 * the pager created there. The extras supply the list and a start position. The adapter gets a
 * listener that closes the page on tap, and a page-change callback keeps curPosition on the
 * visible page.
 */
package com.fentebex.home.customer.more_img;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.utils.Utils;
import com.fentebex.home.R;
import com.fentebex.home.customer.more_img.adapter.PicturePreviewAdapter;
import com.fentebex.home.customer.more_img.adapter.holder.BasePreviewHolder;
import com.fentebex.home.databinding.ActivityImgPreviewBinding;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * 图片预览页面
 */
@Route(path = ModuleRouterTable.PREVIEW_IMG_PAGE)
public class PreviewImgActivity extends BaseComActivity<ActivityImgPreviewBinding> {
    private ViewPager2 viewPager;
    private ArrayList<String> mData = new ArrayList<>();
    private PicturePreviewAdapter viewPageAdapter;
    /**
     * Keeps curPosition in step with the page the user swipes to.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            curPosition = position;
        }
    };

//Initialize views in an Activity

    @Override
    protected void initView() {
        binding.magical.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        viewPager = new ViewPager2(this);
        binding.magical.setMagicalContent(viewPager);
    }

    private int curPosition;

//Non UI initialization

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras, mData stays the empty list created with the field, so the pager shows no
        // pages.
        if (extras != null) {
            mData = extras.getStringArrayList("imgs");
            // Defaults to 0 when absent, as when opened from the grid, which sends only the list.
            curPosition = extras.getInt("position", 0);
        }
        initViewPagerData(mData);
    }

    /**
     * A tap on the image closes the activity; a long press does nothing here.
     */
    private class MyOnPreviewEventListener implements BasePreviewHolder.OnPreviewEventListener {
        @Override
        public void onBackPressed() {
            finish();
        }

        @Override
        public void onLongPressDownload(String path) {

        }
    }

    private void initViewPagerData(ArrayList<String> imgPathList) {
        viewPageAdapter = new PicturePreviewAdapter();
        viewPageAdapter.setData(imgPathList);
        viewPageAdapter.setOnPreviewEventListener(new MyOnPreviewEventListener());
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(viewPageAdapter);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        viewPager.setPageTransformer(new MarginPageTransformer(Utils.dip2px(this, 3)));
        // Called after the adapter is set, so the item exists; false jumps straight to the start
        // page without a scroll animation.
        viewPager.setCurrentItem(curPosition, false);
    }
}
