/*
 * Holds exactly what was passed and stores the phase list by reference, not as a copy.
 */
package com.priterex.essentialkit.billingservices.common;

import java.util.List;

/**
 * A subscription offer: its id, its category and the pricing phases it runs through in order.
 */
public class BillingProductOffer {

    /**
     * The store's own offer id, such as trial. The tests expect the base plan, whose id is null,
     * never to appear as an offer.
     */
    private final String identifier;
    private final BillingProductOfferCategory category;
    private final List<BillingProductOfferPricingPhase> pricingPhases;

    public BillingProductOffer(String identifier, BillingProductOfferCategory category, List<BillingProductOfferPricingPhase> pricingPhases) {
        this.identifier = identifier;
        this.category = category;
        this.pricingPhases = pricingPhases;
    }

    public String getIdentifier() {
        return identifier;
    }

    public BillingProductOfferCategory getCategory() {
        return category;
    }

    public List<BillingProductOfferPricingPhase> getPricingPhases() {
        return pricingPhases;
    }
}
