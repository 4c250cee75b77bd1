package app.preorders.ui;

import android.content.Context;

import app.dispatch2.ViewController;
import app.events4.OnlineSettingsAction;
import app.events4.OnlineSettingsEvent;
import app.geo.AddressResolver;
import app.mvi.ViewHost;
import app.resources.ResourceProvider;
import strings.DriverStrings;

/**
 * Drives the pre-orders screen's views (kind 0): its texts and icons come from the activity it is
 * shown in, and what the driver does goes out on actions for the screen to hear.
 */
public final class PreordersScreenPresenter implements ViewController {
    public final ViewHost host;
    public final int kind;
    public final Object view;
    public final ResourceProvider resources;
    public final Qh.h_2 actions = new Qh.h_2();
    public AddressResolver addressResolver;
    private final DriverStrings strings;

    public PreordersScreenPresenter(ViewHost host, int kind) {
        this.host = host;
        this.kind = kind;
        Context context = (Context) host.host();
        this.view = new PreordersView((android.app.Activity) context);
        this.resources = new ResourceProvider(context);
        this.strings = new DriverStrings(context);
        // The screen hears its actions through the host it is shown on (the activity's presenter context).
        actions.f(new Dh.F0_2((th.f_2<Object>) ((mvp.PresenterContext) host).actions::accept, vh.e_2.f));
        // The back arrow leaves the screen.
        ((PreordersView) view).backButton.bindClick(v -> send(OnlineSettingsAction.EXIT, null));
        // The pre-orders while offline switch shows the driver's setting (its state), and his tap saves the new one.
        android.widget.CompoundButton offline = ((android.app.Activity) context).findViewById(com.lanviren.taxi.driver.R.id.preordersWhenOffline);
        offline.setOnClickListener(v -> send(OnlineSettingsAction.ENABLE_PREORDERS_WHEN_OFFLINE, offline.isChecked()));
        // The jobs the screen shows (its SHOW_JOBS state) are the list's rows, or the no-jobs message.
        host.disposables().add(qh.RxBridge.observable(((mvp.PresenterContext) host).states).subscribe(state -> {
            app.presentation.StateEvent event = (app.presentation.StateEvent) state;
            if (event.type == app.events.PreorderEvent.SHOW_JOBS) {
                showJobs(new java.util.ArrayList<Object>((java.util.Collection<?>) event.payload));
            } else if (event.type == app.events.PreorderEvent.SET_FILTER) {
                showFilter((app.events.OrderListModel) event.payload);
            } else if (event.type == app.events.PreorderEvent.ENABLE_PREORDERS_WHEN_OFFLINE) {
                offline.setChecked((Boolean) event.payload);
            } else if (event.type == app.events.PreorderEvent.REQUEST_ADD_CREDIT) {
                prompt(com.lanviren.taxi.driver.R.string.credit_message, com.lanviren.taxi.driver.R.string.credit_action, new app.verification.ActionFactory(28));
            } else if (event.type == app.events.PreorderEvent.NOTIFY_FUTURE_ORDER_CREATED) {
                prompt(com.lanviren.taxi.driver.R.string.preorders_calendar_message, com.lanviren.taxi.driver.R.string.preorders_calendar_action, new app.verification.ActionFactory(27));
            }
        }));
    }

    /** A prompt (dispatch's ask for credit, an assigned pre-order's calendar entry) whose button sends the screen its action. */
    private void prompt(int message, int button, java.util.function.Supplier<?> action) {
        new android.app.AlertDialog.Builder((android.app.Activity) host.host()).setMessage(message)
                .setPositiveButton(button, (dialog, which) -> actions.e(action.get())).setNegativeButton(com.lanviren.taxi.driver.R.string.app_cancel, null).show();
    }

    /** The order/offer switch (SET_FILTER): a row per kind with its count, the chosen one bold; a tap chooses its kind. */
    private void showFilter(app.events.OrderListModel filter) {
        android.app.Activity activity = (android.app.Activity) host.host();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) ((PreordersView) view).filterList.getWrappedView();
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            @Override
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
                android.widget.TextView row = new android.widget.TextView(activity);
                row.setPadding(48, 24, 48, 24);
                row.setTextSize(16f);
                return new androidx.recyclerview.widget.RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
                app.util.IndexedPair kind = (app.util.IndexedPair) filter.items.get(position);
                android.widget.TextView row = (android.widget.TextView) holder.itemView;
                row.setText(activity.getString(kind.first == app.domain.OrderKind.ORDER ? com.lanviren.taxi.driver.R.string.preorders_filter_orders
                        : com.lanviren.taxi.driver.R.string.preorders_filter_offers, kind.second));
                row.setTypeface(null, kind.first == filter.sortOrder ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
                row.setOnClickListener(v -> send(OnlineSettingsAction.SET_FILTER, kind.first));
            }

            @Override
            public int getItemCount() {
                return filter.items.size();
            }
        });
    }

    /** Each job a row (when it starts and where; an offer's cost too, and its accept), a tap on it the row listener's. */
    private void showJobs(java.util.List<Object> jobs) {
        android.app.Activity activity = (android.app.Activity) host.host();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) ((PreordersView) view).jobsList.getWrappedView();
        list.setVisibility(jobs.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        activity.findViewById(com.lanviren.taxi.driver.R.id.placeholder).setVisibility(jobs.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        activity.findViewById(com.lanviren.taxi.driver.R.id.noJobsMessage).setVisibility(jobs.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        java.text.DateFormat times = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            @Override
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
                android.widget.TextView text = new android.widget.TextView(activity);
                text.setPadding(48, 32, 48, 32);
                text.setTextSize(16f);
                text.setTextColor(0xFF202124);
                android.widget.LinearLayout row = new android.widget.LinearLayout(activity);
                row.addView(text, new android.widget.LinearLayout.LayoutParams(0, -2, 1f));
                android.widget.Button accept = new android.widget.Button(activity);
                accept.setText(com.lanviren.taxi.driver.R.string.offer_accept);
                row.addView(accept);
                row.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(-1, -2));
                return new androidx.recyclerview.widget.RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
                Object job = jobs.get(position);
                String text;
                if (job instanceof order.OrderSource) {
                    order.OrderSource offer = (order.OrderSource) job;
                    Long cost = offer.cost();
                    text = times.format(new java.util.Date(offer.startTime())) + "\n" + (offer.pickupAddress() != null ? offer.pickupAddress() : "")
                            + (cost != null && cost >= 100L ? "\n" + ((com.lanviren.taxi.driver.DriverApp) activity.getApplication()).bubbleController.serviceActor.formatters.moneyFormatter(null).format(cost, true) : "");
                } else {
                    app.model.TransferPoint stop = job instanceof app.order.ChatConversation ? ((app.order.ChatConversation) job).getCurrentTransfer() : null;
                    text = stop != null ? stop.address : String.valueOf(job);
                }
                android.view.ViewGroup row = (android.view.ViewGroup) holder.itemView;
                ((android.widget.TextView) row.getChildAt(0)).setText(text);
                row.getChildAt(1).setVisibility(job instanceof app.domain.Offer ? android.view.View.VISIBLE : android.view.View.GONE);
                row.getChildAt(1).setOnClickListener(v -> send(OnlineSettingsAction.ACCEPT_OFFER, job));
                holder.itemView.setOnClickListener(v -> ((JobItemListener) ((PreordersView) view).jobsList.primaryListener).accept(job));
            }

            @Override
            public int getItemCount() {
                return jobs.size();
            }
        });
    }

    public DriverStrings strings() {
        return strings;
    }

    public void send(OnlineSettingsAction type, Object payload) {
        actions.e(new OnlineSettingsEvent(type, payload));
    }
}
