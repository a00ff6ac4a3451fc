// Stand-in for the Baichuan trade SDK, older API (not served), from this app's calls: trades fail.
package com.alibaba.baichuan.android.trade.page;

/** The item detail page of one item. */
public class AlibcDetailPage {
    public final String itemId;

    public AlibcDetailPage(String itemId) {
        this.itemId = itemId;
    }
}
