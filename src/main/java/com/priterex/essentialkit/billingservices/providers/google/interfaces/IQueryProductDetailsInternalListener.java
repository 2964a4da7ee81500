/*
 * Callback for a product-details query that receives the resulting ProductDetails list on success,
 * or a BillingServicesErrorCode and message on failure.
 */
package com.priterex.essentialkit.billingservices.providers.google.interfaces;

import com.android.billingclient.api.ProductDetails;
import com.priterex.essentialkit.billingservices.common.BillingServicesErrorCode;

import java.util.List;

public interface IQueryProductDetailsInternalListener {
    public void onQueryProductDetailsInternalSuccess(List<ProductDetails> inAppProducts);
    public void onQueryProductDetailsInternalFailed(BillingServicesErrorCode code, String message);
}
