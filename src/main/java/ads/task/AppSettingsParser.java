/*
 * Async step that applies an app settings response. When the JSON reports success, the settings
 * JSON it carries is stored in the shared settings manager. The step yields u8.a(null) whether or
 * not anything changed.
 */
package ads.task;

import android.content.SharedPreferences;

import dispatch.AppSettingsInfo;
import dispatch.AsyncStep;
import ads.dispatch.Future2;

import com.google.android.gms.internal.ads.u8;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.AppServices;

public final class AppSettingsParser implements AsyncStep {

    public static final AsyncStep PARSER = new AppSettingsParser();

    @Override
    public final Future2 apply(Object obj) throws JSONException {
        JSONObject response = (JSONObject) obj;
        if (response.optBoolean("isSuccessful", false)) {
            // getString throws a JSONException when the key is absent, and that exception escapes
            // apply.
            String settingsJson = response.getString("appSettingsJson");
            AppServices appServices = AppServices.INSTANCE;
            com.google.android.gms.ads.internal.util.f_2 settingsManager = (com.google.android.gms.ads.internal.util.f_2) appServices.settingsManager.get();
            settingsManager.m();
            synchronized (settingsManager.a) {
                long clockTime = appServices.clock.currentTimeMillis();
                // New JSON replaces the stored info and, when an editor exists, is written to
                // preferences with its timestamp. It then runs every registered runnable.
                // Identical JSON only refreshes lastUpdateMs, and no runnable runs. All of this
                // happens while holding the lock on settingsManager.a.
                if (settingsJson != null && !settingsJson.equals(settingsManager.l.json)) {
                    settingsManager.l = new AppSettingsInfo(settingsJson, clockTime);
                    SharedPreferences.Editor editor = settingsManager.g;
                    if (editor != null) {
                        editor.putString("app_settings_json", settingsJson);
                        settingsManager.g.putLong("app_settings_last_update_ms", clockTime);
                        settingsManager.g.apply();
                    }
                    settingsManager.p();
                    for (Runnable runnable : settingsManager.c) {
                        runnable.run();
                    }
                } else {
                    AppSettingsInfo settingsInfo = settingsManager.l;
                    settingsInfo.lastUpdateMs = clockTime;
                }
            }
        }
        return u8.a(null);
    }
}
