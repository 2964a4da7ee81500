package com.priterex.essentialkit.billingservices.common;

/**
 * Kind of product being sold. Unknown is for products that fit none of the three typed kinds.
 */
public enum BillingProductType {

    /*
      Type of in-app products that a user can consume such as coins, health packs, etc
     */
    Consumable,

    /*
     Type for in-app products that only has one-time purchases, such as mods, cars, etc
    */
    NonConsumable ,

    /*
      Type for in-app products that have a recurring billing period
     */
    Subscription,

    Unknown,

}
