package app.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import ads.dispatch.Future2;

import adcore.AdAdapter;
import adcore.AdRenderer;
import adcore.AdSignals;
import adcore.AdSpec;
import adcore.AdWrapper;
import adcore.AdapterWrapper;
import adcore.Callbacks;
import adcore.JsEngine;
import adcore.MediationListener;
import adcore.QueryInfoParams;
import adcore.ResponseFactory;
import adcore.ResponseMapper;
import adcore.SignalResult;
import adcore.SizeChangeRunnable;
import adcore.SlotArray;
import adcore.SlotInfo;
import adcore.SlotRequest;

import adsapi.AdError;

import com.google.android.gms.internal.ads.AdConfig;
import com.google.android.gms.internal.ads.AdConfigAlt;
import com.google.android.gms.internal.ads.AdListener;
import com.google.android.gms.internal.ads.EngineState;
import com.google.android.gms.internal.ads.SlotMap;
import com.google.android.gms.internal.ads.u8;

import sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TaggedHolder's jobs, each through the constructor that sets its tag. */
@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {

    private final List<Object> seen = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sqlArgumentsAreBoundByTypeFromPositionOne() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        TaggedHolder query = new TaggedHolder("SELECT ?, ?, ?, ?, ?, ?, typeof(?)",
                new Object[]{null, new byte[]{1, 2}, 1.5f, 7L, "text", true, (short) 3});
        assertEquals("SELECT ?, ?, ?, ?, ?, ?, typeof(?)", query.getSql());
        android.database.sqlite.SQLiteStatement statement = db.compileStatement("SELECT typeof(?) || ? || ? || ? || ? || ? || typeof(?)");
        query.bindTo(new SqlStatement(statement));
        assertEquals("null" + "\u0001\u0002" + "1.5" + "7" + "text" + "1" + "integer", statement.simpleQueryForString());
        new TaggedHolder("SELECT 1").bindTo(new SqlStatement(statement));

        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () ->
                new TaggedHolder("SELECT ?, ?", new Object[]{"kept", 'c'}).bindTo(new SqlStatement(statement)));
        assertTrue(refused.getMessage().startsWith("Cannot bind c at index 2"));
    }

    @Test
    public void newJsEngineReplacesAndReleasesTheOldOne() {
        EngineState state = new EngineState();
        JsEngine old = () -> seen.add("old released");
        JsEngine loaded = () -> seen.add("new released");
        state.engine = old;
        state.loadState = 2;
        new TaggedHolder(state, loaded).onSuccess(new adcore.EngineEvent());
        assertSame(loaded, state.engine);
        assertEquals(0, state.loadState);
        new TaggedHolder(state, loaded).onSuccess(new adcore.EngineEvent());
        assertEquals(List.of("old released"), seen);
    }

    @Test
    public void mediationFailureGoesToTheListenerOrTheRenderer() {
        AdError error = new AdError(3, "no fill", "ads");
        MediationListener listener = new MediationListener() {
            @Override public void reportError(AdError.Parcel e) { seen.add("error " + e.code); }
            @Override public void reportMessage(int code, String message) { seen.add("message " + message); }
            @Override public void reportCode(int code) { seen.add("code " + code); }
        };
        new TaggedHolder(new AdAdapter(new Object()), listener).onAdFailedToLoad(error);
        new TaggedHolder((AdRenderer) e -> seen.add("renderer " + e.domain), listener).onAdFailedToLoad(error);
        new TaggedHolder((AdRenderer) e -> { throw new RemoteException(); }, listener).onAdFailedToLoad(error);
        assertEquals(List.of("error 3", "message no fill", "code 3", "renderer ads"), seen);
    }

    @Test
    public void signalsFromEveryProviderAreCombined() throws Exception {
        Set<adcore.SignalProvider> providers = new LinkedHashSet<>();
        providers.add(() -> u8.a((tasks.SignalCombiner.Signal) input -> ((List<Object>) input).add("first")));
        providers.add(() -> u8.a((tasks.SignalCombiner.Signal) input -> ((List<Object>) input).add("second")));
        Future2 combined = new TaggedHolder(Runnable::run, providers).collectSignals(new ArrayList<>());
        assertEquals(Arrays.asList("first", "second"), combined.get(1, TimeUnit.SECONDS));
        Future2 none = new TaggedHolder(Runnable::run, new LinkedHashSet<>()).collectSignals("input");
        assertEquals("input", none.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void requestsAreCreatedForTags3_12And13() {
        AdWrapper wrapped = (AdWrapper) new TaggedHolder(context, "ignored", 3).createRequest();
        assertSame(context.getApplicationContext(), wrapped.context);
        assertEquals("kept", ((TaggedHolder) new TaggedHolder(context, "kept", 10)).second);

        AdConfig config = new AdConfig();
        config.name = "banner";
        adcore.AdRequestSource source = adcore.AdRequest::new;
        AdapterWrapper first = (AdapterWrapper) new TaggedHolder(config, source).createRequest();
        assertEquals("banner", first.name);
        assertSame(config, ((ResponseMapper) first.mapper).config);
        AdConfigAlt alt = new AdConfigAlt();
        alt.name = "native";
        AdapterWrapper second = (AdapterWrapper) new TaggedHolder(alt, source).createRequest();
        assertSame(alt, ((ResponseFactory) second.mapper).config);
    }

    @Test
    public void slotLookupNeedsEveryKeyAndTellsTheListener() {
        SlotMap slots = new SlotMap();
        slots.slots.put(4, new SlotInfo());
        SlotArray keys = new SlotArray();
        keys.flags.put(4, true);
        TaggedHolder holder = new TaggedHolder(slots, (ads.dispatch.SlotConfig) null);
        List<Object> told = new ArrayList<>();
        SlotRequest listener = (config, found) -> told.add(found.get(4));
        holder.invoke(listener, keys);
        assertEquals("the listener gets the slots it asked for", List.of(slots.slots.get(4)), told);
        keys.flags.put(9, true);
        assertThrows(NullPointerException.class, () -> holder.invoke(listener, keys));
        assertEquals(1, told.size());
    }

    @Test
    public void deliveriesReachTheAdListener() {
        AdListener listener = new AdListener() {
            @Override public void deliverString(String value, Callbacks callbacks) { seen.add(value); }
            @Override public void deliverSpec(AdSpec spec, QueryInfoParams params) { seen.add(params.queryId); }
        };
        new TaggedHolder("value", new Callbacks()).deliver(listener);
        new TaggedHolder(new AdSpec(), new QueryInfoParams("q-1")).deliver(listener);
        assertEquals(List.of("value", "q-1"), seen);
    }

    @Test
    public void queryInfoIsPutUnderGqi() {
        TaggedHolder holder = new TaggedHolder(new adcore.ExecutorHolder(Runnable::run, map -> { }));
        holder.putQueryInfo(new QueryInfoParams("q-2")).put("k", "v");
        assertEquals(Map.of("gqi", "q-2", "k", "v"), holder.first);
    }

    @Test
    public void textClassifierIsTheStoredOneOrTheSystemOne() {
        TextView view = new TextView(context);
        TaggedHolder holder = new TaggedHolder(view);
        TextClassifier system = holder.getTextClassifier();
        assertSame(system, context.getSystemService(android.view.textclassifier.TextClassificationManager.class).getTextClassifier());
        TextClassifier own = new TextClassifier() { };
        holder.second = own;
        assertSame(own, holder.getTextClassifier());
    }

    @Test
    public void sizeChangeIsPostedToTheHandler() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override public void dispatchMessage(android.os.Message message) { seen.add(message.getCallback()); }
        };
        TaggedHolder holder = new TaggedHolder(handler, new com.google.android.gms.internal.ads.c2_2());
        holder.postSizeChanged(320, 50, 90, 6.4f);
        assertTrue("posted, not run on the caller's thread", seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        SizeChangeRunnable posted = (SizeChangeRunnable) seen.get(0);
        assertSame(holder, posted.holder);
        assertEquals(320, posted.width);
        assertEquals(90, posted.rotation);
    }

    @Test
    public void signalBytesAreWrappedWithTheirLength() {
        AdSignals inner = new AdSignals();
        byte[] bytes = {1, 2, 3};
        SignalResult result = (SignalResult) new TaggedHolder(() -> inner, bytes).createSignals();
        assertSame(inner, result.signals);
        assertSame(bytes, result.bytes.value);
        assertEquals(3, result.length);
    }
}
