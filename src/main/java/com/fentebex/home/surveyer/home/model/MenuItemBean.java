/*
 * Immutable menu entry that pairs an int image id with its label, both set only through the
 * constructor.
 */
package com.fentebex.home.surveyer.home.model;

public class MenuItemBean {
    private int itemImgId;
    private String itemName;

    public MenuItemBean(int itemImgId, String itemName) {
        this.itemImgId = itemImgId;
        this.itemName = itemName;
    }

    public int getItemImgId() {
        return itemImgId;
    }

    public String getItemName() {
        return itemName;
    }
}
