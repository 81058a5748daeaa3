/*
 * Binds each menu entry to a cell with an icon and a label; the icon is set from a drawable
 * resource id carried by the item rather than loaded from a path, matching the mipmap ids the
 * repository's menu supplies.
 */
package com.fentebex.home.surveyer.home.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemHomeMenuBinding;
import com.fentebex.home.surveyer.home.model.MenuItemBean;

import java.util.List;

public class HomeItemMenuAdapter extends BaseBindingQuickAdapter<MenuItemBean, ItemHomeMenuBinding> {
    public HomeItemMenuAdapter(List<MenuItemBean> menuItemBeans) {
        super(menuItemBeans);
    }

    @Override
    protected void convert(BaseBindingHolder holder, MenuItemBean item) {
        ItemHomeMenuBinding binding = holder.getViewBinding();
        binding.itemImg.setImageResource(item.getItemImgId());
        binding.itemName.setText(item.getItemName());
    }
}
