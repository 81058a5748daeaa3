package com.fentebex.home.surveyer.offline_data;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.app.adapter.TaskViewPagerAdapter;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.home.databinding.ActivityOfflineDataBinding;
import com.fentebex.home.surveyer.offline_data.not_upload.NotUploadFragment;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线数据：待上传、已上传两个标签页，右上角删除待上传页勾选的数据
 */
@Route(path = ModuleRouterTable.OFFLINE_DATA_PAGE)
public class OfflineDataActivity extends BaseComActivity<ActivityOfflineDataBinding> {
    private final String[] tabTitles = {"待上传", "已上传"};
    private NotUploadFragment notUploadFragment;

    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("离线数据");
        binding.include.baseTopBarTvRight.setText("删除");
        binding.include.baseTopBarTvRight.setVisibility(View.VISIBLE);
        binding.include.baseTopBarTvRight.setOnClickListener(v -> notUploadFragment.deleteSelected());

        notUploadFragment = (NotUploadFragment) ARouter.getInstance().build(ModuleRouterTable.NOT_UPLOAD_FRAGMENT).navigation();
        List<Fragment> list = new ArrayList<>();
        list.add(notUploadFragment);
        list.add((Fragment) ARouter.getInstance().build(ModuleRouterTable.UPLOADED_FRAGMENT).navigation());
        binding.viewPager.setAdapter(new TaskViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), list));
        // 删除只对待上传页有效
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.include.baseTopBarTvRight.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(tabTitles[position])).attach();
    }

    @Override
    protected void initData() {

    }
}
