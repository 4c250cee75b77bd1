package app.functions;

import app.model.PayoutRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A function whose kind picks what it does; target is what it works on, where a kind needs one.
 * Kind 17 joins the stored images with their pending changes (a record with a change shows the
 * change); kind 26 makes the empty map of a new group (nested entries by id).
 */
public final class SwitchFunction implements Function<Object, Object>, io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public SwitchFunction(int kind) {
        this(null, kind);
    }

    public SwitchFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 26) {
            return new HashMap<>();
        }
        throw new IllegalArgumentException("No function of kind " + kind);
    }

    @Override
    public Object apply(Object records, Object changes) {
        List<Object> shown = new ArrayList<>();
        for (Object item : (List) records) {
            Object change = ((Map) changes).get(((PayoutRecord) item).id);
            shown.add(change != null ? change : item);
        }
        return shown;
    }
}
