/* Stand-in for the OPPO game center SDK's payment order (see GameCenterSDK). */
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
    private final String order;
    private final String attach;
    private final int amount;
    private String productDesc;
    private String productName;
    private boolean useCachedChannel;
    private String callbackUrl;

    public PayInfo(String order, String attach, int amount) {
        this.order = order;
        this.attach = attach;
        this.amount = amount;
    }

    public String getOrder() {
        return this.order;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUseCachedChannel(boolean useCachedChannel) {
        this.useCachedChannel = useCachedChannel;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }
}
