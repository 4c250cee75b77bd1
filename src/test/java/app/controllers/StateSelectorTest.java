/*
 * Checks StateSelector's result for three of its kind numbers, each fed the input type that kind
 * expects.
 */
package app.controllers;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;

import app.sectionlist.SectionPoint;
import app.util.pairs.IndexedPair;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateSelectorTest {

    @Test
    public void selectsTheScreenPartOrValueItsKindNames() {
        Configuration rtl = new Configuration();
        rtl.setLayoutDirection(new Locale("ar"));
        // An Arabic locale makes the configuration right-to-left; kind 1 gives FALSE for it.
        assertEquals(Boolean.FALSE, new StateSelector(1).apply(rtl));
        // Kind 15 goes by length: 301 characters give TRUE, 300 give FALSE.
        assertEquals(Boolean.TRUE, new StateSelector(15).apply(new String(new char[301])));
        assertEquals(Boolean.FALSE, new StateSelector(15).apply(new String(new char[300])));
        // Kind 21 gives the second value, 4, of the SectionPoint held first in the pair.
        assertEquals(4, new StateSelector(21).apply(new IndexedPair(new SectionPoint(1, 4), null)));
    }
}
