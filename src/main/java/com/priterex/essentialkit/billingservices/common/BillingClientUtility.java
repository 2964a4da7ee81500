/*
 * Converts Google Play Billing ProductDetails into the kit's BillingProduct model, with
 * convertToBillingProduct filling a builder from the other helpers. For subscriptions, the
 * SubscriptionOfferDetails entry with a null offer id is treated as the base plan, and its first
 * non-zero pricing phase supplies both the headline price and the subscription period. Every entry
 * that has an offer id becomes a separate BillingProductOffer. In-app products take their price
 * from the one-time purchase details instead, get null subscription info and an empty offer list.
 * All methods are static and keep no state.
 */
package com.priterex.essentialkit.billingservices.common;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.priterex.essentialkit.utilities.Logger;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Objects;

public class BillingClientUtility {



    public static BillingProduct convertToBillingProduct(ProductDetails productDetails) {

        Logger.debug("Product details : " + productDetails);

        BillingProduct.Builder productBuilder = new BillingProduct.Builder(productDetails.getProductId());
        productBuilder.setIdentifier(productDetails.getProductId());
        productBuilder.setTitle(productDetails.getTitle());
        productBuilder.setDescription(productDetails.getDescription());
        productBuilder.setPrice(getPrice(productDetails));
        productBuilder.setIsAvailable(true);
        // Both calls read getSubscriptionOfferDetails, so an in-app product with no offer list
        // ends up with null subscription info and zero offers.
        productBuilder.setSubscriptionInfo(convertToSubscriptionInfo(productDetails));
        productBuilder.setOffers(getOffers(productDetails));
        return productBuilder.build();
    }

    public static BillingProductSubscriptionInfo convertToSubscriptionInfo(ProductDetails productDetails){
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
        if(subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
            String title = productDetails.getTitle();
            String productId =  productDetails.getProductId();
            // Needs a base plan (an entry with a null offer id) that has at least one non-zero
            // phase, because the period is read from that phase without a null check.
            BillingPeriod subscriptionPeriod = getSubscriptionPeriodOfBasePlan(getBasePlan(subscriptionOfferDetails));
            return new BillingProductSubscriptionInfo(productId,title,-1,subscriptionPeriod);

        }
        return null;
    }

    // The base plan is the subscription offer without an offer id
    private static ProductDetails.SubscriptionOfferDetails getBasePlan(List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails){
        // Objects.equals with a null id matches only entries whose getOfferId() is null, and the
        // first such entry wins.
        return getSubscriptionOfferDetails(subscriptionOfferDetails,null);
    }

    private static BillingPrice getBillingPrice(ProductDetails.PricingPhase pricingPhase) {
        String currencyCode = pricingPhase.getPriceCurrencyCode();
        Currency currency = Currency.getInstance(currencyCode);

        // Micros become units by float division, e.g. 4990000 / 1E06F = 4.99; Currency.getInstance
        // throws IllegalArgumentException for a code it does not know.
        return new BillingPrice(pricingPhase.getPriceAmountMicros() / 1E06F,
                currencyCode,currency.getSymbol(),
                pricingPhase.getFormattedPrice());
    }

    private static BillingProductOfferCategory getOfferCategory(List<String> offerTags){
        // Tags are checked in this priority order, so a list holding both "intro" and "promo"
        // yields Introductory; a null list or no match gives Unknown.
        if(offerTags != null) {
            if(offerTags.contains("intro")) {
                return BillingProductOfferCategory.Introductory;
            } else if(offerTags.contains("promo")) {
                return BillingProductOfferCategory.Promotional;
            } else if(offerTags.contains("code")) {
                return BillingProductOfferCategory.Code;
            }
        }
        return BillingProductOfferCategory.Unknown;
    }

    private static BillingProductOfferPaymentMode getOfferPaymentMode(ProductDetails.PricingPhase pricingPhase){
        int recurrenceMode =  pricingPhase.getRecurrenceMode();
        int billingCycleCount =  pricingPhase.getBillingCycleCount();

        // Any non-zero cycle count wins before recurrence mode is looked at; with a zero count,
        // NON_RECURRING maps to PayUpFront and every other mode maps to FreeTrial.
        if(billingCycleCount != 0) {
            return BillingProductOfferPaymentMode.PayAsYouGo;
        }

        if (recurrenceMode == ProductDetails.RecurrenceMode.NON_RECURRING) {
            return BillingProductOfferPaymentMode.PayUpFront;
        } else {
            return BillingProductOfferPaymentMode.FreeTrial;
        }
    }

    private static List<BillingProductOfferPricingPhase> getOfferPricingPhases(List<ProductDetails.PricingPhase> pricingPhases){

        ArrayList<BillingProductOfferPricingPhase> offerPricingPhases = new ArrayList<>();

        // Produces one output phase per input phase, in the same order.
        for(ProductDetails.PricingPhase pricingPhase : pricingPhases) {

            BillingPrice billingPrice = getBillingPrice(pricingPhase);
            BillingProductOfferPaymentMode paymentMode = getOfferPaymentMode(pricingPhase);
            BillingPeriod billingPeriod = new BillingPeriod(pricingPhase.getBillingPeriod());
            int numberOfPeriods = pricingPhase.getBillingCycleCount();

            offerPricingPhases.add(new BillingProductOfferPricingPhase(billingPrice,paymentMode,billingPeriod,numberOfPeriods));
        }

        return offerPricingPhases;
    }

    private static ArrayList<BillingProductOffer> getOffers(ProductDetails productDetails){

        // Returned list is never null; it stays empty when the offer list is null or empty.
        ArrayList<BillingProductOffer> offers = new ArrayList<>(0);

        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
        if(subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {

            for(ProductDetails.SubscriptionOfferDetails offer : subscriptionOfferDetails) {

                // Entries without an offer id (the base plan) are skipped here, since the base
                // plan is already reflected in the price and subscription info.
                if(offer.getOfferId() != null) {
                    String identifier = offer.getOfferId();
                    BillingProductOfferCategory category =  getOfferCategory(offer.getOfferTags());
                    List<BillingProductOfferPricingPhase> pricingPhases =  getOfferPricingPhases(offer.getPricingPhases().getPricingPhaseList());

                    offers.add(new BillingProductOffer(identifier,category,pricingPhases));
                }
            }

        }



        return offers;
    }

    private static BillingPrice getPrice(ProductDetails productDetails){
        // Any type other than INAPP is handled as a subscription; the INAPP branch relies on
        // one-time purchase details being present.
        if(productDetails.getProductType().equals(BillingClient.ProductType.INAPP)){
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
            String currencyCode = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
            Currency currency = Currency.getInstance(currencyCode);

            return new BillingPrice(oneTimePurchaseOfferDetails.getPriceAmountMicros() / 1E06F,
                    currencyCode,currency.getSymbol(),
                    oneTimePurchaseOfferDetails.getFormattedPrice());
        } else {
            // Free phases are skipped, so base-plan phases of [0 micros trial, 4990000 monthly]
            // give a price of 4.99 rather than 0.
            return getBillingPrice(getPricingPhaseOfBasePlan(getBasePlan(productDetails.getSubscriptionOfferDetails())));
        }
    }

    // First pricing phase that is not free
    private static ProductDetails.PricingPhase getPricingPhaseOfBasePlan(ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails){
        List<ProductDetails.PricingPhase> pricingPhases = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
        for ( ProductDetails.PricingPhase pricingPhase : pricingPhases) {
            // Returns null when every phase has a zero price, and neither caller checks for that
            // before using the result.
            if(pricingPhase.getPriceAmountMicros() != 0) {
                return pricingPhase;
            }
        }
        return null;
    }

    /**
     * Linear search that returns the first entry whose offer id equals productOfferId; passing
     * null selects the base plan, and the result is null when nothing matches.
     */
    public static ProductDetails.SubscriptionOfferDetails getSubscriptionOfferDetails(List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails, String productOfferId) {
        for(ProductDetails.SubscriptionOfferDetails offerDetail : subscriptionOfferDetails) {
            if(Objects.equals(offerDetail.getOfferId(), productOfferId)) {
                return offerDetail;
            }
        }

        return null;
    }

    private static BillingPeriod getSubscriptionPeriodOfBasePlan(ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails){

        // Uses the billing period string of the first paid phase, e.g. "P1M" for a monthly base
        // plan after a free trial.
        return new BillingPeriod(getPricingPhaseOfBasePlan(subscriptionOfferDetails).getBillingPeriod());
    }



}
