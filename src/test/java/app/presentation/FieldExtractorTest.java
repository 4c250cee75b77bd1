/*
 * Checks two kinds of FieldExtractor. Kind 13 turns typed text into a SET_CVV ActionEvent, and
 * blank text gives a null payload. Kind 25 returns a Map whose keys iterate from largest to
 * smallest.
 */
package app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.cards.ActionEvent;
import app.cards.ActionType;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class FieldExtractorTest {

    @Test
    public void cvvTextBecomesAnEventAndKind25sMapIteratesLargestKeyFirst() {
        ActionEvent typed = (ActionEvent) new FieldExtractor(13).apply("123");
        assertEquals(ActionType.SET_CVV, typed.type);
        assertEquals("123", typed.payload);
        assertNull(((ActionEvent) new FieldExtractor(13).apply("  ")).payload);

        Map map = (Map) new FieldExtractor(25).apply(null);
        // Keys are inserted as 1, 3, 2, so reading them back as 3, 2, 1 shows descending order
        // rather than insertion order.
        for (Integer key : Arrays.asList(1, 3, 2)) {
            map.put(key, "v" + key);
        }
        assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(map.keySet().toArray()));
    }
}
