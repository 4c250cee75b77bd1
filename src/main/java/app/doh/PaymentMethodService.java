package app.doh;

import app.model.AccountId;
import qh.ResultValue;

/** Loads an account's card payment methods; native tells whether the device's own wallet pays. */
public interface PaymentMethodService {
   ResultValue load(AccountId accountId, boolean nativePay);
}
