/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: an order. amount is in fen; rate is game currency per yuan.
 */
package com.evvanor.common.model;

public class QxOrder {
    private final String orderId;
    private final String productId;
    private final int amount;
    private final int rate;
    private final String ext;
    private final String callBackInfo;

    public QxOrder(String orderId, String productId, int amount, int rate, String ext, String callBackInfo) {
        this.orderId = orderId;
        this.productId = productId;
        this.amount = amount;
        this.rate = rate;
        this.ext = ext;
        this.callBackInfo = callBackInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public int getAmount() {
        return amount;
    }

    public int getRate() {
        return rate;
    }

    public String getExt() {
        return ext;
    }

    public String getCallBackInfo() {
        return callBackInfo;
    }
}
