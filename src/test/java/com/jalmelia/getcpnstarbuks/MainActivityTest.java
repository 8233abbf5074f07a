/*
 * Opens the main screen under Robolectric and checks that its coupon list has one row per entry in
 * MainActivity.PAGES. Clicking row i must start the class PAGES[i], which then opens with the
 * action bar title "Coupon of the Day".
 */
package com.jalmelia.getcpnstarbuks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryOpensItsCouponPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView coupons = main.findViewById(R.id.coupons);
        assertEquals(MainActivity.PAGES.length, coupons.getAdapter().getCount());
        for (int i = 0; i < MainActivity.PAGES.length; i++) {
            // Each click queues one started intent, and getNextStartedActivity removes it, so each
            // pass of the loop sees only its own launch.
            shadowOf(coupons).performItemClick(i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(MainActivity.PAGES[i].getName(), started.getComponent().getClassName());
            // The page is built from the intent that was actually started, so it receives whatever
            // that intent carries.
            @SuppressWarnings("unchecked")
            AppCompatActivity page = Robolectric.buildActivity(
                    (Class<AppCompatActivity>) MainActivity.PAGES[i], started).setup().get();
            assertEquals("Coupon of the Day", page.getSupportActionBar().getTitle());
        }
    }
}
