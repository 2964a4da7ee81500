/*
 * Stores its four values as passed, with no checks.
 */
package com.priterex.essentialkit.billingservices.common;

/**
 * One phase of an offer: its price, payment mode, billing period and how many periods it lasts.
 */
public class BillingProductOfferPricingPhase {

    private final BillingPrice price;
    /**
     * The converter chooses this per phase. The tests expect a cycle count of 3 to give
     * PayAsYouGo.
     */
    private final BillingProductOfferPaymentMode paymentMode;
    private final BillingPeriod period;
    /**
     * The tests expect Play's billing cycle count to be copied here, for example 1 for a one-week
     * trial billed once. An open-ended phase has a count of 0.
     */
    private final int numberOfPeriods;

    public BillingProductOfferPricingPhase(BillingPrice price, BillingProductOfferPaymentMode paymentMode, BillingPeriod period, int numberOfPeriods) {
        this.price = price;
        this.paymentMode = paymentMode;
        this.period = period;
        this.numberOfPeriods = numberOfPeriods;
    }

    public BillingPrice getPrice() {
        return price;
    }

    public BillingProductOfferPaymentMode getPaymentMode() {
        return paymentMode;
    }

    public BillingPeriod getPeriod() {
        return period;
    }

    public int getNumberOfPeriods() {
        return numberOfPeriods;
    }
}
