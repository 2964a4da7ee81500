/*
 * Lists who owns a billing product: nobody, the buyer, or shared.
 */
package com.priterex.essentialkit.billingservices.common;

public enum BillingProductOwnershipType {
    None,
    Buyer,
    Shared
}
