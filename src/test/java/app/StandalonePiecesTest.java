/*
 * Tests several library pieces through their public entry points: the multiple-permission request
 * contract, color state list inflation, OverlayInfo parceling, OverlayLayout touch forwarding, the
 * sign-in callback binder stub, a message handler, the auth client constructor, and the OneSignal
 * outcome requests. Robolectric supplies the Android framework. The outcome test uses the JDK's
 * built-in HTTP server and points the client at it through a system property. The finally block
 * stops the server and removes the property.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.view.MotionEvent;

import activity.contract.RequestMultiplePermissionsContract;
import ads.task.AuthClientBase;
import app.names.ClassNames;
import app.outcomes.OutcomeMeasureRequest;
import app.outcomes.OutcomeSourcesRequest;
import app.overlay.OverlayInfo;
import app.overlay.OverlayLayout;
import app.overlay.OverlayListener;
import auth.signin.ipc.CallbackMessageHandler;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.jalmelia.getcpnstarbuks.R;
import com.onesignal.ResponseHandler;
import com.onesignal.RestApiClient;
import com.sun.net.httpserver.HttpServer;

import content.colorstate.ColorStateListInflater;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParserException;

import signin.SignInCallbacksStub;

/** The standalone library pieces, each through its own entry points. */
@RunWith(RobolectricTestRunner.class)
public class StandalonePiecesTest {

    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String AUDIO = Manifest.permission.RECORD_AUDIO;

    @Test
    public void permissionsContractIntentAndSynchronousResult() {
        Application app = RuntimeEnvironment.getApplication();
        RequestMultiplePermissionsContract contract = new RequestMultiplePermissionsContract();
        String[] both = {CAMERA, AUDIO};
        // createIntent puts the permission array, unchanged, under the PERMISSIONS extra of the
        // REQUEST_PERMISSIONS action.
        Intent intent = contract.createIntent(app, both);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", intent.getAction());
        assertArrayEquals(both, intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"));

        // An empty request is answered at once with a non-null empty map, so nothing has to be
        // launched.
        assertEquals(Collections.emptyMap(), contract.getSynchronousResult(app, new String[0]).getValue());
        shadowOf(app).grantPermissions(CAMERA);
        // With only CAMERA granted there is no synchronous answer; null means the request must go
        // through the launched intent.
        assertNull("one missing", contract.getSynchronousResult(app, both));
        shadowOf(app).grantPermissions(AUDIO);
        // Once every requested permission is granted, the synchronous result maps each one to
        // true.
        Map<?, ?> grants = (Map<?, ?>) contract.getSynchronousResult(app, both).getValue();
        assertEquals(2, grants.size());
        assertEquals(true, grants.get(CAMERA));
        assertEquals(true, grants.get(AUDIO));
    }

    @Test
    public void permissionsContractParsesTheResult() {
        RequestMultiplePermissionsContract contract = new RequestMultiplePermissionsContract();
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{CAMERA, AUDIO})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[]{0, -1});
        // -1 is Activity.RESULT_OK. Grant codes 0 (PERMISSION_GRANTED) and -1 (PERMISSION_DENIED)
        // pair by position, so CAMERA maps to true and AUDIO to false.
        Map<?, ?> result = (Map<?, ?>) contract.parseResult(-1, data);
        assertEquals(true, result.get(CAMERA));
        assertEquals(false, result.get(AUDIO));
        // A cancelled code (0), a null intent and an intent without extras each give an empty map
        // rather than null.
        assertEquals(Collections.emptyMap(), contract.parseResult(0, data));
        assertEquals(Collections.emptyMap(), contract.parseResult(-1, null));
        assertEquals(Collections.emptyMap(), contract.parseResult(-1, new Intent()));
    }

    @Test
    public void colorStateListInflatesTheButtonTextSelector() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The selector is inflated from the button_text XML resource with no theme.
        ColorStateList colors = ColorStateListInflater.inflate(resources, resources.getXml(R.color.button_text), null);
        int accent = resources.getColor(R.color.accent, null);
        int onPrimary = resources.getColor(R.color.on_primary, null);
        // The pressed-and-enabled state set matches the item resolving to accent.
        assertEquals(accent, colors.getColorForState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, 0));
        // The empty state set falls to an item whose color keeps on_primary's RGB with alpha 0x80.
        // For example, 0xFF123456 becomes 0x80123456.
        assertEquals(0x80000000 | (onPrimary & 0xFFFFFF), colors.getColorForState(new int[0], 0));
        assertEquals(onPrimary, colors.getColorForState(new int[]{android.R.attr.state_enabled}, 0));

        // A layout resource whose root is not a selector is refused, and the exception names the
        // offending tag.
        XmlPullParserException error = assertThrows(XmlPullParserException.class, () ->
                ColorStateListInflater.inflate(resources, resources.getXml(R.layout.activity_main), null));
        assertTrue(error.getMessage().contains("invalid color state list tag LinearLayout"));
    }

    @Test
    public void overlayInfoRoundTripsThroughAParcel() {
        OverlayListener listener = new OverlayListener() {};
        Intent intent = new Intent("open");
        // Seven strings, an intent, a binder wrapping the listener and a flag fill every field of
        // the object.
        OverlayInfo info = new OverlayInfo("1", "2", "3", "4", "5", "6", "7", intent,
                ObjectWrapper.wrap(listener).asBinder(), true);
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // A sentinel after the object. Reading back 99 proves createFromParcel consumed exactly
        // the object's bytes.
        parcel.writeInt(99);
        parcel.setDataPosition(0);
        OverlayInfo read = OverlayInfo.CREATOR.createFromParcel(parcel);
        assertEquals(99, parcel.readInt());
        assertEquals(List.of("1", "2", "3", "4", "5", "6", "7"), List.of(read.primaryText, read.secondaryText,
                read.tertiaryText, read.quaternaryText, read.fifthText, read.sixthText, read.seventhText));
        assertEquals("open", read.intent.getAction());
        // Within one process the binder unwraps to the very same listener instance.
        assertSame(listener, read.listener);
        assertTrue(read.flag);
        parcel.recycle();
    }

    @Test
    public void overlayInfoSkipsAnUnknownField() {
        Parcel parcel = Parcel.obtain();
        // A hand-built safe parcel. Ids 2, 8 and 10 fill primaryText, seventhText and the
        // listener, and id 42 matches no field and must be skipped.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, "first", false);
        SafeParcelWriter.writeString(parcel, 42, "unknown", false);
        SafeParcelWriter.writeString(parcel, 8, "seventh", false);
        OverlayListener listener = new OverlayListener() {};
        SafeParcelWriter.writeIBinder(parcel, 10, ObjectWrapper.wrap(listener).asBinder(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        OverlayInfo read = OverlayInfo.CREATOR.createFromParcel(parcel);
        assertEquals("first", read.primaryText);
        assertEquals("seventh", read.seventhText);
        // Fields never written keep their defaults: a null intent and a false flag.
        assertNull(read.intent);
        assertSame(listener, read.listener);
        assertFalse(read.flag);
        parcel.recycle();
    }

    @Test
    public void overlayLayoutHandsTouchesToItsHandlerUnlessBlocked() {
        // The two numbers and the URL are passed straight to the touch handler.
        OverlayLayout layout = new OverlayLayout(RuntimeEnvironment.getApplication(), "555-0100", "555-0101", "https://example.com");
        assertEquals("555-0100", layout.touchHandler.phoneNumber);
        assertEquals("555-0101", layout.touchHandler.voiceNumber);
        assertEquals("https://example.com", layout.touchHandler.url);

        layout.touchBlocked = true;
        // While touchBlocked is set the event is not intercepted and never reaches the handler, so
        // lastTouch stays null.
        assertFalse(layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0)));
        assertNull(layout.touchHandler.lastTouch);
        layout.touchBlocked = false;
        // Unblocked, the layout still does not intercept, but the handler records the event, whose
        // x is 3.
        assertFalse(layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3, 4, 0)));
        assertEquals(3f, layout.touchHandler.lastTouch.getX(), 0f);
    }

    /**
     * Sends one transaction carrying the interface token followed by the given ints. When the stub
     * handles it, the helper checks that the reply holds no exception and that every int was read.
     */
    private static boolean transact(SignInCallbacksStub stub, int code, String token, int... ints) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(token);
        for (int value : ints) {
            data.writeInt(value);
        }
        boolean handled = stub.transact(code, data, reply, 0);
        if (handled) {
            reply.setDataPosition(0);
            // readException throws if the stub wrote an exception into the reply, which would fail
            // the test.
            reply.readException();
            assertEquals("arguments read", 0, data.dataAvail());
        }
        return handled;
    }

    @Test
    public void signInStubDispatchesTransactions() throws Exception {
        SignInCallbacksStub stub = new SignInCallbacksStub();
        String token = SignInCallbacksStub.DESCRIPTOR;
        // Code 8 reads a marker of 1 and then 5, which becomes the response's resultCode.
        assertTrue(transact(stub, 8, token, 1, 5));
        assertEquals(5, stub.response.resultCode);
        assertTrue(transact(stub, 3, token, 0, 1, 2));
        // A lone 0 reads as an absent parcelable under the usual AIDL marker convention.
        assertTrue(transact(stub, 4, token, 0));
        assertTrue(transact(stub, 6, token, 0));
        Parcel status = Parcel.obtain();
        status.writeInt(1);
        new Status(0).writeToParcel(status, 0);
        status.setDataPosition(0);
        // Parcels are laid out in 4-byte units, so the marker plus Status body split cleanly into
        // ints that transact can re-send.
        int[] statusInts = new int[status.dataSize() / 4];
        for (int i = 0; i < statusInts.length; i++) {
            statusInts[i] = status.readInt();
        }
        // One extra trailing 0 is appended for the argument the stub reads after the Status.
        int[] code7 = java.util.Arrays.copyOf(statusInts, statusInts.length + 1);
        assertTrue(transact(stub, 7, token, code7));
        // An unknown code is not handled, so transact returns false and the helper skips the reply
        // checks.
        assertFalse(transact(stub, 99, token));
        // A wrong interface token makes the stub refuse the call with SecurityException.
        assertThrows(SecurityException.class, () -> transact(stub, 8, "other.Interface", 1, 5));
    }

    @Test
    public void callbackMessageHandlerDispatchesToItsCallback() {
        List<Integer> seen = new ArrayList<>();
        CallbackMessageHandler handler = new CallbackMessageHandler(Looper.getMainLooper(), message -> seen.add(message.what));
        handler.sendMessage(Message.obtain(handler, 3));
        // sendMessage only queues the message; idling the main looper delivers it to the callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3), seen);
    }

    private static final BaseGmsClient.BaseConnectionCallbacks CONNECTION = new BaseGmsClient.BaseConnectionCallbacks() {
        @Override public void onConnected(android.os.Bundle hint) {}
        @Override public void onConnectionSuspended(int cause) {}
    };

    private static AuthClientBase<android.os.IInterface> client(BaseGmsClient.BaseConnectionCallbacks callbacks,
                                                                 BaseGmsClient.BaseOnConnectionFailedListener failed) {
        return new AuthClientBase<android.os.IInterface>(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), 44, callbacks, failed) {
            @Override protected android.os.IInterface createServiceInterface(android.os.IBinder binder) { return null; }
            @Override protected String getServiceDescriptor() { return "service"; }
            @Override protected String getStartServiceAction() { return "start"; }
        };
    }

    @Test
    public void authClientIsBuiltAndRefusesNullCallbacks() {
        AuthClientBase<android.os.IInterface> client = client(CONNECTION, result -> {});
        assertSame(RuntimeEnvironment.getApplication(), client.getContext());
        assertSame(Looper.getMainLooper(), client.getLooper());
        assertFalse(client.isConnected());
        // Either null argument makes construction fail with the message "null reference".
        assertEquals("null reference", assertThrows(NullPointerException.class, () -> client(null, result -> {})).getMessage());
        assertEquals("null reference", assertThrows(NullPointerException.class, () -> client(CONNECTION, null)).getMessage());
    }

    /** A response handler that records what reaches it. */
    private static final class Recorder implements ResponseHandler {
        final List<String> events = new ArrayList<>();
        @Override public void onSuccess(String response) { events.add("ok " + response); }
        @Override public void onFailure(int statusCode, String response, Throwable error) { events.add("failed " + statusCode); }
    }

    @Test
    public void outcomeRequestsPostToTheirEndpoints() throws IOException {
        List<String> received = new ArrayList<>();
        // Port 0 lets the system pick a free port. The handler records each request's path and
        // body, then answers with a fixed JSON success body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The system property sends RestApiClient traffic to the local server, and it is
            // cleared in the finally block.
            System.setProperty("onesignal.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            Recorder handler = new Recorder();
            // Each request posts its JSON unchanged, to outcomes/measure and
            // outcomes/measure_sources respectively.
            new OutcomeMeasureRequest(new RestApiClient()).send(new JSONObject().put("id", "click"), handler);
            new OutcomeSourcesRequest(new RestApiClient()).send(new JSONObject().put("id", "view"), handler);
            assertEquals(List.of("/outcomes/measure {\"id\":\"click\"}", "/outcomes/measure_sources {\"id\":\"view\"}"), received);
            // Both 200 replies reach the handler's onSuccess with the raw body.
            assertEquals(List.of("ok {\"success\":true}", "ok {\"success\":true}"), handler.events);

            // A null handler makes send throw NullPointerException.
            assertThrows(NullPointerException.class, () -> new OutcomeMeasureRequest(new RestApiClient()).send(new JSONObject(), null));
            assertThrows(NullPointerException.class, () -> new OutcomeSourcesRequest(new RestApiClient()).send(new JSONObject(), null));
            // The count stays 2, so neither call with a null handler reached the server.
            assertEquals(2, received.size());
        } catch (org.json.JSONException e) {
            // JSONObject.put declares the checked JSONException, which is rethrown here as a test
            // failure.
            throw new AssertionError(e);
        } finally {
            server.stop(0);
            System.clearProperty("onesignal.api.url");
        }
    }

    @Test
    public void classNamesGiveTheCanonicalNames() {
        assertEquals("types.FirstTypeRef", ClassNames.firstCanonicalName);
        assertEquals("types.SecondTypeRef", ClassNames.secondCanonicalName);
    }
}
