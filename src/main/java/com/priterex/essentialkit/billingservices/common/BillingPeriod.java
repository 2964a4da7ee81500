/*
 * Stores the period text unchanged and nothing here parses it, so a caller that needs days or
 * months must parse text such as P1M itself.
 */
package com.priterex.essentialkit.billingservices.common;

/**
 * A billing period as the ISO 8601 text that Play gives, such as P1M or P1W.
 */
public class BillingPeriod {

    private final String iso8601Period;

    public BillingPeriod(String iso8601Period) {
        this.iso8601Period = iso8601Period;
    }

    public String getIso8601Period() {
        return iso8601Period;
    }
}
