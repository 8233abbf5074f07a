package com.jalmelia.getcpnstarbuks;

import android.widget.ListView;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: the manifest's launcher activity under Robolectric as the host, and prints what
 * its screen shows. It asserts nothing; the README's start command runs it.
 */
public class StartApp {

    public static void main(String[] args) {
        // Running the inner class through JUnit lets Robolectric's runner set up the Android
        // environment that a plain main would lack.
        Result result = new JUnitCore().run(Screen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit code follows the run: 0 when it passed and 1 on any failure, so the start
        // command can report errors.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void show() {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Prints the title in brackets, then each list entry indented by two spaces.
            System.out.println("[" + main.getSupportActionBar().getTitle() + "]");
            ListView coupons = main.findViewById(R.id.coupons);
            for (int i = 0; i < coupons.getAdapter().getCount(); i++) {
                System.out.println("  " + coupons.getAdapter().getItem(i));
            }
        }
    }
}
