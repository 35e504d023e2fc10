/*
 * Stand-in for the OPPO game center SDK's payment order (see GameCenterSDK). Only the order id is
 * kept: the product details and channel settings matter to the real payment screen alone.
 */
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
    private final String order;

    public PayInfo(String order, String attach, int amount) {
        this.order = order;
    }

    public String getOrder() {
        return this.order;
    }

    public void setProductDesc(String productDesc) {
    }

    public void setProductName(String productName) {
    }

    public void setUseCachedChannel(boolean useCachedChannel) {
    }

    public void setCallbackUrl(String callbackUrl) {
    }
}
