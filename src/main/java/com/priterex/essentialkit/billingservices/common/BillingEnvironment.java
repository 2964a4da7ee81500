/*
 * Lists the billing environments a purchase can be attributed to.
 */
package com.priterex.essentialkit.billingservices.common;

public enum BillingEnvironment {

    Production,
    Sandbox,
    Local,
    Unknown

}
