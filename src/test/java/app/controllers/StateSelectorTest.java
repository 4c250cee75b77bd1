package app.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.Configuration;

import app.sectionlist.SectionPoint;
import app.util.pairs.IndexedPair;

import com.lanviren.taxi.android.presentation.chat.ChatActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateSelectorTest {

    @Test
    public void selectsTheScreenPartOrValueItsKindNames() {
        Configuration rtl = new Configuration();
        rtl.setLayoutDirection(new Locale("ar"));
        assertEquals(Boolean.FALSE, new StateSelector(1).apply(rtl));
        assertEquals(Boolean.TRUE, new StateSelector(15).apply(new String(new char[301])));
        assertEquals(Boolean.FALSE, new StateSelector(15).apply(new String(new char[300])));
        assertEquals(4, new StateSelector(21).apply(new IndexedPair(new SectionPoint(1, 4), null)));

        // The chat screen's list is read through its lazily made part.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).get();
        app.widgets.ListWidget list = new app.widgets.ListWidget(chat, android.R.id.list);
        chat.listWidget = () -> list;
        assertSame(list, new StateSelector(11).apply(chat));
    }
}
