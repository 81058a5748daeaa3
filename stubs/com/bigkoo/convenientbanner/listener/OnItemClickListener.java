// Stand-in for ConvenientBanner 2.0.x (not served, JitPack only): page click callback.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
