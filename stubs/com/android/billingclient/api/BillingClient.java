// Stand-in for the Play Billing Library's BillingClient, which no registry here serves: only the
// product type names that this plug-in reads.
package com.android.billingclient.api;

/**
 * Has no methods, unlike the library's client.
 */
public abstract class BillingClient {

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
