package app.ride.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.data.ContactEntry;
import app.data.Coupon;
import app.data.FixedCost;
import app.data.FixedCostMode;
import app.data.TaximeterMode;
import app.data.TaximeterReading;
import app.model.AccountId;
import app.model.CouponKind;
import app.model.CurrencyCode;
import app.model.FeeDetails;
import app.model.Money;
import app.model.PriceIncrement;
import app.model.PricingRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The fare rules of an order: the taximeter's cost, a coupon's deduction and the tariff's extra fees. */
@RunWith(RobolectricTestRunner.class)
public class PriceCalculatorTest {
    private static final CurrencyCode USD = CurrencyCode.USD;

    /** Base fare 500, start fee 100, 1 km free, 200 a km, 600 an hour, no cap. */
    private static ContactEntry tariff() {
        ContactEntry t = new ContactEntry();
        t.tariffFactor = 1f;
        t.baseFare = 500;
        t.startFee = 100L;
        t.minDistance = 1000;
        t.perKm = 200;
        t.perHour = 600;
        return t;
    }

    /** 1 km before and 2 km now; 30 min before and 30 min now. */
    private static TaximeterReading reading(long startMillis, long elapsedMillis) {
        TaximeterReading r = new TaximeterReading();
        r.factor = 1f;
        r.previousDistance = 1000;
        r.currentDistance = 2000;
        r.startMillis = startMillis;
        r.elapsedMillis = elapsedMillis;
        return r;
    }

    private static long cost(ContactEntry t, TaximeterReading r, boolean surge, double multiplier) {
        return PriceCalculator.calculateTaximeterCost(t, USD, r, surge, multiplier).amount.amount;
    }

    @Test
    public void taximeterCost() {
        TaximeterReading halfAndHalf = reading(1_800_000L, 1_800_000L);
        // 2 km over the free one (400), one hour (600), the start fee (100).
        assertEquals(1100L, cost(tariff(), halfAndHalf, false, 1));
        assertEquals(2100L, cost(tariff(), halfAndHalf, false, 2));
        // A multiplier below 1 counts as 1.
        ScaledAmount low = PriceCalculator.calculateTaximeterCost(tariff(), USD, halfAndHalf, false, 0.5);
        assertEquals(1100L, (long) low.amount.amount);
        assertEquals(1.0, low.rate, 0.0);
        // Surge drops the start fee.
        assertEquals(1000L, cost(tariff(), halfAndHalf, true, 1));

        TaximeterReading otherFactor = reading(0, 0);
        otherFactor.factor = 2f;
        assertThrows(IllegalStateException.class, () -> cost(tariff(), otherFactor, false, 1));

        // A fixed cost replaces the start fee and the free distance, and drops the multiplier and base fare.
        ContactEntry fixed = tariff();
        fixed.fixedCost = new FixedCost();
        fixed.fixedCost.amount = 300;
        fixed.fixedCost.mileageOffset = 3000;
        fixed.baseFare = 5000;
        ScaledAmount fixedCost = PriceCalculator.calculateTaximeterCost(fixed, USD, halfAndHalf, false, 2);
        assertEquals(900L, (long) fixedCost.amount.amount);
        assertEquals(1.0, fixedCost.rate, 0.0);
        ContactEntry disabled = tariff();
        disabled.fixedCostMode = FixedCostMode.DISABLED;
        assertEquals(1100L, cost(disabled, halfAndHalf, false, 2));

        // The current segment alone: 1 km (200) and half an hour (300).
        ContactEntry segment = tariff();
        segment.taximeterMode = TaximeterMode.CURRENT_SEGMENT;
        assertEquals(600L, cost(segment, halfAndHalf, false, 1));

        // Hourly: at least one hour, and a leftover over 10 minutes bills one more.
        ContactEntry hourly = tariff();
        hourly.taximeterMode = TaximeterMode.TIME_HOURLY;
        assertEquals(1100L, cost(hourly, reading(300_000L, 0), false, 1));
        assertEquals(1100L, cost(hourly, reading(4_200_000L, 0), false, 1));
        assertEquals(1700L, cost(hourly, reading(4_260_000L, 0), false, 1));

        // The base fare is the least; the cap wins over the computed amount and over the base fare.
        ContactEntry dear = tariff();
        dear.baseFare = 5000;
        assertEquals(5000L, cost(dear, halfAndHalf, false, 1));
        dear.maxAmount = 2000;
        assertEquals(2000L, cost(dear, halfAndHalf, false, 1));
        ContactEntry capped = tariff();
        capped.maxAmount = 1000;
        assertEquals(1000L, cost(capped, halfAndHalf, false, 1));
    }

    /** A fare held at the tariff's cap is logged with the tariff's id. */
    @Test
    public void aCappedFareIsLoggedWithItsTariffsId() {
        ContactEntry capped = tariff();
        capped.accountId = new AccountId(7L);
        capped.maxAmount = 1000;
        cost(capped, reading(1_800_000L, 1_800_000L), false, 1);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("For tariff: 7 calculated amount: 1100 ")));
    }

    private static long deduction(long balance, Coupon coupon) {
        return PriceCalculator.applyCouponCap(new Money(balance, USD), coupon).amount;
    }

    @Test
    public void couponCap() {
        assertNull(PriceCalculator.applyCouponCap(null, new Coupon()));
        assertNull(PriceCalculator.applyCouponCap(new Money(1000L, USD), null));

        // The cap in the balance's currency first, then the rate on what remains.
        Coupon coupon = new Coupon();
        coupon.defaultCap = new Money(200L, USD);
        coupon.rate = 0.1;
        assertEquals(280L, deduction(1000, coupon));
        // Never more than the balance.
        assertEquals(150L, deduction(150, coupon));
        // The rate's own cap, in the same currency; in another currency the rate gives nothing.
        coupon.cap = new Money(30L, USD);
        assertEquals(230L, deduction(1000, coupon));
        coupon.cap = new Money(30L, CurrencyCode.EUR);
        assertEquals(200L, deduction(1000, coupon));

        // A default cap in another currency is not taken; a per-currency list is used instead of it.
        Coupon other = new Coupon();
        other.defaultCap = new Money(200L, CurrencyCode.EUR);
        other.rate = 0.1;
        assertEquals(100L, deduction(1000, other));
        other.perCurrencyCaps = Arrays.asList(null, new Money(50L, CurrencyCode.EUR), new Money(300L, USD));
        assertEquals(370L, deduction(1000, other));
    }

    private static PricingRule rule(CouponKind kind, PriceIncrement... increments) {
        return new PricingRule(kind, Arrays.asList(increments), new FeeDetails(null));
    }

    @Test
    public void additionalFees() {
        ContactEntry t = tariff();
        assertNull(PriceCalculator.applyAdditionalFees(t, null, null));
        assertEquals(1000L, (long) PriceCalculator.applyAdditionalFees(t, new Money(1000L, USD), null).amount);

        // On top: 50 + 10% (150), a negative fee dropped, a percent over 100 taken as 100 (1000);
        // then the transactional 2% of the raised 2150 (43).
        List<PricingRule> rules = Arrays.asList(
                rule(CouponKind.TRANSACTIONAL, new PriceIncrement(0, 2)),
                rule(CouponKind.ADDITIONAL_ON_TOP, new PriceIncrement(50, 10), new PriceIncrement(-500, 10), new PriceIncrement(0, 150)));
        t.additionalFees = new ArrayList<>(rules);
        assertEquals(2193L, (long) PriceCalculator.applyAdditionalFees(t, new Money(1000L, USD), null).amount);
    }
}
