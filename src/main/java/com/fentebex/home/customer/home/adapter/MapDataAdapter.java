/*
 * Binds map statistic records into list rows, showing each record's name and its value; the value
 * goes through String.format with %s, so any value type becomes text and a null value shows as
 * "null".
 */
package com.fentebex.home.customer.home.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.customer.home.model.MapDataListBean;
import com.fentebex.home.databinding.ItemMapDataLayoutBinding;

import java.util.List;

public class MapDataAdapter extends BaseBindingQuickAdapter<MapDataListBean, ItemMapDataLayoutBinding> {
    public MapDataAdapter(List<MapDataListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, MapDataListBean item) {
        ItemMapDataLayoutBinding binding = holder.getViewBinding();
        binding.titleTv.setText(item.getName());
        binding.numTv.setText(String.format("%s", item.getValue()));
    }
}
