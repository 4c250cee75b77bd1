/*
 * Drives the dispatch session over a real loopback link to DispatchServer, checking that server
 * messages land in the session's relays and caches and that the app's own messages are well
 * formed. Each test goes through startWith, which repoints the link's settings, restarts it and
 * waits until the session is ready; signIn and signInWithProfile build on it to reach a state with
 * a driver profile. nextSent and the inline polling loops skip the app's other traffic until a
 * message with the wanted id arrives, then decode its fields with MessageCodec.Reader.
 */
package connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;

import app.di.ListenerFunction;
import app.events3.OfferEventHandler;
import app.callback.CallbackAdapter;
import app.data.ServiceType;
import app.model.PayoutRecord;
import app.model.PayoutType;
import app.driver.details.ConfigurableScreen;
import app.driver.details.CreditPresenter;
import app.driver.details.ProfilePresenter;
import app.driver.details.UserInfoPresenter;
import app.navigation.TransitionType;
import app.state2.ProfileAction;
import app.events.BalanceUpdateEvent;
import app.events.LocationStatusModel;
import app.events.OnboardingEvent;
import app.rx.bridge.SingletonHolder;
import app.screen.factory.TopLevelScreenSupplier;
import app.wallet.WalletSection;
import app.data.VehicleUpdate;
import app.data.OrderAdjustment;
import app.data.RatingMessage;
import app.data.OrderEvent;
import app.model.NotificationMessage;
import app.data.OrderCancel;
import app.data.ServiceEvent;
import app.model.ServerTextMessage;
import app.data.ChatSettings;
import app.data.ConfigHolder;
import app.data.ConnectionChange;
import app.data.ConnectionType;
import app.data.ContactDraft;
import app.data.ContactEntry;
import app.data.ContactList;
import app.data.OfferEvent;
import app.data.OrderStatus;
import app.data.OrderUpdate;
import app.data.Transaction;
import app.data.TransactionBatch;
import app.model.CurrencyCode;
import app.model.Money;
import app.data.VehicleData;
import app.events.TimeSettingsEvent;
import app.events.TimeZoneEvent;
import app.model.AccountId;
import app.model.StatsReport;
import app.model.TariffMessage;
import app.payment2.TripSource;
import app.processor.Processor;
import app.session.di.SessionComponents;
import app.model.LocationPacket;
import app.session.SessionManager2;
import com.google.android.gms.location.LocationResult;
import com.lanviren.taxi.driver.DriverApp;
import com.sun.net.httpserver.HttpServer;
import dispatch.DispatchServer;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session's messages, locations and lookups over the link DriverApp starts, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionSyncTest {
    /**
     * Every test reaches the session through the field below, taken from this application when the
     * test instance is built.
     */
    final DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
    final SessionManager2 session = app.getDispatchSession();

    /** Lets the start's dial of the resource's address fail, then points the settings at this machine and starts the link again. */
    void startWith(String servers, String doh) throws InterruptedException {
        ConnectionState state = (ConnectionState) app.getLink().holder.state;
        // Waits until the start's dial, made before the settings below exist, has failed and
        // scheduled a redial with a positive delay.
        DispatchLinkTest.await(() -> state.nextDialDelay > 0);
        // commit writes synchronously, so startLink below reads the new servers and DNS-over-HTTPS
        // endpoint; a null doh is stored as no value, as SharedPreferences treats a null string as
        // a removal.
        app.getSharedPreferences(DriverApp.LINK_PREFS, Context.MODE_PRIVATE).edit().putString("servers", servers).putString("doh", doh).commit();
        // The link's login names the signed-in driver's phone, so the account is set before the
        // link restarts.
        DispatchLinkTest.signIn(app);
        app.startLink();
        // Returns only once the session reports ready, so every caller starts with a logged-in
        // link.
        DispatchLinkTest.await(session::isReady);
    }

    @Test
    public void sessionReadyTheDriversStatusAndTheBalanceReachTheSessionsRelays() throws Exception {
        // A driver whose balance the server does not know yet (anna's data without it): it sends none after the login.
        java.io.File data = java.io.File.createTempFile("drivers", ".properties");
        // Copies the server's driver data without any line starting with anna.balance, so the
        // server sends no balance after the login.
        java.nio.file.Files.write(data.toPath(), java.nio.file.Files.readAllLines(new java.io.File("stubs/dispatch/drivers.properties").toPath())
                .stream().filter(line -> !line.startsWith("anna.balance")).collect(java.util.stream.Collectors.toList()));
        System.setProperty("dispatch.server.drivers", data.getPath());
        try (DispatchServer server = new DispatchServer()) {
            // The property is cleared as soon as the server exists, so only this server is given
            // the trimmed data.
            System.clearProperty("dispatch.server.drivers");
            startWith(server.getHost() + ":" + server.getPort(), null);
            List<Object> wallet = new CopyOnWriteArrayList<>();
            session.walletEvents.rx().subscribe(wallet::add);
            // Before the session-ready message (135) the driver is offline.
            assertEquals(Boolean.FALSE, session.onlineEvents.G());

            // Message id 135 with no fields is what turns onlineEvents true, as the assertion
            // after the wait shows.
            server.push(135, new byte[0]);
            ConnectionChange status = new ConnectionChange();
            status.connection = ConnectionType.ONLINE;
            server.push(status);
            server.push(new TransactionBatch());
            // The empty batch is the single wallet event awaited: the listener subscribed after
            // the login, and no balance was sent before it.
            DispatchLinkTest.await(() -> wallet.size() == 1);
            assertEquals(Boolean.TRUE, session.onlineEvents.G());
            // A status for no order is the driver's own.
            assertEquals(ConnectionType.ONLINE, session.sessionStateSource.G());
            // A batch without transactions leaves no balance.
            assertEquals(Optional.empty(), wallet.get(0));
        }
    }

    @Test
    public void theServersTransactionsOverTheLinkMakeTheBalanceTheLatestOnesAmount() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            startWith(server.getHost() + ":" + server.getPort(), null);
            // Waits for the login's balance so the batch below is handled after it, not before.
            DispatchLinkTest.await(() -> session.balance != null);
            List<Object> wallet = new CopyOnWriteArrayList<>();
            session.walletEvents.rx().subscribe(wallet::add);
            Transaction earlier = new Transaction();
            // A later generation than the login's balance (1).
            earlier.generation = 2L;
            earlier.amount = 1000L;
            earlier.currency = CurrencyCode.EUR;
            earlier.time = 1L;
            // The copy keeps generation 2 and EUR; only amount and time change, so the two differ
            // by time and amount alone.
            Transaction latest = earlier.copy();
            latest.amount = 2500L;
            latest.time = 2L;
            TransactionBatch batch = new TransactionBatch();
            batch.transactions = List.of(earlier, latest);
            server.push(batch);
            DispatchLinkTest.await(() -> wallet.size() == 1);
            // Of the two, the one with the later time (2) gives the balance: 2500 rather than
            // 1000, though both share a generation.
            Money balance = (Money) ((Optional<?>) wallet.get(0)).get();
            assertEquals(Long.valueOf(2500L), balance.amount);
            assertEquals(CurrencyCode.EUR, balance.currency);
            // Another batch of the same generation joins them: the transactions screen opens on all three.
            batch.transactions = List.of(earlier);
            // The same batch object is reused with only the earlier transaction; the session's
            // list then holds 2 + 1 = 3.
            server.push(batch);
            DispatchLinkTest.await(() -> wallet.size() == 2);
            assertEquals(3, session.getTransactionList().size());
        }
    }

    @Test
    public void aDeviceLocationIsSentToTheServerOnceTheSessionIsReady() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            startWith(server.getHost() + ":" + server.getPort(), null);
            Location fix = new Location("fused");
            fix.setLatitude(52.52);
            fix.setLongitude(13.405);
            fix.setTime(1000L);
            // Feeds the fix straight into the callback the app registered, as the fused provider
            // would deliver it.
            app.getLocations().callback.onLocationResult(LocationResult.create(List.of(fix)));

            DispatchServer.Message sent;
            do {
                // Polls up to 5 s per message, discarding the app's other sends; sent ends as null
                // only if the queue stays empty that long.
                sent = server.received.poll(5, TimeUnit.SECONDS);
            } while (sent != null && sent.id != LocationPacket.ID);
            assertTrue(sent != null);
        }
    }

    @Test
    public void theServersHostIsLookedUpThroughTheDnsOverHttpsEndpointItsSettingNames() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free loopback port; a backlog of 0 takes the system
        // default.
        HttpServer doh = HttpServer.create(new InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        try (DispatchServer server = new DispatchServer()) {
            doh.createContext("/dns-query", exchange -> {
                asked.add(exchange.getRequestURI().getQuery());
                // A JSON DNS answer giving the test server's host as the A record of
                // dispatch.test.
                byte[] body = ("{\"Status\":0,\"Answer\":[{\"name\":\"dispatch.test\",\"type\":1,\"TTL\":60,\"data\":\""
                        + server.getHost() + "\"}]}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/dns-json");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            doh.start();
            // dispatch.test can be resolved only through this endpoint, so the session becoming
            // ready inside startWith shows the lookup was used.
            startWith("dispatch.test:" + server.getPort(), "http://" + server.getHost() + ":" + doh.getAddress().getPort() + "/dns-query");
            // Exactly one A query for that name reached the endpoint.
            assertEquals(List.of("name=dispatch.test&type=A"), asked);
        } finally {
            // Stopped in finally with no delay, so the HTTP server ends even when an assertion
            // fails.
            doh.stop(0);
        }
    }

    /** The next message of the id the app sent the server, read as the given message. */
    static <T extends messaging.IncomingMessage> T nextSent(DispatchServer server, T into) throws Exception {
        DispatchServer.Message sent;
        do {
            sent = server.received.poll(5, TimeUnit.SECONDS);
        } while (sent != null && sent.id != into.getId());
        // If no matching message arrives, sent is null and this line throws, failing the test.
        MessageCodec.Reader fields = new MessageCodec.Reader(new ByteArrayInputStream(sent.fields));
        while (fields.in.available() > 0) {
            // Each field starts with a varint key whose upper bits, shifted right by 3, give the
            // field number (key 0x12 gives 2); readField then reads that field's value from the
            // same reader.
            into.readField((int) fields.varint() >>> 3, fields);
        }
        return into;
    }

    /** Signs in over the server and waits for its driver's profile and the app's tariff sync of it; what the app sent so far is set aside. */
    void signIn(DispatchServer server) throws Exception {
        startWith(server.getHost() + ":" + server.getPort(), null);
        // Readiness alone is not enough: the profile and the app's ContactDraft (its tariff sync)
        // must both have come, or they would land after the clear below.
        DispatchLinkTest.await(() -> session.driverProfile != null && server.received.stream().anyMatch(sent -> sent.id == ContactDraft.ID));
        // Clearing the received queue makes later polls see only what the test itself causes.
        server.received.clear();
    }

    /** Signs in over the server, which then sends the tariffs, the settings and the given driver profile; waits for the profile. */
    void signInWithProfile(DispatchServer server, ContactList profile) throws Exception {
        app.appContext();
        signIn(server);
        // The profile from the sign-in; the wait below ends only once the pushed one has replaced
        // it, compared by reference.
        Object own = session.driverProfile;
        pushTariffsAndSettings(server);
        server.push(profile);
        DispatchLinkTest.await(() -> session.driverProfile != own);
    }

    /** The server's active tariff (with a vehicle) and empty settings: what syncTariffs reads beside the profile. */
    static void pushTariffsAndSettings(DispatchServer server) throws Exception {
        TariffMessage active = new TariffMessage();
        ((ConfigHolder) active.tariff).vehicle = new VehicleData();
        server.push(active);
        server.push(new ContactDraft());
    }

    /**
     * A base tariff with the given id and vehicle type; the selection test keeps or drops it by
     * that vehicle type.
     */
    static ContactEntry tariff(String id, String vehicleType) {
        ContactEntry tariff = new ContactEntry();
        tariff.tariffId = id;
        tariff.vehicleType = ChatSettings.of(vehicleType);
        tariff.tariffType = "base";
        return tariff;
    }

    @Test
    public void theServersTariffSettingsAndProfileSelectTheProfilesTariffsOfTheActiveVehicle() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            signIn(server);

            TariffMessage active = new TariffMessage();
            ((ConfigHolder) active.tariff).vehicle = new VehicleData();
            ((ConfigHolder) active.tariff).vehicle.type = ChatSettings.of("car");
            server.push(active);
            ContactDraft settings = new ContactDraft();
            // The settings name only tariff a; the wait below confirms the session holds them
            // before the profile comes.
            settings.tariffIds = new java.util.ArrayList<>(List.of("a"));
            server.push(settings);
            DispatchLinkTest.await(() -> List.of("a").equals(((ContactDraft) session.sessionMessage).tariffIds));
            // Counts the logs so far, so the check after the profile looks only at entries the
            // profile caused.
            int logged = org.robolectric.shadows.ShadowLog.getLogsForTag("SessionManager2").size();
            List<Object> profiles = new CopyOnWriteArrayList<>();
            // skip(1) leaves out the first emission after subscribing, so profiles counts only
            // what the pushed profile brings.
            session.settingsUpdates.rx().skip(1).subscribe(profiles::add);
            ContactList profile = new ContactList();
            // Two car tariffs and one van tariff, against an active vehicle of type car.
            profile.tariffs = List.of(tariff("a", "car"), tariff("b", "car"), tariff("c", "van"));
            profile.minLocationTime = 1000L;
            server.push(profile);
            DispatchLinkTest.await(() -> profiles.size() == 1);
            // The selection's send ends with no error logged: the session hands its callbacks the error consumer first.
            assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("SessionManager2").stream().skip(logged).noneMatch(log -> log.type == android.util.Log.ERROR));

            // The profile is the one type every screen casts it to.
            assertTrue(profiles.get(0) instanceof app.data.DriverProfile);
            // The profile's minLocationTime, 1000, is copied into the session's location reporter.
            assertEquals(1000L, session.locationReporter.minLocationTime);
            // The car's tariff b joins the selection; the van's stays out.
            assertEquals(List.of("a", "b"), nextSent(server, new ContactDraft()).tariffIds);
        }
    }

    @Test
    public void theProfilesDefaultRadiusIsInForceWhileTheDriverSetsNone() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            ContactList profile = new ContactList();
            profile.defaultRadius = 5_000L;
            signInWithProfile(server, profile);
            // The radius screen's save (RadiusEditPresenter 5) reads the profile's default radius.
            session.radius.save(new app.data.WorkingRadiusSettings(0L)).rx().blockingAwait();
            assertEquals(5_000L, session.radius.subject.G());
        }
    }

    @Test
    public void theClockCheckComparesTheSyncWithTheProfilesServerTime() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            ContactList profile = new ContactList();
            long now = System.currentTimeMillis();
            // A server time 4 minutes behind now; the drift asserted below allows 30 s either way
            // for the time the sign-in takes.
            profile.serverTime = now - 4 * 60_000;
            signInWithProfile(server, profile);
            // The main screen's clock warning (DriverMainPresenter.checkSystemTime) reads the drift of that server time.
            assertEquals(4 * 60_000, app.getDriverSession().getClock().drift(), 30_000);
            // The subscription row's clock check (TimeSettingsPresenter): a sync 4 minutes off that the profile's server time shows too is a wrong time in a right zone.
            app.driver.details.TimeSettingsPresenter check = new app.driver.details.TimeSettingsPresenter(app.appContext());
            // Completes the check's time sync with two values four minutes apart, matching the
            // profile's offset.
            check.component.timeSync.complete(now + 4 * 60_000, now);
            // Because the profile's server time shows the same offset, the check reports a
            // time-zone problem type rather than a plain wrong clock.
            assertEquals(TimeZoneEvent.TIMEZONE, check.states.get(TimeSettingsEvent.SHOW_INCORRECT_TYPE));
        }
    }

    @Test
    public void theProfilesStripePayoutOnboardingAndSecondaryActionFlagsReachTheirScreens() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            ContactList profile = new ContactList();
            profile.stripePayoutEnabled = true;
            profile.onboardingCompleted = true;
            profile.showSecondaryAction = true;
            signInWithProfile(server, profile);
            // The wallet lists the Stripe payout (PaymentActionHandler 13), its setup opens out of onboarding mode (SideMenuCallback 1), the profile screen shows its secondary action.
            CreditPresenter wallet = new CreditPresenter(app.appContext(), null);
            wallet.balanceRouter.accounts.e(List.of());
            session.orderEvents.emit(SingletonHolder.INSTANCE);
            // Items are LocationStatusModel entries; one whose status is PAYOUT_STRIPE shows the
            // profile's flag reached the wallet.
            assertTrue(((List<?>) wallet.states.get(BalanceUpdateEvent.SET_ITEMS)).stream()
                    .anyMatch(item -> ((LocationStatusModel) item).status == WalletSection.PAYOUT_STRIPE));
            // The payout setup screen is built through the session components' screen runner, as
            // the app opens it.
            SessionComponents components = (SessionComponents) app.appContext().sessionComponents;
            ConfigurableScreen setup = (ConfigurableScreen) new TopLevelScreenSupplier(components.screens.runner, 25).get();
            setup.getView().clickSubject.e(SingletonHolder.INSTANCE);
            // A click with onboarding completed in the profile sets onboarding mode to false.
            assertEquals(Boolean.FALSE, setup.states.get(OnboardingEvent.SET_ONBOARDING_MODE));
            // A profile presenter built after the profile came reads its secondary-action flag.
            assertTrue(new ProfilePresenter(app.appContext()).secondaryActionShown);
        }
    }

    @Test
    public void theProfilesCurrencyIsTheWalletsWhileNoBalanceIsKnown() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            ContactList profile = new ContactList();
            profile.currency = CurrencyCode.EUR;
            signInWithProfile(server, profile);
            // With no balance the credit screen shows zero in the zone's currency (CreditPresenter.setBalance).
            Money shown = (Money) new CreditPresenter(app.appContext(), null).states.get(BalanceUpdateEvent.SET_BALANCE);
            assertEquals(CurrencyCode.EUR, shown.currency);
        }
    }

    @Test
    public void theProfilesPhotoRequirementReachesUserInfo() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            ContactList profile = new ContactList();
            profile.photoRequired = true;
            signInWithProfile(server, profile);
            // User info tells a driver not yet signed up that a photo is required (UserInfoPresenter's constructor).
            UserInfoPresenter info = new UserInfoPresenter(app.appContext(), null, true, true, false, TransitionType.LEFT_TO_RIGHT, false);
            // viewEvents holds pairs of action and value; the check looks for SHOW_IMAGE_REQUIRED
            // paired with true.
            assertTrue(info.viewEvents.stream().anyMatch(e -> e[0] == ProfileAction.SHOW_IMAGE_REQUIRED && Boolean.TRUE.equals(e[1])));
        }
    }

    @Test
    public void aNewAppContextTakesTheServersOffersAndTheLastOnesProcessorNoLongerFollowsTheSession() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            app.appContext();
            // The processor of the current graph, kept to check that it stops tracking the online
            // state once a new context exists.
            Processor last = app.graph().getProcessor();
            startWith(server.getHost() + ":" + server.getPort(), null);
            // newAppContext replaces the graph, so the processor read from it in the wait below is
            // not the one kept above.
            SessionComponents components = (SessionComponents) app.newAppContext().sessionComponents;
            List<Object> offers = new CopyOnWriteArrayList<>();
            ((TripSource) components.tripSource.get()).offers.rx().subscribe(offers::add);

            // What the server told before (the offer screen reads the profile).
            session.driverProfile = new app.data.DriverProfile();
            // Where the offer screen opens, as the main screen sets it.
            components.screens.runner.host = app.overlayCallbacks;
            OfferEvent offer = new OfferEvent();
            offer.id = 5L;
            server.push(offer);
            // 135 makes the driver online; the new processor must see true while the kept one
            // stays false.
            server.push(135, new byte[0]);
            DispatchLinkTest.await(() -> offers.size() == 1 && Boolean.TRUE.equals(app.graph().getProcessor().core.onlineEvents.subject.getValue()));
            assertEquals(Boolean.FALSE, last.core.onlineEvents.subject.getValue());
        }
    }

    @Test
    public void aTripsLocationStatsGoToTheServerWhenItEnds() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            app.appContext();
            startWith(server.getHost() + ":" + server.getPort(), null);
            List<Object> updates = new CopyOnWriteArrayList<>();
            session.orderUpdates.rx().subscribe(updates::add);
            // A location before the trip: the wait from it to the trip's first is not the trip's.
            Location before = new Location("fused");
            before.setTime(1000L);
            // A fix at 1 s, before the trip starts; the gap from it to the trip's first fix is not
            // counted.
            app.getLocations().callback.onLocationResult(LocationResult.create(List.of(before)));
            OrderUpdate trip = new OrderUpdate();
            trip.orderId = new AccountId(7L);
            trip.status = OrderStatus.TRANSFERRING;
            server.push(trip);
            // The TRANSFERRING update is awaited so the trip has started before its fixes arrive.
            DispatchLinkTest.await(() -> updates.size() == 1);

            Location fix = new Location("fused");
            // Accuracy 250 falls in the from-100-metres count.
            fix.setAccuracy(250f);
            fix.setTime(30_000L);
            app.getLocations().callback.onLocationResult(LocationResult.create(List.of(fix)));
            // The next comes 11.5 s later: the wait, less a second, counts as time without locations.
            Location next = new Location("fused");
            // Accuracy 50 falls in the from-0-metres count; 41 500 − 30 000 = 11 500 ms, and less
            // 1 000 ms gives noLocationsTime 10500.
            next.setAccuracy(50f);
            next.setTime(41_500L);
            app.getLocations().callback.onLocationResult(LocationResult.create(List.of(next)));
            // FINISHED_PAID ends the trip, which makes the app send the StatsReport polled for
            // below.
            trip.status = OrderStatus.FINISHED_PAID;
            server.push(trip);
            DispatchLinkTest.await(() -> updates.size() == 2);

            DispatchServer.Message sent;
            do {
                sent = server.received.poll(5, TimeUnit.SECONDS);
            } while (sent != null && sent.id != StatsReport.ID);
            // Field 1 the account, then each key (2) and its value (3).
            MessageCodec.Reader fields = new MessageCodec.Reader(new ByteArrayInputStream(sent.fields));
            // The first varint is the key of field 1; readLong then takes the account, 7.
            fields.varint();
            assertEquals(7L, fields.readLong());
            java.util.Map<String, String> stats = new java.util.HashMap<>();
            while (fields.in.available() > 0) {
                // The key of field 2 precedes the stat's name; the varint after it is field 3's
                // key, before the value.
                fields.varint();
                String key = fields.readString();
                fields.varint();
                stats.put(key, fields.readString());
            }
            assertEquals("1", stats.get("locationsFrom100MetersCount"));
            assertEquals("1", stats.get("locationFrom0MetersCount"));
            // Values are sent as decimal strings, so each count and the time are compared as text.
            assertEquals("10500", stats.get("noLocationsTime"));
        }
    }

    @Test
    public void theServersRecordsVehicleOrderRatingNotificationAndSessionEventsReachTheSessionsRelays() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            startWith(server.getHost() + ":" + server.getPort(), null);
            SessionComponents components = (SessionComponents) app.newAppContext().sessionComponents;
            components.tripSource.get();
            // The handler registered under 200 is a ListenerFunction; its OFFER listener's owner
            // is the offer handler whose responses relay takes OFFER events.
            ListenerFunction events = (ListenerFunction) session.getCachedConfig().handlers.get(200);
            OfferEventHandler offers = (OfferEventHandler) ((CallbackAdapter) events.listeners.get(ServiceType.OFFER)).owner;
            List<Object> heard = new CopyOnWriteArrayList<>();
            // The five session relays share one list, so their emissions are checked in the order
            // the server pushed them.
            for (relays.EventRelay<?> relay : List.of(session.serverTextEvents, session.vehicleUpdates, session.ratingEvents, session.adjustmentEvents, session.orderCancels)) {
                relay.rx().subscribe(heard::add);
            }
            offers.offerResponses.rx().subscribe(heard::add);
            session.tariffUpdates.rx().subscribe(heard::add);

            server.push(new PayoutRecord("r1", "licence", PayoutType.PAYOUT));
            server.push(new VehicleUpdate());
            server.push(new OrderAdjustment());
            server.push(new RatingMessage());
            server.push(new OrderEvent());
            NotificationMessage note = new NotificationMessage();
            note.title = "Fuel";
            server.push(note);
            OrderCancel cancel = new OrderCancel();
            cancel.orderId = new AccountId(3L);
            cancel.status = OrderStatus.CANCELLED_BY_DRIVER;
            server.push(cancel);
            ServiceEvent event = new ServiceEvent();
            event.kind = ServiceType.OFFER;
            event.payload = "taken";
            server.push(event);
            // A session event of kind 9 (field 1), payload "tariffs" (field 2): the session's tariff updates take it.
            server.push(ServiceEvent.ID, new byte[] {0x08, 0x09, 0x12, 0x07, 't', 'a', 'r', 'i', 'f', 'f', 's'});
            // Nine pushes give seven emissions: the order adjustment and the order event go to
            // state subjects instead of the list.
            DispatchLinkTest.await(() -> heard.size() == 7);

            assertEquals("r1", ((PayoutRecord) heard.get(0)).id);
            // Its type (field 3), which the side menu's and credit screen's payout stores keep records by (PayoutStoreListener 0).
            assertEquals(PayoutType.PAYOUT, ((PayoutRecord) heard.get(0)).type);
            // The record is also kept in the session's orderMap under its id.
            assertTrue(session.orderMap.containsKey("r1"));
            assertTrue(heard.get(1) instanceof VehicleUpdate);
            assertTrue(session.orderStatus.G() instanceof OrderAdjustment);
            // The rating message arrives on its relay converted to a RatingInfo.
            assertTrue(heard.get(2) instanceof actions.RatingInfo);
            assertTrue(session.sessionEvents.G() instanceof OrderEvent);
            assertEquals("Fuel", ((notifications.NotificationEvent) heard.get(3)).title);
            assertTrue(heard.get(4) instanceof OrderCancel);
            assertEquals("taken", heard.get(5));
            // The raw kind-9 event goes to the tariff updates with its payload string, while the
            // OFFER one reached the offer responses.
            assertEquals("tariffs", heard.get(6));
        }
    }

    @Test
    public void anOlderTransactionsPageIsTheServersNextBatchThoughAnotherMessageComesFirst() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            startWith(server.getHost() + ":" + server.getPort(), null);
            List<Object> answers = new CopyOnWriteArrayList<>();
            // The request subscribes for the server's answer before anything is pushed, so both
            // pushes arrive while it waits.
            session.requestTransactions(new model.TransactionsRequest()).rx().subscribe(answers::add);

            ServerTextMessage text = new ServerTextMessage();
            text.text = "Go to the airport";
            server.push(text);
            // The reply is pushed with the request's own message type; the text pushed first is
            // not taken as the answer.
            server.push(new model.TransactionsRequest());
            DispatchLinkTest.await(() -> answers.size() == 1);
            // The transaction page reads the answer as a batch (mappers.Mapper 6).
            assertTrue(answers.get(0) instanceof TransactionBatch);
        }
    }

    /**
     * Builds an envelope whose messages count up from firstId, one per text, so envelope(2, "b",
     * "c") carries ids 2 and 3.
     */
    static protocol.EnvelopeMessage envelope(long firstId, String... texts) {
        protocol.EnvelopeMessage envelope = new protocol.EnvelopeMessage(null);
        envelope.firstId = firstId;
        for (String text : texts) {
            ServerTextMessage message = new ServerTextMessage();
            message.text = text;
            envelope.messages.add(message);
        }
        return envelope;
    }

    @Test
    public void anEnvelopesMessagesAlreadyHandledAreSkippedAndOnesAfterAGapStillHandled() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            startWith(server.getHost() + ":" + server.getPort(), null);
            List<Object> texts = new CopyOnWriteArrayList<>();
            session.serverText.rx().subscribe(texts::add);

            // Ids 1 and 2, then 2 and 3 where 2 repeats, then 10; each of a, b, c and d is handled
            // once and the cursor ends at 10.
            server.push(envelope(1, "a", "b"));
            // Message 2 came again.
            server.push(envelope(2, "b", "c"));
            // Messages 4 to 9 never came.
            server.push(envelope(10, "d"));
            DispatchLinkTest.await(() -> texts.size() == 4);

            assertEquals(List.of("a", "b", "c", "d"), texts);
            // The cursor records the highest id handled, 10, not the count of messages.
            assertEquals(Long.valueOf(10), session.cursorState.lastProcessedId);
            // Messages 1 and 2 came again (as after a reconnect), wholly before the last one handled.
            server.push(envelope(1, "a", "b"));
            server.push(envelope(11, "e"));
            DispatchLinkTest.await(() -> texts.size() == 5);
            assertEquals(List.of("a", "b", "c", "d", "e"), texts);
        }
    }

    @Test
    public void theDriversLastOnlineStatusIsStoredAsTheServerTellsIt() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            app.appContext();
            startWith(server.getHost() + ":" + server.getPort(), null);
            // The app's default preferences file, where the status is stored as the string "true"
            // or "false".
            android.content.SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);

            server.push(135, new byte[0]);
            ConnectionChange status = new ConnectionChange();
            status.connection = ConnectionType.BUSY;
            server.push(status);
            // BUSY counts as online: the stored value becomes "true".
            DispatchLinkTest.await(() -> "true".equals(prefs.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null)));
            // Offline again, as the session ready (135) first told it.
            status.connection = ConnectionType.OFFLINE;
            server.push(status);
            // OFFLINE turns the stored value back to "false".
            DispatchLinkTest.await(() -> "false".equals(prefs.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null)));
        }
    }
}
