package com.priterex.essentialkit.billingservices.common;

/**
 * Payment modes for specifying offer.
 */
public enum BillingProductOfferPaymentMode {

    /**
     * Free trial during introductory period.
     */
    FreeTrial,

    /**
     * Special rate for multiple billing periods.
     */
    PayAsYouGo,

    /**
     * Special rate for a single upfront payment.
     */
    PayUpFront,

    /**
     * Others.
     */
    Unknown
}
