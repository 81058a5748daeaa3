/*
 * Shows the on-site page for the project ID saved in preferences: a horizontally snapping news
 * list and a vertical list of tag image groups. initData asks the view model for the news and the
 * tags. dataObserver fills the news adapter, then loads tag images one tag at a time, moving index
 * forward each time the view model reports a load finished and redrawing that tag's row. A tap on
 * either list opens another screen through ARouter with a Bundle.
 */
package com.fentebex.home.customer.scene;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.customer.data_center.model.TagListBean;
import com.fentebex.home.customer.scene.adapter.SceneNewsAdapter;
import com.fentebex.home.customer.scene.adapter.SceneTagImgAdapter;
import com.fentebex.home.customer.scene.model.SceneInfoBean;
import com.fentebex.home.customer.scene.vm.SceneViewModel;
import com.fentebex.home.databinding.ActivitySceneBinding;

import java.util.List;

public class SceneActivity extends BaseVmActivity<SceneViewModel, ActivitySceneBinding> implements BaseQuickAdapter.OnItemClickListener {
    private SceneNewsAdapter sceneNewsAdapter;
    private SceneTagImgAdapter sceneTagImgAdapter;
    private List<TagListBean> tagListBeans;
    /**
     * Position of the tag whose images are loading. The tag, image and loading observers all share
     * it, and it only ever increases.
     */
    private int index = 0;
    private Long projectId;

    @Override
    public void showErr(String errMsg) {

    }

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarTvTitle.setText("走进现场");
        binding.include.baseTopBarIvBack.setOnClickListener(view -> finish());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvNews.setLayoutManager(linearLayoutManager);
        binding.rvNews.setHasFixedSize(true);
        binding.rvNews.setNestedScrollingEnabled(false);
        //让recyclerView实现水平居中
        new LinearSnapHelper().attachToRecyclerView(binding.rvNews);
        LinearLayoutManager tagImgLinearLayoutManager = new LinearLayoutManager(this);
        tagImgLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.tagsView.setLayoutManager(tagImgLinearLayoutManager);
    }

    @Override
    protected void initData() {
        // The loading observer reuses this project ID when it requests images for later tags.
        projectId = SharePreferenceUtil.getLong("selected_projectId");
        mViewModel.getSceneNewsList(projectId);
        mViewModel.getProjectTagList(projectId);
    }

    @Override
    protected void dataObserver() {
        mViewModel.sceneNewsListEvent.observe(this, sceneInfoBeans -> {
            binding.newsLayout.setVisibility(View.VISIBLE);
            // The adapter is created only on the first result. Later results replace its data, so
            // the click listener and the adapter binding stay in place.
            if (sceneNewsAdapter == null) {
                sceneNewsAdapter = new SceneNewsAdapter(this, sceneInfoBeans);
                sceneNewsAdapter.setOnItemClickListener(this);
                binding.rvNews.setAdapter(sceneNewsAdapter);
            } else {
                sceneNewsAdapter.setNewData(sceneInfoBeans);
            }
        });
        mViewModel.getTaglistEvent.observe(this, tagListBeans -> {
            binding.tagsLayout.setVisibility(View.VISIBLE);
            this.tagListBeans = tagListBeans;
            // Starts the chain with the tag at index; an empty list starts no load.
            if (tagListBeans.size() > index)
                mViewModel.loadImageByTag(tagListBeans, projectId, tagListBeans.get(index).getProjectTagId());
        });
        mViewModel.tagListEmptyEvent.observe(this, aBoolean -> binding.tagsLayout.setVisibility(View.GONE));
        mViewModel.imgListEvent.observe(this, tagListBeans -> {
            this.tagListBeans = tagListBeans;
            // The first image result creates the adapter over the whole list. After that only the
            // row at index is redrawn, because each load fills one tag.
            if (sceneTagImgAdapter == null) {
                sceneTagImgAdapter = new SceneTagImgAdapter(this, tagListBeans);
                sceneTagImgAdapter.setOnItemClickListener(this);
                binding.tagsView.setAdapter(sceneTagImgAdapter);
            } else sceneTagImgAdapter.notifyItemChanged(index);
        });
        mViewModel.imgLoadingEvent.observe(this, aBoolean -> {
            // false means one tag has finished, so index moves on and the next tag loads, giving a
            // serial chain. With three tags, loads run for 0, 1 and 2; index then becomes 3, the
            // test 3 > 3 fails, and loading stops.
            if (!aBoolean) {
                index++;
                if (tagListBeans.size() > index)
                    mViewModel.loadImageByTag(tagListBeans, projectId, tagListBeans.get(index).getProjectTagId());
            }
        });

    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        if (isLoading) show("加载中...");
        else dismiss();
    }

    @Override
    public void showEmptyUI(boolean isEmpty) {
        // Only the news section hides when empty; tagListEmptyEvent controls the tag section.
        if (isEmpty) {
            binding.newsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters share this listener, so the adapter's class decides which screen opens.
        if (adapter instanceof SceneNewsAdapter) {
            SceneInfoBean sceneInfoBean = ((SceneNewsAdapter) adapter).getData().get(position);
            Bundle bundle = new Bundle();
            // Type 1 items carry their page address in content; other types open the detail page
            // built from enterSceneId.
            if (sceneInfoBean.getType() == 1) {
                bundle.putString("url", sceneInfoBean.getContent());
            } else {
                bundle.putString("url", "https://www.host.example/prod-api/app/party/getEnterSceneDetail?enterSceneId=" + sceneInfoBean.getEnterSceneId());
            }
            bundle.putString("title", sceneInfoBean.getTitle());
            ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
        }else if (adapter instanceof SceneTagImgAdapter) {
            TagListBean tagListBean = ((SceneTagImgAdapter) adapter).getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("tagId", tagListBean.getProjectTagId());
            bundle.putString("tagName", tagListBean.getName());
            ARouter.getInstance().build("/home/customer/MoreImgListActivity").with(bundle).navigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag image adapter gets its own onDestroy call when the activity ends, but only if it
        // was ever created.
        if (sceneTagImgAdapter != null) sceneTagImgAdapter.onDestroy();
    }
}
