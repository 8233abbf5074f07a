/*
 * Checks AppSettingsParser.PARSER against fetched app-settings responses, JSON objects with an
 * isSuccessful flag and an optional appSettingsJson string. setUp installs a settings object
 * backed by real Robolectric shared preferences plus a clock pinned to the now field into the
 * process-wide AppServices singleton, and tearDown puts the default manager and clock back so
 * later tests are unaffected. A listener registered on the settings records in ran each time a
 * change is announced.
 */
package ads.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.common.util.Clock;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.AppServices;

/** AppSettingsParser applied to fetched app-settings responses. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsParserTest {

    /**
     * The object the parser reaches through AppServices.settingsManager; the tests read its
     * in-memory copy through field l.
     */
    private final f_2 settings = new f_2();
    private final List<String> ran = new ArrayList<>();
    private SharedPreferences prefs;
    /**
     * Milliseconds reported by every method of the test clock; nanoTime scales it by 1_000_000, so
     * 1000 reads as 1_000_000_000 ns.
     */
    private long now = 1000L;

    @Before
    public void setUp() {
        // Mode 0 is Context.MODE_PRIVATE; the parser's persisted values are read back from this
        // same file.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("admob", 0);
        // Writes made by the parser go through this editor, so they land in prefs and can be
        // asserted.
        settings.g = prefs.edit();
        settings.c.add(() -> ran.add("listener"));
        // AppServices.INSTANCE is shared across tests, so every field set here is undone in
        // tearDown.
        AppServices.INSTANCE.settingsManager = () -> settings;
        AppServices.INSTANCE.clock = new Clock() {
            @Override public long currentTimeMillis() { return now; }
            @Override public long elapsedRealtime() { return now; }
            @Override public long nanoTime() { return now * 1_000_000; }
            @Override public long currentThreadTimeMillis() { return now; }
        };
    }

    @After
    public void tearDown() {
        // Points the manager back at the holder kept in the shared state, and the clock at the
        // system default.
        AppServices.INSTANCE.settingsManager = () -> AppServices.INSTANCE.sharedState.f();
        AppServices.INSTANCE.clock = com.google.android.gms.common.util.DefaultClock.getInstance();
    }

    private static JSONObject response(boolean successful, String json) throws JSONException {
        JSONObject response = new JSONObject().put("isSuccessful", successful);
        // Passing null leaves out the appSettingsJson key entirely, which is how the missing-JSON
        // case is built.
        return json == null ? response : response.put("appSettingsJson", json);
    }

    @Test
    public void changedSettingsAreStoredPersistedAndAnnounced() throws Exception {
        // A first successful response stores the JSON and the clock time, 1000, both in memory and
        // in preferences, and announces the change once.
        AppSettingsParser.PARSER.apply(response(true, "{\"a\":1}"));
        assertEquals("{\"a\":1}", settings.l.json);
        assertEquals(1000L, settings.l.lastUpdateMs);
        assertEquals("{\"a\":1}", prefs.getString("app_settings_json", null));
        assertEquals(1000L, prefs.getLong("app_settings_last_update_ms", 0));
        assertEquals(List.of("listener"), ran);

        now = 2000L;
        AppSettingsParser.PARSER.apply(response(true, "{\"a\":1}"));
        // Same JSON at time 2000: only the in-memory timestamp moves; preferences keep 1000 and
        // the listener is not called again.
        assertEquals("unchanged JSON refreshes the time in memory", 2000L, settings.l.lastUpdateMs);
        assertEquals(1000L, prefs.getLong("app_settings_last_update_ms", 0));
        assertEquals(1, ran.size());
    }

    @Test
    public void unsuccessfulResponsesChangeNothingAndAMissingJsonThrows() throws Exception {
        // An unsuccessful response yields an already finished future and leaves the in-memory JSON
        // at its initial value and preferences untouched.
        assertTrue(AppSettingsParser.PARSER.apply(response(false, "{\"b\":2}")).isDone());
        assertEquals("", settings.l.json);
        assertFalse(prefs.contains("app_settings_json"));
        // A successful response without appSettingsJson throws from apply itself instead of
        // handing back a failed future.
        assertThrows(JSONException.class, () -> AppSettingsParser.PARSER.apply(response(true, null)));
        // Neither the rejected nor the failing response announced a change.
        assertTrue(ran.isEmpty());
    }
}
