package com.lanviren.taxi.android.presentation.creditcards;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.lanviren.taxi.driver.R;

import B7.CardStatus;
import app.doh.EntryStore;
import app.model.AccountId;
import app.payment.CardFormPresenter;
import app.payment.CardFormView;
import app.payment.CardHost;
import app.payment.FormField;
import app.payment3.CardInfo;
import app.payment3.CardListItem;
import app.repository.CardOperation;
import app.screen.OperationListScreen;
import app.session.di.SessionComponents;
import app.util.lazy.LazyValue;
import cards.CardDetails;
import controllers.BaseActivity;

import java.util.UUID;

/**
 * The add-card screen, showing the screen the runner keeps for it (the card top-up's accounts that need a card).
 * Its parts are made on first use (StateSelector reads them); they are set when the screen is put together. The card form runs while the screen is started; its scan button opens the card scanner, whose
 * number goes back into the form. Add card keeps the card typed among the accepted cards of the first card account the
 * screen lists (the top-up takes it from there; its payment asks for the card's CVV) and ends the screen.
 */
public class AddCreditCardActivity extends BaseActivity implements CardHost {
    static final int SCAN_CARD = 1;

    public LazyValue titleWidget;
    public LazyValue inputWidget;
    public LazyValue cardFormWidget;
    public LazyValue firstButtonWidget;
    public LazyValue secondButtonWidget;
    public LazyValue listWidget;
    public CardFormPresenter form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_credit_card);
        form = new CardFormPresenter(new CardFormView(field(R.id.card_form_number), field(R.id.card_form_expiry),
                field(R.id.card_form_cvv), field(R.id.card_form_holder), field(R.id.card_form_house),
                field(R.id.card_form_street), field(R.id.card_form_postal), field(R.id.card_form_city),
                field(R.id.card_form_region), field(R.id.card_form_country), field(R.id.card_form_email)));
        findViewById(R.id.card_form_scan).setOnClickListener(v -> startActivityForResult(form.scanIntent(this), SCAN_CARD));
        findViewById(R.id.card_form_add).setOnClickListener(v -> addCard());
    }

    private void addCard() {
        OperationListScreen kept = (OperationListScreen) getScreen();
        String number = form.view.cardNumberField.editText.getText().toString().replace(" ", "");
        AccountId account = kept.operations == null || kept.operations.isEmpty() ? null : (AccountId) kept.operations.get(0);
        CardListItem card = new CardListItem(new CardInfo(UUID.randomUUID().toString(), account, null,
                number.substring(Math.max(0, number.length() - 4)), CardStatus.ACCEPTED), null, null);
        card.data = new CardDetails(card.getBrandLabel(), null, true);
        new CardOperation(((EntryStore) ((SessionComponents) kept.hub.sessionComponents).root.entryStore.get()).cards, card, 3).run();
        kept.onEvent(null);
    }

    private FormField field(int id) {
        return new FormField((EditText) findViewById(id));
    }

    @Override
    protected void onStart() {
        super.onStart();
        form.onStart();
    }

    @Override
    protected void onStop() {
        form.onStop();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_CARD) {
            form.onScanResult(resultCode, data);
        }
    }
}
