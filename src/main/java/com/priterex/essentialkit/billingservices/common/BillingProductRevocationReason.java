package com.priterex.essentialkit.billingservices.common;

// Reasons why billing product is revoked
public enum BillingProductRevocationReason {
    /**
     * None means not revoked. Unknown covers reasons outside this list.
     */
    None,
    DeveloperIssue, // A general issue where something went wrong on the developer’s side.
    Unknown,
}
