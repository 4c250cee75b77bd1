package transactionsscreen;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.screens.ScreenHost;
import base.ViewHost;
import com.lanviren.taxi.driver.R;
import texts.ScreenTexts;
import transactionevents.TransactionsEvent;
import transactionevents.TransactionsPayload;
import transactionitems.TransactionItem;
import transactiontexts.TransactionTexts;
import transactionsview.TransactionsBinding;
import viewcontrollers.ViewController;

import java.util.List;
import java.util.Map;

/**
 * The transaction history screen's view (kind 11); it hosts the info dialog in its activity. Its views are the history
 * layout on the host's activity: the title, a row a transaction under its day's date (a tap opens its card), the empty text; once the last
 * row shows (scrolled to, or all fit), the list's end listener asks for the older page.
 */
public final class TransactionsViewController extends ViewController implements ScreenHost {
    private final View root;

    public TransactionsViewController(ViewHost host, int kind) {
        super(host, kind);
        this.binding = new TransactionsBinding();
        root = LayoutInflater.from(host.getActivity()).inflate(R.layout.transactions_screen, null);
        host.getActivity().setContentView(root);
        ((TextView) root.findViewById(R.id.transactions_title)).setText(transactionTexts().transactionsTitle());
    }

    public TransactionTexts transactionTexts() {
        return new ScreenTexts();
    }

    @Override
    public Activity getActivity() {
        return host.getActivity();
    }

    @Override
    public void render(Object kind, Object value) {
        super.render(kind, value);
        if (kind != TransactionsEvent.SHOW_TRANSACTIONS) {
            return;
        }
        TransactionsPayload payload = (TransactionsPayload) value;
        ((TextView) root.findViewById(R.id.transactions_empty)).setText(payload.hasTransactions ? null : transactionTexts().noTransactionsText());
        ViewGroup list = root.findViewById(R.id.transactions_list);
        list.removeAllViews();
        for (Object entry : payload.days.entrySet()) {
            list.addView(row(android.text.format.DateFormat.getDateFormat(root.getContext()).format(new java.util.Date((Long) ((Map.Entry) entry).getKey())), true));
            for (Object item : (List) ((Map.Entry) entry).getValue()) {
                TransactionItem transaction = (TransactionItem) item;
                TextView row = row(adapters.ListAdapter.words(transaction.type) + "  " + new formatting.MoneyFormatter().format(transaction.amount), false);
                // A tapped transaction opens its card.
                row.setOnClickListener(view -> dispatch(new itempicker.ItemPickerAction(itempicker.ItemPickerActionType.OPEN_ITEM, transaction)));
                list.addView(row);
            }
        }
        // Once its last row shows, the list's end listener asks for the next older page (once for each count of rows).
        root.post(this::askOlder);
        root.setOnScrollChangeListener((view, x, y, oldX, oldY) -> askOlder());
    }

    private void askOlder() {
        Runnable end = (Runnable) ((TransactionsBinding) binding).transactionList.endListener;
        int rows = ((ViewGroup) root.findViewById(R.id.transactions_list)).getChildCount();
        if (end != null && rows > endRows && !root.canScrollVertically(1)) {
            endRows = rows;
            end.run();
        }
    }

    /** The rows there were when the end listener last asked for an older page. */
    private int endRows;

    private TextView row(String text, boolean day) {
        TextView row = new TextView(root.getContext());
        row.setText(text);
        row.setTextSize(day ? 14 : 18);
        row.setPadding(0, day ? 24 : 8, 0, 8);
        return row;
    }
}
