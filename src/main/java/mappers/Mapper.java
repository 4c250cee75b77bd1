package mappers;

import app.data.TransactionBatch;
import itempicker.ItemPickerAction;
import itempicker.ItemPickerActionType;
import model.JobsPage;

import java.util.Optional;

/**
 * The history screens' mappers, picked by kind: 6 a transactions batch to its transactions,
 * 14 a tapped transaction to the action that opens it, 26 a jobs page to its generation (empty
 * when unknown).
 */
public final class Mapper implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 6:
                return ((TransactionBatch) value).transactions;
            case 14:
                return new ItemPickerAction(ItemPickerActionType.OPEN_ITEM, value);
            default:
                return Optional.ofNullable(((JobsPage) value).generation);
        }
    }
}
