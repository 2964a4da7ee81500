/*
 * Shows the conversion end to end: main builds one in-app and one subscription ProductDetails by
 * hand, passes each to BillingClientUtility.convertToBillingProduct, and print with format writes
 * every field of the result. It then looks offers up by id. Nothing is fetched, so all output
 * follows from the literals in main and from the converter.
 */
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.priterex.essentialkit.billingservices.common.BillingClientUtility;
import com.priterex.essentialkit.billingservices.common.BillingPrice;
import com.priterex.essentialkit.billingservices.common.BillingProduct;
import com.priterex.essentialkit.billingservices.common.BillingProductOffer;
import com.priterex.essentialkit.billingservices.common.BillingProductOfferPricingPhase;
import com.priterex.essentialkit.billingservices.common.BillingProductSubscriptionInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Does a caller's part: the details that the store would hand over are built through the
 * Play Billing stand-in in stubs/, converted, and read back.
 */
public class BillingExample {

    public static void main(String[] args) {
        // Micros are millionths of a unit, so 1990000 should print as 1.99. The subscription list
        // is null, as it is for an in-app product.
        ProductDetails hints = new ProductDetails("hint_pack", BillingClient.ProductType.INAPP,
                "Hint Pack", "Ten hints for any scene",
                new ProductDetails.OneTimePurchaseOfferDetails(1990000, "USD", "$1.99"), null);

        PricingPhase monthly = new PricingPhase(4990000, "USD", "$4.99", "P1M", ProductDetails.RecurrenceMode.INFINITE_RECURRING, 0);
        // A null offer id marks the base plan. The tests expect the price and period to come from
        // it, and they expect it to be left out of the offers.
        SubscriptionOfferDetails basePlan = new SubscriptionOfferDetails(null, List.of(), new PricingPhases(List.of(monthly)));
        // The intro tag makes this offer Introductory. Its first phase is one free week, billed
        // once.
        SubscriptionOfferDetails trial = new SubscriptionOfferDetails("free-week", List.of("intro"), new PricingPhases(List.of(
                new PricingPhase(0, "USD", "Free", "P1W", ProductDetails.RecurrenceMode.FINITE_RECURRING, 1), monthly)));
        // Kept in a variable because the lookup loop below searches the same list.
        List<SubscriptionOfferDetails> offerDetails = Arrays.asList(basePlan, trial);
        ProductDetails vip = new ProductDetails("vip_pass", BillingClient.ProductType.SUBS,
                "VIP Pass", "All scenes unlocked", null, offerDetails);

        print(BillingClientUtility.convertToBillingProduct(hints));
        print(BillingClientUtility.convertToBillingProduct(vip));

        // One id exists and one doesn't. The lookup gives null when nothing matches, which the
        // ternary prints as none matched.
        for (String offerId : new String[] {"free-week", "summer-sale"}) {
            SubscriptionOfferDetails found = BillingClientUtility.getSubscriptionOfferDetails(offerDetails, offerId);
            System.out.println(found != null
                    ? "Offer '" + offerId + "' found, " + found.getPricingPhases().getPricingPhaseList().size() + " phases"
                    : "Offer '" + offerId + "': none matched");
        }
    }

    private static void print(BillingProduct product) {
        System.out.println("Product " + product.getId() + " (identifier " + product.getIdentifier() + ")");
        System.out.println("  title: " + product.getTitle() + ", description: " + product.getDescription());
        System.out.println("  price: " + format(product.getPrice()) + ", available: " + product.isAvailable());
        // Null for the in-app product, hence the check.
        BillingProductSubscriptionInfo info = product.getSubscriptionInfo();
        System.out.println(info == null ? "  subscription info: none"
                : "  subscription info: " + info.getProductId() + ", " + info.getTitle() + ", level " + info.getLevel()
                + ", period " + info.getPeriod().getIso8601Period());
        // The tests expect an empty list for in-app products, so this loop simply runs zero times.
        for (BillingProductOffer offer : product.getOffers()) {
            System.out.println("  offer " + offer.getIdentifier() + ": " + offer.getCategory());
            for (BillingProductOfferPricingPhase phase : offer.getPricingPhases()) {
                System.out.println("    phase: " + format(phase.getPrice()) + ", " + phase.getPaymentMode()
                        + ", period " + phase.getPeriod().getIso8601Period() + " x " + phase.getNumberOfPeriods());
            }
        }
    }

    private static String format(BillingPrice price) {
        return price.getValue() + " " + price.getCurrencyCode() + " (" + price.getCurrencySymbol() + ", " + price.getFormattedText() + ")";
    }
}
