/*
 * Shows the post-trip rating screen for one ChatConversation and sends the chosen rating. onShow
 * emits the current rating and a payment receipt summary. onAction either leaves, opens a
 * follow-up screen through the ActionRunner, or sends the rating and then updates the cached
 * order. inject must run before onAction, since orderSource and actionRunner are set only there.
 */
package app.driver.details;

import app.api.ApiCall;
import app.cache.OrderCache;
import app.cache.OrderCacheUpdater;
import app.commands.RatingAction;
import app.context.AppContext;
import app.data.TripRequest;
import app.dispatch2.MessageSync;
import app.dispatch2.ViewModel;
import app.loaders.CacheLoader;
import app.model.AccountId;
import app.model.PaymentSummary;
import app.mvp.Action;
import app.mvi.ViewHost;
import app.map.view.OrderSource;
import app.rating.RatingViewAction;
import app.rating.RatingViewEvent;
import app.rating.binding.RatingBinding;
import app.rating.service.RatingService;
import app.rating.strings.RatingStrings;
import app.rating.ui.RatingViewModel;
import app.receipt.ReceiptSummary;
import app.repository.RatingRepository;
import app.session.di.ApiService;
import app.session.di.SessionComponents;
import app.ui.factory.ActionRunner;
import app.ui.factory.RunnerCallback;
import app.ui.factory.ScreenFactory;
import app.order.ChatConversation;
import app.driver.details.FunctionAdapter;
import logging.Logger2;

public final class TripRatingPresenter extends BaseScreen {
   /**
    * Starts at 0 and is replaced by the driver's pick; onShow re-emits it so the view shows the
    * last selection.
    */
   public int rating = 0;
   public OrderSource orderSource;
   public ActionRunner actionRunner;
   public final ChatConversation trip;

   public TripRatingPresenter(AppContext context, ChatConversation trip) {
      super(context);
      this.trip = trip;
      // Kind 0 pairs RatingAction keys with payloads as RatingEvent, matching the keys emitted in
      // onShow.
      this.actionFactory = new ActionPairFactory(0);
   }

   @Override
   public final void onAction(Action action) {
      RatingViewEvent event = (RatingViewEvent) action;
      int ordinal = ((RatingViewAction) event.type).ordinal();
      // Ordinal 0 skips all of this, sets stage 1 and navigates back.
      if (ordinal != 0) {
         Of.d_2 errorFilter = vh.e_2.g;
         rh.b_2 disposables = this.scheduler;
         Logger2 log = this.logger;
         ChatConversation currentTrip = this.trip;
         if (ordinal != 1) {
            if (ordinal == 2) {
               this.stage = 1;
               // The payload must be a non-null Integer, since unboxing it into rating throws on
               // null.
               Integer selectedRating = (Integer) event.payload;
               this.rating = selectedRating;
               OrderSource source = this.orderSource;
               AccountId accountId = currentTrip.getOrder().accountId;
               RatingRepository repository = source.repository;
               RatingService ratingService = repository.ratingService;
               // The request carries only the account id, the rating and a null comment.
               TripRequest request = new TripRequest();
               request.accountId = accountId;
               request.rating = selectedRating;
               request.comment = null;
               ApiService apiService = ratingService.apiService;
               ApiCall call = new ApiCall(11, apiService, request);
               // After the rating call, the order for the same account is loaded through
               // CacheLoader kind 10 and written back with OrderCacheUpdater. MessageSync kind 15
               // and the vh.e_2.g filter are attached next, and finally TripStateRunnable kind 1,
               // which navigates back.
               qh.a_2 sendRating = d3.g_2.t(new zh.e_2(call, 2));
               OrderCache cache = repository.orderCache;
               CacheLoader loader = new CacheLoader(10, cache, accountId);
               qh.g_2 cached = d3.g_2.v(new Bh.f_2(loader, 1)).h(new d3.n_2(17));
               OrderCacheUpdater updater = new OrderCacheUpdater(cache, 0);
               qh.g_2 updated = d3.g_2.v(new Bh.j_2(cached, updater, 0));
               d3.l completion = new d3.l(18);
               qh.a_2 chain = sendRating.d(d3.g_2.t(new Bh.p_2(0, updated, completion)));
               qh.a_2 logged = chain.h(new MessageSync(log, 15));
               qh.a_2 safe = d3.g_2.t(new Bh.p_2(7, logged, errorFilter));
               TripStateRunnable onFinish = new TripStateRunnable(this, 1);
               disposables.b(d3.g_2.t(new Lg.b_2(safe, onFinish, 1)).i());
               return;
            }
         } else if (this.connectionChecker.isConnected(this)) {
            ActionRunner runner = this.actionRunner;
            qh.a_2 completable = runner.run(this, new ScreenFactory(runner, currentTrip, 4), new RunnerCallback(runner, 14));
            qh.a_2 logged = completable.h(new MessageSync(log, 14));
            qh.a_2 safe = d3.g_2.t(new Bh.p_2(7, logged, errorFilter));
            TripStateRunnable onComplete = new TripStateRunnable(this, 0);
            Of.c_2 onError = vh.e_2.f;
            Bh.B_2 observer = new Bh.B_2(2, onError, onComplete);
            safe.j(observer);
            disposables.b(observer);
            return;
         }
         // Ordinals above 2 are ignored.
         return;
      }
      this.stage = 1;
      this.navigateBack();
   }

   @Override
   public final void onShow() {
      super.onShow();
      this.emit(RatingAction.SHOW_RATING, this.rating);
      ChatConversation currentTrip = this.trip;
      int paymentState = FunctionAdapter.getPaymentState(currentTrip);
      PaymentSummary summary;
      ReceiptSummary receipt = new ReceiptSummary(paymentState, currentTrip.getPaymentType(), currentTrip.getStatus(), currentTrip.isPaid(),
            (summary = currentTrip.receipt.getSummary()) == null ? null : summary.amount);
      this.emit(RatingAction.SHOW_PAYMENT_STATUS, receipt);
   }

   @Override
   public final void inject(SessionComponents components) {
      // These two fields are set only here, and both rating branches of onAction depend on them.
      this.orderSource = components.getOrderSource();
      ActionRunner runner = components.navigation.actionRunner();
      f3.c_2.e(runner);
      this.actionRunner = runner;
   }

   @Override
   public final ViewModel buildViewModel(ViewHost host) {
      RatingViewModel viewModel = new RatingViewModel(host, 6);
      RatingBinding binding = (RatingBinding) viewModel.binding;
      binding.toolbar.setVisible(false);
      binding.toolbar.setEnabled(false);
      RatingStrings strings = viewModel.getRatingStrings();
      binding.title.bind(strings.title());
      binding.firstTag.setLabel(strings.firstTag());
      binding.secondTag.setLabel(strings.secondTag());
      binding.thirdTag.setLabel(strings.thirdTag());
      binding.fourthTag.setLabel(strings.fourthTag());
      binding.fifthTag.setLabel(strings.fifthTag());
      binding.comment.setHint(strings.commentHint());
      // The comment accepts 0 to 250 characters of any kind, newlines included, because [\s\S]
      // matches everything; a 251-character comment fails.
      binding.comment.validator.setPattern("^[\\s\\S]{0,250}$");
      binding.subtitle.bind(viewModel.localization.getStrings().ratingSubtitle());
      binding.submitButton.bind(strings.submit());
      return viewModel;
   }
}
