/*
 * Static fare arithmetic: a taximeter cost from a tariff and a reading, the deduction a coupon
 * gives on a balance, and additional fees stacked on a base amount. applyDiscount chains these
 * parts. It passes a rate-only coupon to applyCouponCap and then calls applyAdditionalFees.
 * applyAdditionalFees runs collectMatchingTotal twice, first for on-top fees and then for
 * transactional fees limited by merchant.
 */
package app.ride.state;

import app.model.AccountId;
import app.model.CouponKind;
import app.model.CurrencyCode;
import app.model.Merchant;
import app.model.Money;
import app.model.PricingRule;
import app.data.AdditionalFee;
import app.data.FareQuote;
import app.data.Coupon;
import app.data.ContactEntry;
import app.data.FixedCost;
import app.data.FixedCostMode;
import app.data.TaximeterMode;
import app.data.TaximeterReading;
import app.logging.Logger2;
import app.loglevel.LogLevel;
import app.text.TextFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class PriceCalculator {

	public static final Logger2 logger = Logger2.forClass(PriceCalculator.class);

	@SuppressWarnings("unchecked")
	public static SumResult collectMatchingTotal(Money currentAmount, ArrayList<PricingRule> source, CouponKind effectiveKind, Merchant merchant) {
		// Rules of effectiveKind are kept and each is expanded into fee quotes against
		// currentAmount by MappingFunction kind 0. The quotes are then flattened and collected; a
		// null source contributes nothing.
		List<FareQuote> matching = (List<FareQuote>) (source == null ? Stream.<PricingRule>empty() : source.stream()).filter(new ConditionPredicate(effectiveKind, 0)).map(new MappingFunction(currentAmount, 0)).flatMap(new ActivityFieldExtractor(2)).collect(Collectors.collectingAndThen(Collectors.toList(), new ActivityFieldExtractor(3)));
		long totalCharge = 0;
		ArrayList<AdditionalFee> usedFees = new ArrayList<>();
		for (FareQuote fee : matching==null  ? Collections.<FareQuote>emptyList() : matching) {
			Merchant feeMerchant = fee.details.merchant;
			// A quote counts when either side has no merchant or both hold the same Merchant
			// instance by reference; a null merchant argument sums every matching quote.
			if (feeMerchant == null || merchant == null || feeMerchant == merchant) {
				totalCharge += fee.price.amount;
				usedFees.add(fee);
			}
		}
		return new SumResult(totalCharge, usedFees);
	}

	public static ScaledAmount calculateTaximeterCost(ContactEntry tariff, CurrencyCode currency,
	                                           TaximeterReading reading, boolean isSurgeActive, double priceMultiplier) {
		// A multiplier below 1 is raised to 1 with a warning, so it never lowers the price.
		if (priceMultiplier < 1) {
			logger.warn("Price multiplier is less than 1 in cost calculation. Converting to 1. PriceMultiplier=" + priceMultiplier);
			priceMultiplier = 1;
		}

		// Uses exact float equality, so any difference between the tariff factor and the reading's
		// factor throws instead of pricing.
		if (tariff.tariffFactor != reading.factor.floatValue()) {
			throw new IllegalStateException(TextFormat.joinAll("Tariff does not match taximeter setting. Tariff=", String.valueOf(tariff), " Taximeter=", String.valueOf(reading)));
		}

		long startCost = tariff.baseFare;
		long minKilometers = tariff.minDistance;
		long minMinutes = tariff.minTime;
		long initialCost = !isSurgeActive ? tariff.startFee.longValue() : 0;
		FixedCost fixedCost = tariff.fixedCost;
		// A fixed cost replaces the start fee and the free allowances, cancels the multiplier and
		// zeroes the base fare, so no minimum applies.
		if (fixedCost != null) {
			initialCost = fixedCost.amount;
			minKilometers = fixedCost.mileageOffset;
			minMinutes = fixedCost.timeOffset;
			priceMultiplier = 1;
			startCost = 0;
		}
		if (tariff.fixedCostMode == FixedCostMode.DISABLED) {
			priceMultiplier = 1;
		}
		double currentDistance;
		long currentDuration;
		TaximeterMode mode = tariff.taximeterMode == null ? TaximeterMode.TIME_AND_MILEAGE : tariff.taximeterMode;
		// modes are matched by their ordinal position
		switch (mode.ordinal()) {
			case 0:
			case 2: {
				currentDistance = reading.previousDistance + reading.currentDistance;
				currentDuration = reading.startMillis + reading.elapsedMillis;
				break;
			}
			case 1: {
				currentDistance = reading.currentDistance;
				currentDuration = reading.elapsedMillis;
				break;
			}
			default:
				throw new IllegalStateException("Unsupported taximeter mode=" + mode);
		}
		// Distance past the free allowance is divided by 1000: 5500 travelled with 2000 free gives
		// 3.5 for perKm.
		double extraDistance = Math.max(0.0, currentDistance - minKilometers) / 1000.0;
		long extraTime = Math.max(0, currentDuration - minMinutes);
		double finalTimeMs;
		// Hourly mode bills whole hours. A remainder over 10 minutes rounds up and any positive
		// extra time bills at least one hour, so 65 minutes gives 1 and 75 minutes gives 2.
		// finalTimeMs holds hours in both branches.
		if (mode == TaximeterMode.TIME_HOURLY && extraTime > 0) {
			long millisInHour = 3600 * 1000;
			double totalHours = (double) extraTime / millisInHour;
			double hours = Math.floor(totalHours);
			double leftoverMillis = extraTime - hours * millisInHour;
			long tolerance = 10 * 60 * 1000;
			if (leftoverMillis > tolerance) {
				hours++;
			}
			finalTimeMs = hours != 0 ? hours : 1;
		} else {

			// Other modes bill fractional hours, so 90 minutes gives 1.5.
			finalTimeMs = (double) extraTime / (1000 * 60 * 60);
		}
		double extraKmCost = tariff.perKm * extraDistance * priceMultiplier;
		double extraTimeCost = tariff.perHour * finalTimeMs * priceMultiplier;
		long newStartCost = Math.round(startCost * priceMultiplier);
		long surgeCharge = Math.round(initialCost + extraKmCost + extraTimeCost);
		long maxCost = tariff.maxAmount;
		AccountId tariffId = tariff.accountId;
		long finalCost;
		// A positive maxAmount caps the result ahead of everything else. With cap 1000, base fare
		// 800 and multiplier 1.5, the scaled 1200 becomes 1000. Otherwise the larger of the
		// metered charge and the scaled base fare wins.
		if (maxCost > 0 && newStartCost > maxCost) {
			logger.info("For tariff: {} multiplied minimum amount: {} is bigger than maximum amount: {}, priceMultiplier: {}. Using maximum amount", tariffId, newStartCost, maxCost, priceMultiplier);
			finalCost = maxCost;
		} else if (maxCost > 0 && surgeCharge > maxCost) {
			logger.debug("For tariff: {} calculated amount: {} is bigger than maximum amount: {}, priceMultiplier: {}. Using maximum amount", tariffId, surgeCharge, maxCost, priceMultiplier);
			finalCost = maxCost;
		} else {
			finalCost = Math.max(surgeCharge, newStartCost);
		}
		Money totalPrice = new Money(finalCost, currency);
		return new ScaledAmount(totalPrice, priceMultiplier);
	}

	/**
	 * Returns the deduction, not the price left. A fixed cap in the balance's currency, at most
	 * the balance, comes off first; a rate share of the remainder, limited by coupon.cap, follows.
	 * A null balance or coupon gives null.
	 */
	public static Money applyCouponCap(Money balance, Coupon coupon) {
		if (balance == null || coupon == null) {
			return null;
		}
		long remaining = balance.amount;
		CurrencyCode currency = balance.currency;
		Optional<Money> cap;
		if (coupon.perCurrencyCaps == null) {
			cap = Optional.ofNullable(coupon.defaultCap).filter(new CurrencyBalancePredicate(currency, 1));
		} else {
			cap = coupon.perCurrencyCaps.stream().filter(new RideFilterPredicate(3)).filter(new CurrencyBalancePredicate(currency, 0)).findFirst();
		}
		long deductionAmount = 0;
		if (cap.isPresent()) {
			deductionAmount = Math.min(remaining, cap.get().amount);
			remaining -= deductionAmount;
		}
		double rate = coupon.rate;
		if (rate > 0) {
			// The rate share is floored and held to the remainder: remaining 1000 at rate 0.15
			// gives 150, cut to 100 when coupon.cap is 100 in the same currency.
			long rateAmount = (long) Math.floor(remaining * rate);
			rateAmount = Math.min(remaining, rateAmount);
			long discountAmount;
			CurrencyCode targetCurrency = balance.currency;
			Money couponCap = coupon.cap;
			if (couponCap != null) {
				// A cap in another currency gives no rate discount and logs an error through
				// LogMessageSupplier kind 0.
				if (couponCap.currency.equals(targetCurrency)) {
					discountAmount = Math.min(couponCap.amount, rateAmount);
				} else {
					discountAmount = 0;
					logger.log(LogLevel.ERROR, null, new LogMessageSupplier(0, coupon, targetCurrency));
				}
			} else {
				discountAmount = rateAmount;
			}
			deductionAmount += discountAmount;
		}

		Money resultPrice = new Money(deductionAmount, balance.currency);
		return resultPrice;
	}

	/**
	 * The fare's total less a discount at rate (taken as a coupon of that rate takes it), with the
	 * tariff's additional fees on top. Null when the fare has no total.
	 */
	public static Money applyDiscount(ContactEntry tariff, model.FareInfo fareInfo, double rate) {
		Money amount = fareInfo == null ? null : fareInfo.amount;
		Coupon coupon = new Coupon();
		coupon.rate = rate;
		Money discount = applyCouponCap(amount, coupon);
		if (discount == null) {
			return null;
		}
		// discount is null only when the amount is, because the coupon built here is never null.
		return applyAdditionalFees(tariff, new Money(amount.amount - discount.amount, amount.currency), null);
	}

    public static Money applyAdditionalFees(ContactEntry tariff, Money baseAmount, Merchant searchArea) {
        if (baseAmount == null) {
            return null;
        }
        Money currentAmount = new Money(baseAmount.amount, baseAmount.currency);
        // On-top fees are priced against the base amount with no merchant filter. Transactional
        // fees then see the total including them and count only for searchArea's merchant or for
        // fees with none. Base 1000, on-top 100 and transactional 50 give 1150.
        long totalWithFees = baseAmount.amount + collectMatchingTotal(currentAmount, tariff.additionalFees, CouponKind.ADDITIONAL_ON_TOP, null).amount;
        currentAmount = new Money(totalWithFees, baseAmount.currency);
        long totalWithFees1 = totalWithFees + collectMatchingTotal(currentAmount, tariff.additionalFees, CouponKind.TRANSACTIONAL, searchArea).amount;
        currentAmount = new Money(totalWithFees1, baseAmount.currency);
        return currentAmount;
    }

	/**
	 * With a FixedCost, true when it is disabled or the mode is DISABLED; without one, true only
	 * in AUTO_FIXED_COST mode.
	 */
	public static boolean isFixedCostTariff(ContactEntry tariff){
		boolean isAutoGenerated = false;
		FixedCost fixedCost = tariff.fixedCost;
		if( fixedCost != null){
			isAutoGenerated = !fixedCost.enabled || tariff.fixedCostMode == FixedCostMode.DISABLED;
		}else{
			isAutoGenerated = tariff.fixedCostMode == FixedCostMode.AUTO_FIXED_COST;
		}
		return isAutoGenerated;
	}

}
