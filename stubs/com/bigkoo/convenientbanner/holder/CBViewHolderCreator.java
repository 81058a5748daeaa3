// Stand-in for ConvenientBanner 2.0.x (not served, JitPack only): makes page holders.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
