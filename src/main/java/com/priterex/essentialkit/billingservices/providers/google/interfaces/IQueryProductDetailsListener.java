/*
 * Callback for product-details queries that receives in-app and subscription ProductDetails as two
 * separate lists on success, or an error code and message on failure.
 */
package com.priterex.essentialkit.billingservices.providers.google.interfaces;

import com.android.billingclient.api.ProductDetails;
import com.priterex.essentialkit.billingservices.common.BillingServicesErrorCode;

import java.util.List;

public interface IQueryProductDetailsListener {
    public void onQueryProductDetailsSuccess(List<ProductDetails> inAppDetails, List<ProductDetails> subscriptionDetails);
    public void onQueryProductDetailsFailed(BillingServicesErrorCode code, String message);

}
