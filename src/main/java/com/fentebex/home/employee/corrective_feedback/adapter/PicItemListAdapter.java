/*
 * Binds a list of items, each row showing the item's existing pictures read-only and a grid of
 * user-picked photos that ends in an add slot. Picked photos are kept per item in dataMap, keyed
 * by item id, so they survive row rebinding; each bind copies that list into a fresh
 * ChooseAdapter. Taps from both nested grids come back to onItemClick, which opens a preview,
 * hands the item's list to the host through SelectPicInterface, or removes a photo. setChooseDatas
 * refills the last-tapped grid, and getRectificationList flattens all picks into file and id
 * pairs.
 */
package com.fentebex.home.employee.corrective_feedback.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.common.feedback.adapter.ChooseAdapter;
import com.fentebex.home.databinding.ItemCorrectiveBinding;
import com.fentebex.home.employee.corrective_feedback.model.PicItemListBean;
import com.fentebex.home.employee.corrective_feedback.model.RectificationListBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PicItemListAdapter extends BaseBindingQuickAdapter<PicItemListBean, ItemCorrectiveBinding> implements BaseQuickAdapter.OnItemClickListener {
    private List<PicItemListBean> data;
    /**
     * Set on each tap in a ChooseAdapter grid, so it is null until such a tap; setChooseDatas acts
     * on this last-tapped grid.
     */
    private ChooseAdapter currChooseAdapter;
    private SelectPicInterface selectPicInterface;
    /**
     * One list of picked photos per item id; items that share an id also share one list.
     */
    private Map<Long, ArrayList<LocalMedia>> dataMap = new HashMap<>();

    public PicItemListAdapter(List<PicItemListBean> data,SelectPicInterface selectPicInterface) {
        super(data);
        this.data = data;
        this.selectPicInterface = selectPicInterface;
        // Keys are fixed here at construction, with each item starting from an empty pick list.
        for (int i = 0; i < data.size(); i++) {
            ArrayList<LocalMedia> localMediaList = new ArrayList<>();
            dataMap.put(data.get(i).getProjectQuestionItemId(), localMediaList);
        }
    }

    @Override
    protected void convert(BaseBindingHolder holder, PicItemListBean item) {
        ItemCorrectiveBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(item.getTitle());
        // A list whose first path is null or empty counts as having no pictures, even if later
        // entries are set.
        if (item.getPicList()==null || item.getPicList().size()==0||TextUtils.isEmpty(item.getPicList().get(0))) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.imgRec.setVisibility(View.GONE);
        }else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.imgRec.setVisibility(View.VISIBLE);
            binding.imgRec.setLayoutManager(new GridLayoutManager(mContext,5));
            PicListAdapter picListAdapter = new PicListAdapter(mContext,item.getPicList());
            picListAdapter.setOnItemClickListener(this);
            binding.imgRec.setAdapter(picListAdapter);
        }
        List<LocalMedia> localMediaList = new ArrayList<>();
        // Null only for ids that were not in the list when the adapter was built.
        ArrayList<LocalMedia> pickedList = dataMap.get(item.getProjectQuestionItemId());
        if (pickedList != null) {
            localMediaList.addAll(pickedList);
        }
        // The empty trailing entry is the add slot; for example, with 2 picks the grid holds 3
        // entries and position 2 is the slot.
        localMediaList.add(new LocalMedia());
        ChooseAdapter chooseAdapter = new ChooseAdapter(mContext, localMediaList);
        chooseAdapter.setProjectQuestionItemId(item.getProjectQuestionItemId());
        chooseAdapter.setOnItemClickListener(this);
        binding.imgCorrectiveRec.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.imgCorrectiveRec.setAdapter(chooseAdapter);
        // The decoration is added only once per row view, so a recycled row keeps a single one.
        if (binding.imgCorrectiveRec.getItemDecorationCount() == 0) {
            binding.imgCorrectiveRec.addItemDecoration(new GridSpacingItemDecoration(5, 10, true));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof PicListAdapter){
            ArrayList<String> picDatas = (ArrayList<String>) ((PicListAdapter)adapter).getData();
            if (picDatas.size() > 0){
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imgs",picDatas);
                bundle.putInt("position",position);
                ARouter.getInstance().build("/home/customer/PreviewImgActivity").with(bundle).navigation();
            }
        }else if (adapter instanceof ChooseAdapter){
            // Remembered so that setChooseDatas can later refill this grid.
            currChooseAdapter = (ChooseAdapter) adapter;
            ArrayList<LocalMedia> localMediaList = dataMap.get(currChooseAdapter.getProjectQuestionItemId());
            // The last position is the add slot. Other positions index both lists alike, because
            // the grid's list is the map's list plus the slot: removing position 0 of 2 picks
            // leaves 1 pick and the slot.
            if (position==currChooseAdapter.getData().size()-1){
                selectPicInterface.selectPics(localMediaList);
            }else{
                localMediaList.remove(position);
                currChooseAdapter.getData().remove(position);
                currChooseAdapter.notifyDataSetChanged();
            }
        }
    }

    //获取整改列表
    public List<RectificationListBean> getRectificationList(){
        // Walks the map, so results are grouped by item id but come in HashMap order, not row
        // order; each picked photo becomes a file at its compressed path paired with its item id.
        List<RectificationListBean> rectificationList = new ArrayList<>();
        for (Map.Entry<Long,ArrayList<LocalMedia>> entry : dataMap.entrySet()){
            ArrayList<LocalMedia> localMediaList = entry.getValue();
            long key=entry.getKey();
            for (LocalMedia localMedia : localMediaList){
                rectificationList.add(new RectificationListBean(new File(localMedia.getCompressPath()),key));
            }
        }
        return rectificationList;
    }

    /**
     * The host receives the same list object that dataMap stores for the tapped item, not a copy.
     */
    public interface SelectPicInterface{
        void selectPics(ArrayList<LocalMedia> localMediaList);
    }

    /**
     * Replaces the whole list of the last-tapped choose grid; dataMap is not touched here.
     */
    public void setChooseDatas(ArrayList<LocalMedia> localMediaList){
        currChooseAdapter.setNewData(localMediaList);
    }

}
