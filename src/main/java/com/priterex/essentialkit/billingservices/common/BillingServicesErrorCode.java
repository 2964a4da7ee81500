/*
 * Lists billing failure kinds; the product-details query listeners report failures with one of
 * these codes.
 */
package com.priterex.essentialkit.billingservices.common;

public enum BillingServicesErrorCode {
    Unknown,
    NetworkError,
    SystemError,
    StoreNotInitialized,
    StoreIsBusy,
    UserCancelled,
    OfferNotApplicable,
    OfferNotValid,
    QuantityNotValid,
    ProductNotAvailable,
    ProductOwned,
    FeatureNotAvailable
}
