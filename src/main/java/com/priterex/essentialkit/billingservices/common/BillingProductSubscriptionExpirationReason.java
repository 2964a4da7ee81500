/*
 * Lists reasons a subscription expired, including NotApplicable for non-expired cases.
 */
package com.priterex.essentialkit.billingservices.common;

public enum BillingProductSubscriptionExpirationReason {

    AutoRenewDisabled,
    BillingError,
    DidNotConsentToPriceIncrease,
    ProductUnavailable,
    Unknown,
    NotApplicable
}
