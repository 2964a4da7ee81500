/*
 * Lists the renewal states a subscription can be in.
 */
package com.priterex.essentialkit.billingservices.common;

public enum BillingProductSubscriptionRenewalState {
    Subscribed,
    Expired,
    InBillingRetryPeriod,
    InGracePeriod,
    Revoked,
    Unknown
}
