/*
 * Lists the states a pending subscription price increase can be in.
 */
package com.priterex.essentialkit.billingservices.common;

public enum BillingProductSubscriptionPriceIncreaseStatus {
    NoIncreasePending,
    Agreed,
    Pending,
    Unknown
}
