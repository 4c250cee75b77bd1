// Stand-in for the dispatch server: a loopback socket server speaking the app's message codec (groups of protobuf-style fields, one per message id),
// holding its drivers in stubs/dispatch/drivers.properties.
package dispatch;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Listens on this machine only, on the port the "dispatch.server.port" setting names (0: any free
 * port). Each frame is a varint length and one message: a start-group tag whose field number is
 * the message id, the message's fields, and the matching end-group tag. A driver's login (id 1311)
 * is answered with a login response (id 129: success, a new session token and the account id) for the driver whose
 * phone the login names (refused when it names none of its data file's),
 * then what the session waits for: the driver's tariff (144, with his vehicle and support contacts), companies (1323), the documents he
 * still has to hand in (1330), settings (408: activated or not), profile (405: its tariff, the server's time, the currency,
 * the company, a subscription, whether the driver may edit his vehicle and documents, his channels) and settings (1329: SOS numbers, minimal deposit, channels, heatmap, drivers nearby, levels)
 * and, when his data names them, his levels (1331) and subscription (1333).
 * It answers the time sync (1310: its time), the job history's pages (1321, from the data file's jobs), the transactions' older generation (1320, its transactions),
 * the driver's status request (1324 with 1325: refused for a balance under the minimal deposit, else set and
 * told with a 610 as well), the heatmap (1326 with 1327: the data file's points, valid its ttl) and the drivers
 * nearby subscription (1328, sent back as held), the driver's answers to the offers pushed (1304: answerOffer) and his
 * order status requests (1304, walkOrder) and a payout record he replaces (145: it takes the place of his record with its id,
 * and his profile, 405, is sent again naming it); a ping (id 1) is sent back as it came, which keeps the link from going idle.
 * A test or a try pushes messages with push and reads what the app sent from received.
 */
public final class DispatchServer implements AutoCloseable {
    public static final int PING = 1;

    public final BlockingQueue<Message> received = new LinkedBlockingQueue<>();
    private final ServerSocket socket;
    private volatile OutputStream out;
    /** The drivers the data file holds. */
    public final java.util.Properties drivers = new java.util.Properties();
    /** The driver a test signs in as (named, else the data file's first) until a login names another's phone; his state as the server keeps it. */
    public volatile String driver;
    public volatile app.data.ConnectionType state = app.data.ConnectionType.OFFLINE;
    /** How far the server's clock is ahead of this machine's, in ms. */
    public volatile long clockOffset;
    /** The drivers nearby subscription the driver holds (none: off). */
    public volatile repository.DriversControlRequest driversSubscription;
    /** The driver's profile as last sent. */
    private app.data.DriverProfile profile;
    private final connection.MessageCodec requests = new connection.MessageCodec()
            .register(G9.TimeSyncRequest.ID, G9.TimeSyncRequest::new)
            .register(repository.DriverStateRequest.ID, repository.DriverStateRequest::new)
            .register(model.HeatmapRequest.ID, model.HeatmapRequest::new)
            .register(repository.DriversControlRequest.ID, repository.DriversControlRequest::new)
            .register(model.JobsRequest.ID, model.JobsRequest::new)
            .register(model.TransactionsRequest.ID, model.TransactionsRequest::new)
            .register(app.model.OrderRequest.ID, () -> new app.model.OrderRequest(null))
            .register(app.model.PayoutRecord.ID, app.model.PayoutRecord::new)
            .register(app.model.LoginRequest.ID, app.model.LoginRequest::new);

    /** A message as it travels: its id and its encoded fields. */
    public static final class Message {
        public final int id;
        public final byte[] fields;

        public Message(int id, byte[] fields) {
            this.id = id;
            this.fields = fields;
        }
    }

    public DispatchServer() throws IOException {
        this(null);
    }

    /** A server for the driver named (null: the data file's first): the one a test signs in as. */
    public DispatchServer(String driver) throws IOException {
        try (InputStream data = new java.io.FileInputStream(System.getProperty("dispatch.server.drivers", "stubs/dispatch/drivers.properties"))) {
            drivers.load(data);
        }
        this.driver = driver != null ? driver : drivers.getProperty("drivers").split(",")[0].trim();
        int port = Integer.getInteger("dispatch.server.port", 0);
        socket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::serve, "dispatch-server");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public String getHost() {
        return socket.getInetAddress().getHostAddress();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket driver = socket.accept()) {
                out = driver.getOutputStream();
                DataInputStream in = new DataInputStream(driver.getInputStream());
                boolean loggedIn = false;
                while (true) {
                    int length = readVarint(in);
                    if (length < 0) {
                        break;
                    }
                    byte[] frame = new byte[length];
                    in.readFully(frame);
                    Message message = decode(frame);
                    received.add(message);
                    if (message.id == PING) {
                        push(PING, message.fields);
                    } else if ((loggedIn ? message.id != app.model.LoginRequest.ID : message.id == app.model.LoginRequest.ID) && requests.types.containsKey(message.id)) {
                        ByteArrayOutputStream framed = new ByteArrayOutputStream();
                        writeVarint(framed, frame.length);
                        framed.write(frame);
                        messaging.IncomingMessage request = requests.read(new java.io.ByteArrayInputStream(framed.toByteArray()));
                        if (loggedIn) {
                            answer(request);
                        } else {
                            loggedIn = login(((app.model.LoginRequest) request).phone);
                        }
                    }
                }
            } catch (IOException closed) {
                // The driver went away or the server was closed; wait for the next driver.
            } finally {
                out = null;
            }
        }
    }

    /** Whether the driver's balance reaches the minimal deposit (his data file's), as going online and an accept need. */
    private boolean hasCredit() {
        return Double.parseDouble(field("balance")) >= Double.parseDouble(field("minimalDeposit"));
    }

    private String field(String name) {
        return drivers.getProperty(driver + "." + name, "").trim();
    }

    /** A data file value's comma-separated items, trimmed, the empty ones left out. */
    private static java.util.List<String> items(String value) {
        java.util.List<String> items = new java.util.ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    /** Lets in the driver whose phone the login names, if the data file holds him, and sends what his session waits for. */
    private boolean login(String phone) throws IOException {
        app.model.LoginResponse login = new app.model.LoginResponse();
        for (String name : items(drivers.getProperty("drivers"))) {
            if (phone != null && phone.replace(" ", "").equals(drivers.getProperty(name + ".phone", "").replace(" ", ""))) {
                driver = name;
                login.success = true;
            }
        }
        login.token = login.success ? java.util.UUID.randomUUID().toString() : null;
        login.account = login.success ? new app.model.AccountId(Long.parseLong(field("id"))) : null;
        push(login);
        if (!login.success) {
            return false;
        }
        app.model.TariffMessage tariff = new app.model.TariffMessage();
        tariff.details = field("tariff");
        ((app.data.ConfigHolder) tariff.tariff).vehicle = new app.data.VehicleData();
        app.data.VehicleData vehicle = ((app.data.ConfigHolder) tariff.tariff).vehicle;
        vehicle.type = app.data.ChatSettings.of(field("vehicleType"));
        vehicle.plate = field("vehiclePlate");
        vehicle.model = field("vehicleModel");
        vehicle.color = field("vehicleColor");
        vehicle.vin = field("vehicleVin");
        vehicle.licence = field("vehicleLicence");
        if (!field("vehicleRegistered").isEmpty()) {
            vehicle.createdAt = java.time.LocalDate.parse(field("vehicleRegistered")).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        }
        vehicle.supportPhone = field("supportPhone");
        vehicle.supportEmail = field("supportEmail");
        push(tariff);
        app.messages.CompaniesMessage companies = new app.messages.CompaniesMessage();
        companies.companies.companies = new java.util.ArrayList<>(items(field("companies")));
        push(companies);
        app.messages.DocumentsMessage documents = new app.messages.DocumentsMessage();
        for (String document : items(field("documents"))) {
            documents.documents.add(new app.data.PayoutRecord(document, null, false));
        }
        push(documents);
        app.data.ContactDraft settings = new app.data.ContactDraft();
        settings.registered = Boolean.parseBoolean(field("activated"));
        boolean demo = Boolean.parseBoolean(field("demo"));
        if (!demo) {
            push(settings);
        }
        profile = new app.data.DriverProfile();
        app.data.ContactEntry entry = new app.data.ContactEntry();
        entry.tariffId = field("tariff");
        entry.vehicleType = app.data.ChatSettings.of(field("vehicleType"));
        entry.tariffType = field("tariffType");
        profile.tariffs = new java.util.ArrayList<>(java.util.List.of(entry));
        profile.serverTime = System.currentTimeMillis() + clockOffset;
        profile.currency = app.model.CurrencyCode.valueOf(field("currency"));
        profile.showSecondaryAction = Boolean.parseBoolean(field("profileEditable"));
        profile.defaultRadius = field("radius").isEmpty() ? null : Long.valueOf(field("radius"));
        profile.channels = channels();
        if (!companies.companies.companies.isEmpty()) {
            profile.company = new model.CompanyInfo();
            profile.company.name = (String) companies.companies.companies.get(0);
        }
        profile.subscription = Boolean.parseBoolean(field("subscription"));
        profile.transferTarget = field("transferAccount").isEmpty() ? null : field("transferAccount");
        profile.stripePayoutEnabled = Boolean.parseBoolean(field("stripePayout"));
        String[] payout = field("payout").split(" ", 2);
        profile.payouts = payout.length < 2 ? null : new java.util.ArrayList<>(java.util.List.of(new app.model.PayoutRecord(payout[0], payout[1], app.model.PayoutType.PAYOUT)));
        push(profile);
        if (demo) {
            // A demo account's mode (1305) follows the profile it goes with; the settings after it let the sign-in go on.
            push(new app.data.SessionInfo(app.data.AccountMode.DEMO));
            push(settings);
        }
        model.DriverSettings driverSettings = new model.DriverSettings();
        driverSettings.setSosPhones(items(field("sos")));
        driverSettings.setMinimalDeposit(Double.parseDouble(field("minimalDeposit")));
        driverSettings.setChannels(Boolean.parseBoolean(field("channels")));
        driverSettings.setHeatmapEnabled(Boolean.parseBoolean(field("heatmap")));
        driverSettings.setDriversControlEnabled(Boolean.parseBoolean(field("driversNearby")));
        driverSettings.setOnboardingEnabled(Boolean.parseBoolean(field("levels")));
        push(driverSettings);
        sendBalance();
        pushLevels();
        pushSubscription();
        return true;
    }

    /**
     * The page of the driver's past jobs the request asks for (-1 the latest), from the data file's jobs ("id status time",
     * oldest first, jobs.pageSize a page): the answer names its page, none when the driver has no jobs.
     */
    private model.JobsRequest jobs(model.JobsRequest request) {
        java.util.List<String> jobs = items(field("jobs"));
        int size = Integer.parseInt(drivers.getProperty("jobs.pageSize", "2").trim());
        long pages = (jobs.size() + size - 1) / size;
        model.JobsRequest page = new model.JobsRequest();
        page.generation = pages == 0 ? null : request.generation == null || request.generation < 0 ? pages - 1 : request.generation;
        for (int i = page.generation == null ? 0 : (int) (page.generation * size); page.generation != null && i < Math.min(jobs.size(), (page.generation + 1) * size); i++) {
            String[] job = jobs.get(i).split(" ");
            app.order.ChatConversation conversation = new app.order.ChatConversation(new app.model.Account(new app.model.AccountId(Long.parseLong(job[0]))), new java.util.ArrayList<>());
            conversation.setStatus(app.data.OrderStatus.valueOf(job[1]), Long.parseLong(job[2]));
            page.jobs.add(conversation);
        }
        return page;
    }

    /**
     * The generation of the driver's transactions the request asks for (1320, answered with the request naming it):
     * generation 0, the one before the balance's, holds the data file's transactions ("amount time-in-ms" comma-separated,
     * in the currency's minor units); others none.
     */
    private model.TransactionsRequest transactions(model.TransactionsRequest request) {
        model.TransactionsRequest answer = new model.TransactionsRequest();
        answer.generation = request.generation;
        app.data.TransactionBatch batch = answer.batch;
        batch.transactions = new java.util.ArrayList<>();
        for (String item : Long.valueOf(0L).equals(request.generation) ? items(field("transactions")) : java.util.List.<String>of()) {
            app.data.Transaction transaction = new app.data.Transaction();
            transaction.generation = 0L;
            transaction.currency = app.model.CurrencyCode.valueOf(field("currency"));
            transaction.amount = Long.parseLong(item.split(" ")[0]);
            transaction.time = Long.parseLong(item.split(" ")[1]);
            batch.transactions.add(transaction);
        }
        return answer;
    }

    /** The channels the driver may work in, as his profile names them (none: null). */
    private java.util.ArrayList<Object> channels() {
        java.util.ArrayList<Object> channels = new java.util.ArrayList<>();
        for (String channel : items(field("channelNames"))) {
            channels.add(new G9.S1_2(channel));
        }
        return channels.isEmpty() ? null : channels;
    }

    /** The driver's balance (265): one transaction of the data file's balance, in the currency's minor units (none: not sent). */
    private void sendBalance() throws IOException {
        if (field("balance").isEmpty()) {
            return;
        }
        app.data.Transaction balance = new app.data.Transaction();
        balance.generation = 1L;
        balance.currency = app.model.CurrencyCode.valueOf(field("currency"));
        balance.amount = new java.math.BigDecimal(field("balance")).movePointRight(java.util.Currency.getInstance(field("currency")).getDefaultFractionDigits()).longValue();
        balance.time = System.currentTimeMillis();
        app.data.TransactionBatch batch = new app.data.TransactionBatch();
        batch.transactions = new java.util.ArrayList<>(java.util.List.of(balance));
        push(batch);
    }

    /**
     * The driver's levels (1331) when his data names them: "ladder" a level each (number, points, minimal rating,
     * hours, trips, maximal cancellation rate), "ladderStanding" his level, rating, hours, trips, cancellation rate
     * and the days his level still holds.
     */
    private void pushLevels() throws IOException {
        if (field("ladder").isEmpty()) {
            return;
        }
        model.LevelsMessage levels = new model.LevelsMessage();
        levels.setLevels(java.util.Arrays.asList(field("ladder").split(",")));
        String[] standing = field("ladderStanding").split("\\s+");
        levels.setCurrentLevel(Integer.valueOf(standing[0]));
        levels.setRating(Double.parseDouble(standing[1]));
        levels.setOnlineHours(Integer.parseInt(standing[2]));
        levels.setCompletedTrips(Long.parseLong(standing[3]));
        levels.setCancellationRate(Double.parseDouble(standing[4]));
        levels.setDeadline(System.currentTimeMillis() + clockOffset + Long.parseLong(standing[5]) * 86_400_000L);
        push(levels);
    }

    /**
     * The driver's subscription (1333) when his data names its plan: "subscriptionPlan" its schedule plan (days, price in
     * minor units, currency), "subscriptionDays" the days it still holds, its credits and the scheduled orders it still allows.
     */
    private void pushSubscription() throws IOException {
        if (field("subscriptionPlan").isEmpty()) {
            return;
        }
        model.SubscriptionMessage subscription = new model.SubscriptionMessage();
        subscription.setSchedulePlan(field("subscriptionPlan"));
        subscription.setExpiresAt(System.currentTimeMillis() + clockOffset + Long.parseLong(field("subscriptionDays")) * 86_400_000L);
        subscription.setCredits(Integer.valueOf(field("subscriptionCredits")));
        subscription.setScheduleRemaining(Integer.valueOf(field("subscriptionRemaining")));
        push(subscription);
    }

    /** Answers one of the driver's requests from what it asks and the server's data. */
    private void answer(messaging.IncomingMessage request) throws IOException {
        if (request instanceof G9.TimeSyncRequest) {
            ((G9.TimeSyncRequest) request).serverTime = System.currentTimeMillis() + clockOffset;
            push(request);
        } else if (request instanceof repository.DriverStateRequest) {
            boolean online = ((repository.DriverStateRequest) request).getOnline();
            boolean credit = hasCredit();
            app.data.ConnectionType was = state;
            if (!online || credit) {
                state = online ? app.data.ConnectionType.ONLINE : app.data.ConnectionType.OFFLINE;
            }
            push(new repository.DriverStateAnswer(model.DriverState.valueOf(state.name()), online && !credit ? B7.CreditStatus.NOT_ENOUGH_CREDIT : B7.CreditStatus.OK));
            if (state != was) {
                setState(state);
            }
        } else if (request instanceof model.HeatmapRequest) {
            java.util.List<Object> points = new java.util.ArrayList<>(items(drivers.getProperty("heatmap.points", "")));
            push(new model.HeatmapSnapshot(points, System.currentTimeMillis() + Long.parseLong(drivers.getProperty("heatmap.ttl", "60000").trim())));
        } else if (request instanceof model.JobsRequest) {
            push(jobs((model.JobsRequest) request));
        } else if (request instanceof model.TransactionsRequest) {
            push(transactions((model.TransactionsRequest) request));
        } else if (request instanceof repository.DriversControlRequest) {
            repository.DriversControlRequest subscription = (repository.DriversControlRequest) request;
            driversSubscription = subscription.getEnabled() ? subscription : null;
            push(subscription);
        } else if (request instanceof app.model.OrderRequest) {
            answerOffer((app.model.OrderRequest) request);
            walkOrder((app.model.OrderRequest) request);
        } else if (request instanceof app.model.PayoutRecord) {
            app.model.PayoutRecord payout = (app.model.PayoutRecord) request;
            profile.payouts.removeIf(held -> ((app.model.PayoutRecord) held).id.equals(payout.id));
            profile.payouts.add(payout);
            profile.serverTime = System.currentTimeMillis() + clockOffset;
            push(profile);
        }
    }

    /**
     * The driver takes his order on (started, arrived, transferring, the trip's end, its payment) or cancels it: the
     * order takes the status he asks for, and he is told (961, a cancel 963). A request naming no status is none of these.
     */
    private void walkOrder(app.model.OrderRequest request) throws IOException {
        if (request.status == null) {
            return;
        }
        app.data.OrderUpdate update = request.status.name().startsWith("CANCELLED") ? new app.data.OrderCancel() : new app.data.OrderUpdate();
        update.orderId = new app.model.AccountId(Long.parseLong(request.tenant));
        update.status = request.status;
        push(update);
    }

    /** The dispatch sets the driver's state and tells him (610, for no order). */
    public void setState(app.data.ConnectionType state) throws IOException {
        this.state = state;
        app.data.ConnectionChange change = new app.data.ConnectionChange();
        change.connection = state;
        push(change);
    }

    /** Sends one message to the connected driver. */
    public synchronized void push(int id, byte[] fields) throws IOException {
        OutputStream stream = out;
        if (stream == null) {
            throw new IOException("No driver is connected.");
        }
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        writeVarint(frame, (id << 3) | 3);
        frame.write(fields);
        writeVarint(frame, (id << 3) | 4);
        writeVarint(stream, frame.size());
        frame.writeTo(stream);
        stream.flush();
    }

    /** The offers pushed (402, not their locks), by id: what the answers to the driver's order requests are worked out from. */
    private final java.util.Map<Long, app.data.OfferEvent> offers = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Dispatch's part in the driver's answer to an offer pushed (an order request, 1304: field 1 the offer's id, 2 the
     * action's ordinal, 5 the time to its pickup): a time given locks the offer at it (402 with fields 9 and 10); an
     * accept is answered (1312): taken while the offer runs and has not gone to another (for a balance under the minimal
     * deposit: add credit), else failed.
     */
    private void answerOffer(app.model.OrderRequest request) throws IOException {
        String id = request.tenant;
        app.data.OfferEvent offer = id != null && id.matches("\\d+") ? offers.get(Long.parseLong(id)) : null;
        if (offer == null) {
            return;
        }
        boolean runs = offer.expiresAt == null || System.currentTimeMillis() + clockOffset < offer.expiresAt;
        if (request.eta != null) {
            // An arrival time for an offer dispatch has run out is not locked: the driver is told it is gone (cancelled).
            app.data.OfferEvent locked = new app.data.OfferEvent();
            locked.id = offer.id;
            locked.locked = runs;
            locked.arrivalTime = request.eta;
            locked.disposal = runs ? null : app.data.DisposalState.CANCELLED;
            push(locked);
        }
        if (request.action == app.model.ActionType.ACCEPT) {
            app.data.OfferAnswer answer = new app.data.OfferAnswer();
            answer.offerId = offer.id;
            boolean credit = hasCredit();
            answer.code = !runs || offer.disposal != null ? app.data.ActionResult.Code.UPDATE_FAILED : credit ? app.data.ActionResult.Code.OK : app.data.ActionResult.Code.ADD_CREDIT;
            push(answer);
        }
    }

    /** Sends one of the app's messages (its id and fields) to the connected driver. */
    public void push(messaging.IncomingMessage message) throws IOException {
        if (message instanceof app.data.OfferEvent && !((app.data.OfferEvent) message).locked && ((app.data.OfferEvent) message).disposal == null) {
            offers.put(((app.data.OfferEvent) message).id, (app.data.OfferEvent) message);
            toPickup((app.data.OfferEvent) message);
        }
        ByteArrayOutputStream fields = new ByteArrayOutputStream();
        message.writeFields(new connection.MessageCodec.Writer(fields));
        push(message.getId(), fields.toByteArray());
    }

    /** An offer with its pickup's point gets the distance from where dispatch has the driver (his data file's position) and the time at 30 km/h. */
    private void toPickup(app.data.OfferEvent offer) {
        String[] position = field("position").split(",");
        if (offer.pickupLatitude == null || offer.pickupLongitude == null || position.length != 2) {
            return;
        }
        float[] metres = new float[1];
        android.location.Location.distanceBetween(Double.parseDouble(position[0]), Double.parseDouble(position[1]), offer.pickupLatitude, offer.pickupLongitude, metres);
        offer.distance = (long) metres[0];
        offer.eta = offer.distance * 3_600_000L / 30_000L;
    }

    static Message decode(byte[] frame) throws IOException {
        java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(frame);
        int tag = readVarint(in);
        if ((tag & 7) != 3) {
            throw new IOException("A message must start with a group tag, got " + tag);
        }
        int id = tag >>> 3;
        int end = frame.length - varintSize((id << 3) | 4);
        byte[] fields = new byte[end - (frame.length - in.available())];
        System.arraycopy(frame, frame.length - in.available(), fields, 0, fields.length);
        return new Message(id, fields);
    }

    static int readVarint(InputStream in) throws IOException {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            int b = in.read();
            if (b < 0) {
                return -1;
            }
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("Malformed varint");
    }

    static void writeVarint(OutputStream out, int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
