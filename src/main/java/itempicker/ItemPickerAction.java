package itempicker;

/** An action of the transaction list: its type (an ItemPickerActionType) and its payload. */
public final class ItemPickerAction extends base.Action {
    public ItemPickerAction(ItemPickerActionType type, Object payload) {
        super(type, payload);
    }
}
