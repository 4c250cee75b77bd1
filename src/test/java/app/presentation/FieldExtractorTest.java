package app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.cards.ActionEvent;
import app.cards.ActionType;
import app.driver.details.SideMenuItem;
import app.sidemenu.SideMenuHolder;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class FieldExtractorTest {

    @Test
    public void menuRowsSelectTheirItemAndCvvTextBecomesAnEvent() {
        // The side menu's two lists map a clicked row to its item (MenuPresenter's kinds 23, 24).
        assertEquals(SideMenuItem.CREDIT, new FieldExtractor(23).apply(new SideMenuHolder(SideMenuItem.CREDIT)));
        assertEquals(SideMenuItem.SETTINGS, new FieldExtractor(24).apply(new SideMenuHolder(SideMenuItem.SETTINGS)));

        ActionEvent typed = (ActionEvent) new FieldExtractor(13).apply("123");
        assertEquals(ActionType.SET_CVV, typed.type);
        assertEquals("123", typed.payload);
        assertNull(((ActionEvent) new FieldExtractor(13).apply("  ")).payload);

        Map map = (Map) new FieldExtractor(25).apply(null);
        for (Integer key : Arrays.asList(1, 3, 2)) {
            map.put(key, "v" + key);
        }
        assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(map.keySet().toArray()));
    }
}
