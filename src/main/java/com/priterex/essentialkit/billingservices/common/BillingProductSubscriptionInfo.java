/*
 * Stores the four values as passed. The tests expect productId and title from the Play product,
 * and the period of the base plan's first paid phase, for example P1M for vip.
 */
package com.priterex.essentialkit.billingservices.common;

/**
 * Subscription details of a product. Play has no subscription level, so the level is -1 there.
 */
public class BillingProductSubscriptionInfo {

    private final String productId;
    private final String title;
    private final int level;
    private final BillingPeriod period;

    public BillingProductSubscriptionInfo(String productId, String title, int level, BillingPeriod period) {
        this.productId = productId;
        this.title = title;
        this.level = level;
        this.period = period;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public BillingPeriod getPeriod() {
        return period;
    }
}
