// Stand-in for the Baichuan trade SDK (not served), from this app's calls: init ok, trades fail.
package com.alibaba.alibcprotocol.param;

public class AlibcBizParams {
    private String id;
    private String shopId;
    private String sellerId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
}
