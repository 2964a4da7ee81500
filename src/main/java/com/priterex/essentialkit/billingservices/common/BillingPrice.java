/*
 * An immutable price record. The four values are stored as given, with no rounding and no checks.
 */
package com.priterex.essentialkit.billingservices.common;

/**
 * A price: its value in whole currency units, the currency's code and symbol, and the text the
 * store formatted for display.
 */
public class BillingPrice {

    /**
     * Holds whole units, not micros: the tests expect 1990000 micros as 1.99f. A float keeps only
     * about seven significant digits.
     */
    private final float value;
    private final String currencyCode;
    private final String currencySymbol;
    private final String formattedText;

    public BillingPrice(float value, String currencyCode, String currencySymbol, String formattedText) {
        this.value = value;
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        this.formattedText = formattedText;
    }

    public float getValue() {
        return value;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getFormattedText() {
        return formattedText;
    }
}
