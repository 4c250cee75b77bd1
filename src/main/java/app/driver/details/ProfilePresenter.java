/*
 * Drives two screens from one presenter class, picked by kind: a location-permission screen (kind
 * 0) and a driver profile screen (kind 1). Each overridden hook switches on kind, and the untyped
 * fields actionHandler, features and pendingAction hold different types per kind, so each cast is
 * valid only in its own branch. Kind 0 gets its handler and features from its constructor, and as
 * policy events arrive it shows the policy or resolves its TripSession. Kind 1 gets an Adapter and
 * an ActionRunner from inject, which must run before onAction uses them, and routes list taps into
 * flows run through that runner.
 */
package app.driver.details;

import app.accounts.AccountMapper;
import app.adapters.Adapter;
import app.analytics.Analytics;
import app.bridge.MultiWrapper;
import app.bubble.BubbleConfig;
import app.components.ComponentHolder;
import app.context.AppContext;
import app.data.ContactList;
import app.di.holder.DelegateHolder;
import app.dispatch2.ConsumerAdapter;
import app.dispatch2.MessageSync;
import app.dispatch2.ViewModel;
import app.driver3.LogoutHandler;
import app.events.LocationPermissionEvent;
import app.events4.LocationPolicyAction;
import app.events4.LocationPolicyEvent;
import app.events4.ProfileAction;
import app.events4.ProfileEvent;
import app.inject.AppComponent;
import app.doh.ActionHandler;
import app.location.PermissionRunnable;
import app.location.PermissionType;
import app.location.PolicyEvent;
import app.location.TripHost;
import app.location.binding.LocationPermissionBinding;
import app.location.resolver.TripSession;
import app.driver.location.LocationPermissionScreen;
import app.model.AccountRequest;
import app.model.DriverAccount;
import app.mvp.Action;
import app.mvi.ViewHost;
import app.processor.Processor;
import app.profile.ProfileItem;
import app.profile.binding.ProfileBinding;
import app.ui.presenter.ScreenPresenter;
import app.screen.factory.NavigationConsumer;
import app.screen.factory.NavigationSupplier;
import app.services.ServiceHolder;
import app.session.di.ApiService;
import app.session.di.SessionComponents;
import app.state.Message;
import app.state.StateEvent;
import app.strings.Strings;
import app.topup.DispatchRunnable;
import app.ui.clicks.ClickAction;
import app.ui.factory.ActionRunner;
import app.ui.factory.ControllerFactory;
import app.ui.factory.RunnerCallback;
import app.wallet.ComponentFactory;
import app.wrap.Wrapper;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ProfilePresenter extends BaseScreen implements TripHost {
   // 0: location permission screen, 1: driver profile screen
   public final int kind;
   /**
    * Kind 0 stores a TripSession here from its constructor; kind 1 stores an Adapter set by
    * inject, whose delegate supplies the account API.
    */
   public Object actionHandler;
   public boolean secondaryActionShown;
   /**
    * Kind 0 holds the Set of permission types to resolve, which updateFeatures replaces; kind 1
    * holds the ActionRunner set by inject.
    */
   public Object features;
   /**
    * Kind 0 keeps the PermissionRunnable given to requestLocationPermission. Kind 1 keeps the
    * value returned when the account load starts, so a non-null value blocks a second load.
    */
   public Object pendingAction;

   public ProfilePresenter(AppContext context) {
      super(context);
      this.kind = 1;
      // Kind 1 reads the flag from the screen state's driverProfile, which must be a ContactList
      // or the cast throws.
      this.secondaryActionShown = ((ContactList) this.getScreenState().driverProfile).showSecondaryAction;
      // Kind 1 builds ProfileStateEvent and casts each emitted key to app.events.ProfileEvent.
      // Emitting a key of another event type here throws ClassCastException.
      this.actionFactory = new ActionPairFactory(1);
      // The profile list is emitted only here, at construction, and this list order is the order
      // sent with SHOW_PROFILE_ITEMS.
      List items = Arrays.asList(ProfileItem.USER_INFO, ProfileItem.WORK_PROFILE, ProfileItem.VEHICLE_INFO, ProfileItem.DOCUMENTS, ProfileItem.LOGOUT, ProfileItem.DELETE_ACCOUNT);
      this.emit(app.events.ProfileEvent.SHOW_PROFILE_ITEMS, items);
   }

   public ProfilePresenter(AppContext context, Set features, boolean secondaryActionShown) {
      super(context);
      this.kind = 0;
      // Kind 19 builds LocationPermissionStateEvent, matching the LocationPermissionEvent keys
      // this screen emits.
      this.actionFactory = new ActionPairFactory(19);
      // The TripSession gets this presenter as its TripHost, so it can call back into
      // requestLocationPermission and updateFeatures. Its own secondary flag is seeded from the
      // same argument as this presenter's flag.
      TripSession handler = new TripSession(this, this.processor, true);
      this.actionHandler = handler;
      handler.secondaryActionEnabled = secondaryActionShown;
      this.features = features;
      this.secondaryActionShown = secondaryActionShown;
      // ConsumerAdapter kind 6 is registered with the subscriber once per instance, and only by
      // this constructor.
      this.subscriber.register(new ConsumerAdapter(this, 6));
   }

   @Override
   public final void onAction(Action action) {
      switch (this.kind) {
         case 0: {
            // Every action reaching kind 0 must be a LocationPolicyEvent whose type is a
            // LocationPolicyAction.
            int ordinal = ((LocationPolicyAction) ((LocationPolicyEvent) action).type).ordinal();
            if (ordinal == 0) {
               this.navigateBack();
            } else if (ordinal == 1) {
               // When LOCATION_PERMISSION is among the features to resolve, the processor's
               // scheduler requests it; otherwise the view is told to offer turning on the
               // location service.
               if (((Set) this.features).contains(PermissionType.LOCATION_PERMISSION)) {
                  this.processor.scheduler.request();
               } else {
                  this.emit(LocationPermissionEvent.TURN_ON_LOCATION_SERVICE);
               }
            } else if (ordinal == 2) {
               // The acceptance is stored as the string "true" before resolving, so
               // checkLocationPolicy later reads it with Boolean.parseBoolean and skips showing
               // the policy.
               this.processor.prefs.put("locationPolicyAccepted", "true");
               ((TripSession) this.actionHandler).resolve(false);
            } else if (ordinal == 3) {
               // Runs the callback saved by requestLocationPermission, and does nothing if none
               // was saved. It is not cleared here, so another ordinal 3 action runs the same
               // runnable again.
               PermissionRunnable runnable = (PermissionRunnable) this.pendingAction;
               if (runnable != null) {
                  runnable.run();
               }
            }
            return;
         }
         default: {
            // Kind 1 expects app.events4.ProfileEvent actions, a different type from the
            // app.events.ProfileEvent keys it emits.
            ProfileEvent event = (ProfileEvent) action;
            int ordinal = ((ProfileAction) event.type).ordinal();
            if (ordinal == 0) {
               this.navigateBack();
            } else if (ordinal == 1) {
               int config = BubbleConfig.DEFAULT;
               // Ordinal 1 is tracked under a different analytics name from the logout button tap
               // handled in the item branch below.
               Analytics.track("Driver_LogOut_Yes");
               this.processor.subscribeLocation();
            } else {
               vh.b_2 emptyAction = vh.e_2.c;
               if (ordinal == 2) {
                  // load the account only once while a subscription is active
                  if ((Bh.d_2) this.pendingAction == null) {
                     // Relies on inject having stored an Adapter in actionHandler; the api is
                     // reached through the ServiceHolder inside its delegate.
                     Adapter adapter = (Adapter) this.actionHandler;
                     MultiWrapper wrapper = ((DelegateHolder) adapter.source).delegate;
                     AccountRequest request = new AccountRequest();
                     qh.r_2 accountSingle = ((ApiService) (ServiceHolder) wrapper.target).api.getAccount(request);
                     AccountMapper mapper = new AccountMapper(adapter, 22);
                     // The account request passes through AccountMapper kind 22 and
                     // ProfileEventDispatcher kind 0, then DispatchRunnable kind 13 is attached.
                     qh.g_2 accounts = d3.g_2.v(new Eh.k(accountSingle, mapper, 0)).g(new ProfileEventDispatcher(this, 0));
                     DispatchRunnable onTerminate = new DispatchRunnable(this, 13);
                     qh.g_2 observable = d3.g_2.v(new Bh.j_2(accounts, onTerminate, 1));
                     ProfileEventDispatcher onNext = new ProfileEventDispatcher(this, 1);
                     // ProfileEventDispatcher kind 1 and MessageSync kind 16 with this presenter's
                     // logger are passed to o; its result becomes pendingAction, which the null
                     // check above reads.
                     this.pendingAction = (Bh.d_2) observable.o(onNext, new MessageSync(this.logger, 16), emptyAction);
                  }
               } else if (ordinal == 3) {
                  // The item's enum ordinal, not its position in the emitted list, selects the
                  // flow; ordinals above 5 do nothing.
                  int item = ((ProfileItem) event.payload).ordinal();
                  rh.b_2 disposables = this.scheduler;
                  if (item == 0) {
                     ActionRunner runner = (ActionRunner) this.features;
                     DriverAccount account = this.getScreenState().account;
                     // Each flow runs through the ActionRunner from inject, and the handle from
                     // i() is added to this.scheduler with the screen's other handles. Item 0 also
                     // passes the current account from the screen state.
                     disposables.b(runner.run(this, new ComponentFactory(19, runner, account), new NavigationConsumer(runner, 29)).i());
                  } else {
                     boolean showSecondary = this.secondaryActionShown;
                     if (item == 1) {
                        ActionRunner runner = (ActionRunner) this.features;
                        // Items 1 to 3 differ only in ControllerFactory kind 0, 1 or 2 and in the
                        // callback they pass; all three pass the secondary-action flag.
                        disposables.b(runner.run(this, new ControllerFactory(0, runner, showSecondary), new NavigationConsumer(runner, 17)).i());
                     } else if (item == 2) {
                        ActionRunner runner = (ActionRunner) this.features;
                        disposables.b(runner.run(this, new ControllerFactory(1, runner, showSecondary), new RunnerCallback(runner, 1)).i());
                     } else if (item == 3) {
                        ActionRunner runner = (ActionRunner) this.features;
                        disposables.b(runner.run(this, new ControllerFactory(2, runner, showSecondary), new RunnerCallback(runner, 2)).i());
                     } else if (item == 4) {
                        int config = BubbleConfig.DEFAULT;
                        Analytics.track("Driver_LogOut_BtnClick");
                        // The tap only asks for confirmation; the logout steps run when a
                        // ProfileAction with ordinal 1 arrives.
                        this.emit(app.events.ProfileEvent.REQUEST_CONFIRM_LOGOUT);
                     } else if (item == 5) {
                        ActionRunner runner = (ActionRunner) this.features;
                        NavigationSupplier supplier = new NavigationSupplier(runner, 1);
                        NavigationConsumer consumer = new NavigationConsumer(runner, 13);
                        // Item 5 shows a confirmation through the runner's confirmations and
                        // passes the result through ScreenResultFunction kind 16 and d3.n_2 kind
                        // 25. ProfileEventDispatcher kind 3 then receives it.
                        qh.g_2 confirmations = runner.confirmations.confirm(this, supplier, consumer);
                        ScreenResultFunction resultFunction = new ScreenResultFunction(16);
                        qh.g_2 results = d3.g_2.v(new Bh.q_2(confirmations, resultFunction, 1));
                        d3.n_2 resultHandler = new d3.n_2(25);
                        disposables.b(d3.g_2.v(new Bh.n_2(results, resultHandler, 0))
                              .o(new ProfileEventDispatcher(this, 3), vh.e_2.f, emptyAction));
                     }
                  }
               }
            }
            return;
         }
      }
   }

   @Override
   public final void onShow() {
      switch (this.kind) {
         case 0:
            super.onShow();
            this.showActions();
            return;
         default: {
            super.onShow();
            // While kind 1 is shown, ProfileEventDispatcher kind 2 receives each item from
            // settingsUpdates, and its subscriber is added to this.scheduler with the other
            // handles.
            qh.k updates = this.getScreenState().settingsUpdates;
            ProfileEventDispatcher dispatcher = new ProfileEventDispatcher(this, 2);
            Of.c_2 onError = vh.e_2.f;
            Dh.F0_2 updatesSubscriber = new Dh.F0_2(dispatcher, onError);
            updates.f(updatesSubscriber);
            rh.c_2[] subscriptions = {updatesSubscriber};
            this.scheduler.b(subscriptions);
            return;
         }
      }
   }

   @Override
   public void onStateChange(StateEvent event) {
      switch (this.kind) {
         case 0:
            // In kind 0 every state event must be a PolicyEvent; each one rechecks the policy and
            // re-emits the actions.
            this.checkLocationPolicy((PolicyEvent) event);
            return;
         default:
            super.onStateChange(event);
            return;
      }
   }

   @Override
   public void onMessage(Message message) {
      switch (this.kind) {
         case 0:
            this.checkLocationPolicy((PolicyEvent) message);
            return;
         default:
            // Kind 1 ignores messages entirely.
            return;
      }
   }

   @Override
   public boolean isSubScreen() {
      switch (this.kind) {
         case 0:
            // The location-permission screen always reports that it is not a sub-screen.
            return false;
         default:
            return super.isSubScreen();
      }
   }

   @Override
   public final void inject(SessionComponents components) {
      switch (this.kind) {
         case 0:
            // Kind 0 needs nothing injected, because its handler and features come from its
            // constructor.
            return;
         default: {
            AppComponent appComponent = components.appComponent;
            ServiceHolder services = (ServiceHolder) ((ComponentHolder) appComponent.parent.component).serviceHolderProvider.get();
            f3.c_2.e(services);
            MultiWrapper wrapper = new MultiWrapper(services, 14);
            DelegateHolder holder = new DelegateHolder(wrapper);
            Processor sessionProcessor = (Processor) appComponent.processorProvider.get();
            LogoutHandler logoutHandler = new LogoutHandler(sessionProcessor, 3);
            Wrapper logoutWrapper = new Wrapper(logoutHandler);
            // Builds the account adapter from the session's ServiceHolder and a LogoutHandler over
            // the app component's Processor; onAction ordinal 2 later reads the ServiceHolder back
            // through it.
            this.actionHandler = new Adapter(15, holder, logoutWrapper);
            ActionRunner runner = components.navigation.actionRunner();
            f3.c_2.e(runner);
            this.features = runner;
            return;
         }
      }
   }

   public void checkLocationPolicy(PolicyEvent event) {
      Processor processor = this.processor;
      // parseBoolean returns false for a missing value or anything other than "true" (ignoring
      // case), so the policy text is shown until ordinal 2 stores the flag.
      if (!Boolean.parseBoolean(processor.prefs.get("locationPolicyAccepted"))) {
         String policy = (String) processor.component.locationPolicyText.get();
         this.emit(LocationPermissionEvent.SHOW_LOCATION_POLICY, policy);
      } else {
         ((TripSession) this.actionHandler).resolve(false);
      }
      // Runs in both branches, so the features and action buttons are refreshed after every policy
      // check.
      this.showActions();
   }

   public void showActions() {
      // The cast to Set holds only in kind 0; in kind 1, features holds an ActionRunner.
      this.emit(LocationPermissionEvent.SET_FEATURES_TO_RESOLVE, (Set) this.features);
      this.emit(LocationPermissionEvent.UPDATE_PRIMARY_ACTION);
      this.emit(LocationPermissionEvent.SHOW_SECONDARY_ACTION, this.secondaryActionShown);
   }

   @Override
   public void requestLocationPermission(Runnable runnable) {
      // Only a PermissionRunnable can be stored, and any other Runnable throws ClassCastException.
      // The saved runnable waits for a LocationPolicyAction with ordinal 3.
      this.pendingAction = (PermissionRunnable) runnable;
      this.emit(LocationPermissionEvent.SHOW_LOCATION_PERMISSION_INFO);
   }

   @Override
   public boolean updateFeatures(Set features, boolean secondaryActionShown) {
      this.features = features;
      this.secondaryActionShown = secondaryActionShown;
      this.showActions();
      // Always reports the update as handled.
      return true;
   }

   @Override
   public boolean isBlocking() {
      return false;
   }

   @Override
   public final ViewModel buildViewModel(ViewHost host) {
      switch (this.kind) {
         case 0: {
            LocationPermissionScreen viewModel = new LocationPermissionScreen(host, 1);
            LocationPermissionBinding binding = (LocationPermissionBinding) viewModel.binding;
            // The location-permission screen shows the "location" icon and the localized
            // permission title.
            binding.icon.bind("location");
            binding.title.bind(viewModel.localization.getStrings().locationPermissionTitle());
            return viewModel;
         }
         default: {
            ScreenPresenter viewModel = new ScreenPresenter(host, 3);
            Strings strings = viewModel.localization.getStrings();
            ProfileBinding binding = (ProfileBinding) viewModel.binding;
            binding.progress.setVisible(false);
            // The close button uses the CROSS icon, and ClickAction kind 29 handles its taps.
            binding.navigationIcon.bind(viewModel.icons.getIcon("CROSS"));
            binding.title.bind(strings.profileTitle());
            binding.navigationButton.setOnClick(new ClickAction(viewModel, 29));
            return viewModel;
         }
      }
   }
}
