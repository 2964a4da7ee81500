/*
 * Offer categories; tags map to Introductory, Promotional or Code, else Unknown.
 */
package com.priterex.essentialkit.billingservices.common;

public enum BillingProductOfferCategory {
    None,
    Introductory,
    Promotional,
    Code,
    Unknown
}
