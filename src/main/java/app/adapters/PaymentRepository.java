package app.adapters;

import app.model.Money;
import app.payment.ChatEventSource;
import app.payment3.CardListItem;

import java.util.Optional;

/**
 * The wallet's payment repository, in the two shapes the credit screen builds. The first holds
 * the wallet registry and the provider account stores a top-up is paid through; the second,
 * built on the first, adds the driver's payment services and the session's chat repository.
 */
public final class PaymentRepository {
    /** The wallet registry (first shape), under both names its readers use. */
    public final Object source;
    public final Object registry;
    public final Object methodService;
    public final Object dohClient;
    public final Object requestBuilder;
    public final Object keyGenerator;
    public final Object[] accountStores;
    public final Object settings;
    public final Object driverServices;
    /** Second shape: the driver's payment services, the chat repository and the first repository. */
    public final Object paymentServices;
    public final Object chatRepository;
    public final Object walletRepository;
    /** The card list and the payment data source, where the builder gives them. */
    public Object cardList;
    public Object dataSource;

    public PaymentRepository(Object walletRegistry, Object methodService, Object dohClient, Object requestBuilder,
            Object keyGenerator, Object backgroundClient, Object resolver, Object mobileMoneyStore, Object accountLookup,
            Object fawryStore, Object rahalStore, Object settings, Object driverServices) {
        this.source = walletRegistry;
        this.registry = walletRegistry;
        this.methodService = methodService;
        this.dohClient = dohClient;
        this.requestBuilder = requestBuilder;
        this.keyGenerator = keyGenerator;
        this.accountStores = new Object[] {backgroundClient, resolver, mobileMoneyStore, accountLookup, fawryStore, rahalStore};
        this.settings = settings;
        this.driverServices = driverServices;
        this.paymentServices = null;
        this.chatRepository = null;
        this.walletRepository = null;
    }

    public PaymentRepository(Object paymentServices, Object chatRepository, PaymentRepository walletRepository,
            Object configChecker, Object clientLocator, Object clientFormatter, Object resolverFormatter,
            Object handlerLocator, Object fetcherChecker, Object cacheChecker, Object relayFormatter) {
        this.source = walletRepository.source;
        this.registry = walletRepository.registry;
        this.methodService = configChecker;
        this.dohClient = clientLocator;
        this.requestBuilder = walletRepository.requestBuilder;
        this.keyGenerator = walletRepository.keyGenerator;
        this.accountStores = new Object[] {clientFormatter, resolverFormatter, handlerLocator, fetcherChecker, cacheChecker, relayFormatter};
        this.settings = walletRepository.settings;
        this.driverServices = walletRepository.driverServices;
        this.paymentServices = paymentServices;
        this.chatRepository = chatRepository;
        this.walletRepository = walletRepository;
    }

    /**
     * The fee of a top-up of amount for the request (paid with card, if any): the backend's fees of its method, as the
     * fee rule (app.doh.ActionHandler 26) takes them on the amount; with no amount yet, or no payment calls, it is empty.
     */
    public qh.r_2<Object> prepareTopUp(ChatEventSource request, Money amount, CardListItem card) {
        if (amount == null || !(dataSource instanceof registry.PaymentDataSource)) {
            return qh.r_2.f(Optional.empty());
        }
        reactive.ResultSource fees = ((registry.PaymentDataSource) dataSource).service.client.api.topUpFees(request);
        return qh.r_2.from(fees.rx().map(transaction -> new app.doh.ActionHandler(amount, 26).apply(transaction)));
    }

    /** The wallet amount the top-up screen shows for the request (paid with card, if any): the amount it was opened with. */
    public reactive.ResultStream observe(ChatEventSource request, Money wallet, CardListItem card) {
        return reactive.ResultStream.of(io.reactivex.rxjava3.core.Observable.<Object>just(wallet));
    }

    /**
     * The Pix payment details of a top-up order. The details come with the provider's page, not
     * before, so the answer is empty; likewise for Fawry.
     */
    public reactive.ResultSource loadPixDetails(String orderId, Object methods, Money amount) {
        return reactive.ResultSource.of(io.reactivex.rxjava3.core.Single.<Object>just(Optional.empty()));
    }

    public reactive.ResultSource loadFawryDetails(String orderId, Object methods, Money amount) {
        return reactive.ResultSource.of(io.reactivex.rxjava3.core.Single.<Object>just(Optional.empty()));
    }
}
