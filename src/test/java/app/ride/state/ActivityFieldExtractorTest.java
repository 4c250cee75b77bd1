package app.ride.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.items.ListItem;
import app.values.ValueHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ActivityFieldExtractorTest {

    @Test
    public void kindsReadListsAndHolders() {
        ListItem first = new ListItem() { };
        List<Object> rows = new ArrayList<>(Arrays.asList(first, new ListItem() { }));

        // Kind 3 is a read-only view: later changes to the list still show through.
        @SuppressWarnings("unchecked")
        List<Object> view = (List<Object>) new ActivityFieldExtractor(3).apply(rows);
        rows.add(new ListItem() { });
        assertEquals(3, view.size());

        // Kind 4 takes the first row, and null for an empty or null list.
        assertSame(first, new ActivityFieldExtractor(4).apply(rows));
        assertNull(new ActivityFieldExtractor(4).apply(Collections.emptyList()));
        assertNull(new ActivityFieldExtractor(4).apply(null));

        Object value = new Object();
        assertSame(value, new ActivityFieldExtractor(19).apply(new ValueHolder(value)));
    }
}
