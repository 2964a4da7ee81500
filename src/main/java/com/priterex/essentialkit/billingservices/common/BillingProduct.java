/*
 * An immutable product record for the game. BillingProduct.Builder collects fields one setter at a
 * time, and build() copies them into final fields in one step. Only id is required, through the
 * Builder constructor. Any setter that is not called leaves its field null, or false for
 * isAvailable. The offers list is kept by reference, not copied.
 */
package com.priterex.essentialkit.billingservices.common;

import java.util.List;

/**
 * A product as the plugin hands it to the game. BillingClientUtility fills it through the Builder.
 */
public class BillingProduct {

    private final String id;
    /**
     * Kept apart from id, though for a Play product the tests expect both to hold the same product
     * id.
     */
    private final String identifier;
    private final String title;
    private final String description;
    private final BillingPrice price;
    private final boolean isAvailable;
    private final BillingProductSubscriptionInfo subscriptionInfo;
    /**
     * Holds the subscription offers other than the base plan, in the order given. The tests expect
     * an empty list for in-app products.
     */
    private final List<BillingProductOffer> offers;

    private BillingProduct(Builder builder) {
        id = builder.id;
        identifier = builder.identifier;
        title = builder.title;
        description = builder.description;
        price = builder.price;
        isAvailable = builder.isAvailable;
        subscriptionInfo = builder.subscriptionInfo;
        offers = builder.offers;
    }

    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public BillingPrice getPrice() {
        return price;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    // Null for in-app products
    public BillingProductSubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public List<BillingProductOffer> getOffers() {
        return offers;
    }

    /**
     * The setters return void, so calls can't be chained. Make one call per statement, then call
     * build().
     */
    public static class Builder {

        private final String id;
        private String identifier;
        private String title;
        private String description;
        private BillingPrice price;
        private boolean isAvailable;
        private BillingProductSubscriptionInfo subscriptionInfo;
        private List<BillingProductOffer> offers;

        public Builder(String id) {
            this.id = id;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setPrice(BillingPrice price) {
            this.price = price;
        }

        public void setIsAvailable(boolean isAvailable) {
            this.isAvailable = isAvailable;
        }

        public void setSubscriptionInfo(BillingProductSubscriptionInfo subscriptionInfo) {
            this.subscriptionInfo = subscriptionInfo;
        }

        public void setOffers(List<BillingProductOffer> offers) {
            this.offers = offers;
        }

        /**
         * Each call makes a new product from the current values. The builder can then be changed
         * and built again without affecting earlier products, except that they share any offers
         * list.
         */
        public BillingProduct build() {
            return new BillingProduct(this);
        }
    }
}
