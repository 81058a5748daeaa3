/*
 * Shows the selected project's site images in a two-column grid with pull-to-refresh and
 * load-more. initData reads the project id from preferences, and each request for 20 images goes
 * through the view model: refresh asks for page 1, and load-more asks for the current page.
 * Results come back through imgListEvent, where the observer fills dataList, builds or updates the
 * adapter and advances the page counter. Tapping an image opens the preview page with only that
 * image.
 */
package com.fentebex.home.customer.more_img;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.customer.home.model.SceneListBean;
import com.fentebex.home.customer.more_img.adapter.MoreImgAdapter;
import com.fentebex.home.customer.more_img.vm.MoreImgViewModel;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * 查看更多现场图片
 */
@Route(path = ModuleRouterTable.MORE_IMG_LIST_PAGE)
public class MoreImgListActivity extends BaseRefreshVmActivity<MoreImgViewModel, UltraPullRefreshRecyViewBinding, SceneListBean> implements BaseQuickAdapter.OnItemClickListener {
    private long projectId;

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("现场图片");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    protected void initData() {
        // Read once here; refresh and load-more reuse the stored value.
        projectId = SharePreferenceUtil.getLong("selected_projectId");
        mViewModel.getImgList(projectId, 1, 20);
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getImgList(projectId, 1, 20);
    }

    @Override
    protected void onLoadView(int currPage) {
        // Uses the currPage field rather than the parameter; the observer advances that field
        // after each page arrives, so after the first page the request is for the page that
        // follows it.
        mViewModel.getImgList(projectId, this.currPage, 20);
    }

    @Override
    protected void dataObserver() {
        // Each emission is appended to dataList. The adapter is created on the first emission;
        // a refresh (page 1, dataList cleared) redraws all, a later page announces only the new
        // range. For example, with 20 shown and 20 arriving, the insert starts at 20 with count 20.
        mViewModel.imgListEvent.observe(this, imgLists -> {
            showEmptyUI(false);
            dataList.addAll(imgLists);
            if (adapter == null) {
                adapter = new MoreImgAdapter(this,dataList);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else if (currPage == FIRST_PAGE) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRangeInserted(dataList.size() - imgLists.size(), imgLists.size());
            }
            // Advanced after every emission, including a refresh, so the next load-more requests
            // the following page.
            currPage++;
            // a full page means more data may follow
            binding.ultraPull.setEnableLoadMore(imgLists.size() == 20);
        });
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // The centered loading dialog is used only when loadType is 0; whatever the type, the end
        // of a load stops both the refresh and the load-more indicators.
        if (loadType == 0) {
            if (isShow) {
                show("加载中...");
            } else {
                dismiss();
            }
        }
        if (!isShow) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String err) {
        // Hands the message to the base class's error state and also shows it as a centered toast.
        setIsErrData(true, err);
        ToastUtil.showCenterToast(err);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SceneListBean item = (SceneListBean) adapter.getData().get(position);
        // The preview gets a one-item list under the key it reads and no position, so it opens at
        // index 0.
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(item.getImageUrl());
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgs", imgs);
        ARouter.getInstance().build("/home/customer/PreviewImgActivity").with(bundle).navigation();
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }
}
