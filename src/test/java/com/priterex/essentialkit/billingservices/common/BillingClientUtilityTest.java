/*
 * Checks BillingClientUtility against hand-built ProductDetails. The helpers inApp, subscription,
 * offer and phase assemble the inputs, and each test asserts on the converted BillingProduct or on
 * the offer lookup. Together the tests pin down the mapping rules: micros become whole units,
 * price and period come from the base plan's first paid phase, the base plan is left out of the
 * offers, category follows tag priority, payment mode is set per phase, and an unknown currency
 * code throws.
 */
package com.priterex.essentialkit.billingservices.common;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class BillingClientUtilityTest {

    private static final int INFINITE = ProductDetails.RecurrenceMode.INFINITE_RECURRING;
    private static final int FINITE = ProductDetails.RecurrenceMode.FINITE_RECURRING;
    private static final int NON_RECURRING = ProductDetails.RecurrenceMode.NON_RECURRING;

    /**
     * Every in-app input shares the same id, title and price and differs only in currency code, so
     * the unknown-currency test reuses this helper.
     */
    private static ProductDetails inApp(String currencyCode) {
        return new ProductDetails("hints", BillingClient.ProductType.INAPP, "Hints", "Ten hints",
                new ProductDetails.OneTimePurchaseOfferDetails(1990000, currencyCode, "$1.99"), null);
    }

    private static ProductDetails subscription(SubscriptionOfferDetails... offers) {
        // Arrays.asList keeps the offers in argument order, which the tests rely on when they
        // index the converted offers.
        return new ProductDetails("vip", BillingClient.ProductType.SUBS, "VIP", "All scenes", null, Arrays.asList(offers));
    }

    private static SubscriptionOfferDetails offer(String offerId, List<String> tags, PricingPhase... phases) {
        return new SubscriptionOfferDetails(offerId, tags, new PricingPhases(Arrays.asList(phases)));
    }

    /**
     * Dividing by the double 1E06 keeps the fraction, so 4990000 gives the formatted text $4.99
     * rather than $4.
     */
    private static PricingPhase phase(long micros, String period, int recurrenceMode, int billingCycleCount) {
        return new PricingPhase(micros, "USD", "$" + micros / 1E06, period, recurrenceMode, billingCycleCount);
    }

    /**
     * Reused across offers as an open-ended monthly 4.99 phase with a cycle count of 0.
     */
    private static final PricingPhase MONTHLY = phase(4990000, "P1M", INFINITE, 0);

    @Test
    public void convertsInAppProduct() {
        BillingProduct product = BillingClientUtility.convertToBillingProduct(inApp("USD"));

        assertEquals("hints", product.getId());
        assertEquals("hints", product.getIdentifier());
        assertEquals("Hints", product.getTitle());
        assertEquals("Ten hints", product.getDescription());
        // The delta is 0, so 1990000 micros must come out as exactly the float 1.99f.
        assertEquals(1.99f, product.getPrice().getValue(), 0f);
        assertEquals("USD", product.getPrice().getCurrencyCode());
        // The test expects the symbol $ to be derived from the code USD, while the formatted text
        // passes through unchanged.
        assertEquals("$", product.getPrice().getCurrencySymbol());
        assertEquals("$1.99", product.getPrice().getFormattedText());
        assertTrue(product.isAvailable());
        assertNull(product.getSubscriptionInfo());
        assertTrue(product.getOffers().isEmpty());
    }

    @Test
    public void convertsSubscriptionFromFirstPaidPhaseOfBasePlan() {
        // The base plan comes second and opens with a free three-day phase. The expected price of
        // 4.99 and period of P1M mean the converter must find it by its null id rather than by
        // position, and must skip free phases.
        ProductDetails details = subscription(
                offer("trial", List.of("intro"), phase(0, "P1W", FINITE, 1), MONTHLY),
                offer(null, List.of(), phase(0, "P3D", FINITE, 1), MONTHLY));

        BillingProduct product = BillingClientUtility.convertToBillingProduct(details);

        assertEquals(4.99f, product.getPrice().getValue(), 0f);
        BillingProductSubscriptionInfo info = product.getSubscriptionInfo();
        assertEquals("vip", info.getProductId());
        assertEquals("VIP", info.getTitle());
        assertEquals(-1, info.getLevel());
        assertEquals("P1M", info.getPeriod().getIso8601Period());
        // Only the trial remains, because the base plan is not turned into an offer.
        assertEquals(1, product.getOffers().size());
        BillingProductOffer offer = product.getOffers().get(0);
        assertEquals("trial", offer.getIdentifier());
        assertEquals(BillingProductOfferCategory.Introductory, offer.getCategory());
        BillingProductOfferPricingPhase trial = offer.getPricingPhases().get(0);
        assertEquals(0f, trial.getPrice().getValue(), 0f);
        assertEquals("P1W", trial.getPeriod().getIso8601Period());
        assertEquals(1, trial.getNumberOfPeriods());
        assertEquals("P1M", offer.getPricingPhases().get(1).getPeriod().getIso8601Period());
    }

    @Test
    public void findsSubscriptionOfferById() {
        SubscriptionOfferDetails basePlan = offer(null, List.of(), MONTHLY);
        SubscriptionOfferDetails trial = offer("trial", List.of(), MONTHLY);
        List<SubscriptionOfferDetails> offers = Arrays.asList(basePlan, trial);

        assertSame(trial, BillingClientUtility.getSubscriptionOfferDetails(offers, "trial"));
        // A null id matches the base plan, whose offer id is null. A missing id gives null instead
        // of an exception.
        assertSame(basePlan, BillingClientUtility.getSubscriptionOfferDetails(offers, null));
        assertNull(BillingClientUtility.getSubscriptionOfferDetails(offers, "missing"));
    }

    @Test
    public void offerCategoryFollowsTagPriority() {
        // Six offers go in and five come out: the base plan is dropped, so index 0 is offer a.
        List<BillingProductOffer> offers = BillingClientUtility.convertToBillingProduct(subscription(
                offer(null, List.of(), MONTHLY),
                offer("a", List.of("code", "promo", "intro"), MONTHLY),
                offer("b", List.of("code", "promo"), MONTHLY),
                offer("c", List.of("code"), MONTHLY),
                offer("d", null, MONTHLY),
                offer("e", List.of("seasonal"), MONTHLY))).getOffers();

        // Offer a has all three tags and gets Introductory, b lacks intro and gets Promotional,
        // and c has only code and gets Code. Null tags and an unknown tag both fall back to
        // Unknown.
        assertEquals(BillingProductOfferCategory.Introductory, offers.get(0).getCategory());
        assertEquals(BillingProductOfferCategory.Promotional, offers.get(1).getCategory());
        assertEquals(BillingProductOfferCategory.Code, offers.get(2).getCategory());
        assertEquals(BillingProductOfferCategory.Unknown, offers.get(3).getCategory());
        assertEquals(BillingProductOfferCategory.Unknown, offers.get(4).getCategory());
    }

    @Test
    public void paymentModeComesFromCycleCountThenRecurrence() {
        List<BillingProductOfferPricingPhase> phases = BillingClientUtility.convertToBillingProduct(subscription(
                offer(null, List.of(), MONTHLY),
                offer("a", List.of(), phase(990000, "P1M", NON_RECURRING, 3),
                        phase(990000, "P3M", NON_RECURRING, 0), MONTHLY))).getOffers().get(0).getPricingPhases();

        // A cycle count of 3 gives PayAsYouGo. The second phase has a count of 0 with
        // NON_RECURRING and gives PayUpFront.
        assertEquals(BillingProductOfferPaymentMode.PayAsYouGo, phases.get(0).getPaymentMode());
        assertEquals(BillingProductOfferPaymentMode.PayUpFront, phases.get(1).getPaymentMode());
        assertEquals(BillingProductOfferPaymentMode.FreeTrial, phases.get(2).getPaymentMode());
    }

    /**
     * An unrecognized currency code must make the whole conversion throw IllegalArgumentException
     * instead of returning a product.
     */
    @Test(expected = IllegalArgumentException.class)
    public void unknownCurrencyCodeThrows() {
        BillingClientUtility.convertToBillingProduct(inApp("QQQ"));
    }
}
