/*
 * Runs the same checks against each coupon page activity, with one parameter row per page: the
 * page class, the string resource holding its coupon code and the class of its native ad listener.
 * Before each test the log is cleared and a fresh page is built and set up under Robolectric. Each
 * test clicks the page's views and inspects visibility, the clipboard, toasts, started intents and
 * the native ad container. The interstitial is detected only through a log line under the
 * ContentValues tag, which is why the log is cleared whenever a page is opened. Started intents
 * are read off the page's queue one by one, in launch order.
 */
package com.jalmelia.getcpnstarbuks.pagecoups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.dispatch.NativeAdImpl;
import ads.pages.Page10NativeAdListener;
import ads.pages.Page1NativeAdListener;
import ads.pages.Page2NativeAdListener;
import ads.pages.Page3NativeAdListener;
import ads.pages.Page4NativeAdListener;
import ads.pages.Page5NativeAdListener;
import ads.pages.Page6NativeAdListener;
import ads.pages.Page7NativeAdListener;
import adlisteners.NativeAdLoadedListener;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalmelia.getcpnstarbuks.MainActivity;
import com.jalmelia.getcpnstarbuks.R;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of every coupon page, run on each page as the main screen opens it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CouponPagesTest {

    /**
     * The store listing that the rate controls and the share text point to. It is also what yes
     * opens when no market handler can be found.
     */
    private static final String STORE_PAGE =
            "http://play.google.com/store/apps/details?id=com.jalmelia.getcpnstarbuks";

    /**
     * name = "{0}" labels each run with its page class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> pages() {
        // Row order is page class, coupon string id, listener class. page9 is paired with
        // NativeAdLoadedListener, while the others each have their own numbered listener.
        return Arrays.asList(new Object[][]{
                {page1.class, R.string.coupon1, Page1NativeAdListener.class},
                {page2.class, R.string.coupon2, Page2NativeAdListener.class},
                {page3.class, R.string.coupon3, Page3NativeAdListener.class},
                {page4.class, R.string.coupon4, Page4NativeAdListener.class},
                {page5.class, R.string.coupon5, Page5NativeAdListener.class},
                {page6.class, R.string.coupon6, Page6NativeAdListener.class},
                {page7.class, R.string.coupon7, Page7NativeAdListener.class},
                {page9.class, R.string.coupon9, NativeAdLoadedListener.class},
                {page10.class, R.string.coupon10, Page10NativeAdListener.class}});
    }

    private final Class<? extends AppCompatActivity> pageClass;
    private final int couponString;
    private final Class<?> listenerClass;
    /**
     * Replaced whenever openPage runs, including the extra calls inside the first test.
     */
    private AppCompatActivity page;

    public CouponPagesTest(Class<? extends AppCompatActivity> pageClass, int couponString, Class<?> listenerClass) {
        this.pageClass = pageClass;
        this.couponString = couponString;
        this.listenerClass = listenerClass;
    }

    @Before
    public void openPage() {
        // interstitialShown scans every logged line, and the first test reopens the page within a
        // single test method. Without this clear, a line from an earlier click would satisfy the
        // next check.
        ShadowLog.clear();
        page = Robolectric.buildActivity(pageClass).setup().get();
    }

    private int visibility(int id) {
        return page.findViewById(id).getVisibility();
    }

    private void assertCodeHidden(boolean hidden) {
        // With hidden true, the placeholder group (coupcode1, info, getcode) must be VISIBLE and
        // the revealed group (coupcode, cou, coupcodeblure, info2) INVISIBLE. With false the two
        // groups swap. GONE never counts as a match.
        int shown = hidden ? View.VISIBLE : View.INVISIBLE;
        int concealed = hidden ? View.INVISIBLE : View.VISIBLE;
        assertEquals(shown, visibility(R.id.coupcode1));
        assertEquals(shown, visibility(R.id.info));
        assertEquals(shown, visibility(R.id.getcode));
        assertEquals(concealed, visibility(R.id.coupcode));
        assertEquals(concealed, visibility(R.id.cou));
        assertEquals(concealed, visibility(R.id.coupcodeblure));
        assertEquals(concealed, visibility(R.id.info2));
    }

    private boolean interstitialShown() {
        // Any ContentValues log with exactly this message counts as the interstitial having been
        // shown.
        return ShadowLog.getLogsForTag("ContentValues").stream()
                .anyMatch(log -> log.msg.equals("The ad was shown."));
    }

    private Intent nextStarted() {
        // Removes and returns the oldest started intent, so consecutive calls walk through the
        // launches in order.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void eachGetCodeControlRevealsTheCodeAndShowsTheInterstitial() {
        // All three controls must act the same. The page is reopened for each one because a click
        // leaves the code revealed.
        for (int control : new int[]{R.id.getcode, R.id.getcodebg, R.id.getcodetext}) {
            openPage();
            assertCodeHidden(true);
            assertTrue(page.findViewById(control).performClick());
            assertCodeHidden(false);
            assertTrue(interstitialShown());
        }
    }

    @Test
    public void tapOnTheRevealedCouponCopiesItsCode() {
        page.findViewById(R.id.getcode).performClick();
        // The code has to be revealed first. Tapping the revealed coupon must put the page's
        // coupon string on the clipboard and show a confirmation toast.
        page.findViewById(R.id.coupcodeblure).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page.getString(couponString), clipboard.getText().toString());
        assertEquals("The coupon was copied successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksOpenTheSiteAndTheStorePage() {
        // link opens the url string resource, while rate and ratingcoupons both open the store
        // page.
        page.findViewById(R.id.link).performClick();
        assertEquals(Uri.parse(page.getString(R.string.url)), nextStarted().getData());
        page.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse(STORE_PAGE), nextStarted().getData());
        page.findViewById(R.id.ratingcoupons).performClick();
        assertEquals(Uri.parse(STORE_PAGE), nextStarted().getData());
    }

    private static void addViewer(Application app, ComponentName activity, String scheme) throws Exception {
        // Registers an activity that answers ACTION_VIEW in the default category for the given
        // scheme, so intent resolution can find it once activity checking is on.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void yesOpensTheMarketAndFallsBackToTheWebPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, Robolectric throws when an intent has no handler. This lets
        // the missing market handler force yes to fall back to the web page.
        shadowOf(app).checkActivities(true);
        addViewer(app, new ComponentName("com.example.browser", "Browser"), "http");

        page.findViewById(R.id.yes).performClick();
        assertEquals(Uri.parse(STORE_PAGE), nextStarted().getData());

        // Once a market handler exists, the same click must open the market link instead.
        addViewer(app, new ComponentName("com.example.store", "Store"), "market");

        page.findViewById(R.id.yes).performClick();
        assertEquals(Uri.parse("market://details?id=com.jalmelia.getcpnstarbuks"), nextStarted().getData());
    }

    @Test
    public void shareOpensAChooserWithSubjectAndText() {
        // The share intent must be wrapped in a chooser. The inner send intent carries a fixed
        // subject and text that includes the store page address.
        page.findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Starbucks Coupons", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));
    }

    @Test
    public void noUpAndBackStartTheMainScreen() {
        // no must start the main screen and also show the interstitial.
        page.findViewById(R.id.no).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(interstitialShown());

        // Up and back must each start the main screen again. The page itself must not be
        // finishing.
        assertTrue(page.onSupportNavigateUp());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        page.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(!page.isFinishing());
    }

    @Test
    public void nativeAdIsBoundAndANewOneReplacesIt() throws Exception {
        FrameLayout container = page.findViewById(R.id.fl_adplaceholder);
        // After setup the placeholder holds exactly one ad view, loaded while the page was
        // created.
        assertEquals(1, container.getChildCount());
        NativeAdView loaded = (NativeAdView) container.getChildAt(0);
        // The stand-in's ad carries the request's extras, which the page leaves empty: every
        // optional asset is missing and its view hidden, the icon gone.
        assertEquals(View.INVISIBLE, loaded.getBodyView().getVisibility());
        assertEquals(View.INVISIBLE, loaded.getCallToActionView().getVisibility());
        assertEquals(View.INVISIBLE, loaded.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, loaded.getStoreView().getVisibility());
        assertEquals(View.INVISIBLE, loaded.getStarRatingView().getVisibility());
        assertEquals(View.INVISIBLE, loaded.getAdvertiserView().getVisibility());
        assertEquals(View.GONE, loaded.getIconView().getVisibility());

        // Every listener class takes the page and the container, so one can be built reflectively
        // for any row.
        NativeAd.OnNativeAdLoadedListener listener = (NativeAd.OnNativeAdLoadedListener)
                listenerClass.getConstructor(pageClass, FrameLayout.class).newInstance(page, container);
        // Fills every asset key the binder reads, so each optional view must become visible and
        // show the given text.
        Bundle assets = new Bundle();
        assets.putString("headline", "Fresh coffee");
        assets.putString("body", "Brewed daily");
        assets.putString("call_to_action", "Order");
        assets.putString("price", "$2");
        assets.putString("store", "Store");
        assets.putString("advertiser", "Roaster");
        assets.putDouble("star_rating", 4.5);
        assets.putInt("icon", 0xFF00704A);
        NativeAdImpl first = new NativeAdImpl(assets);
        // A load replaces the container's child rather than adding one, and the new view must
        // reference this ad.
        listener.onNativeAdLoaded(first);
        NativeAdView full = (NativeAdView) container.getChildAt(0);
        assertEquals(1, container.getChildCount());
        assertSame(first, full.getNativeAd());
        assertEquals("Fresh coffee", ((TextView) full.getHeadlineView()).getText().toString());
        assertEquals("Brewed daily", ((TextView) full.getBodyView()).getText().toString());
        assertEquals("Roaster", ((TextView) full.getAdvertiserView()).getText().toString());
        assertEquals(View.VISIBLE, full.getIconView().getVisibility());
        assertEquals(View.VISIBLE, full.getStarRatingView().getVisibility());

        // A second load must swap the view again and destroy the earlier ad, whose headline then
        // reads null.
        NativeAdImpl second = new NativeAdImpl(new Bundle());
        listener.onNativeAdLoaded(second);
        assertEquals(1, container.getChildCount());
        assertSame(second, ((NativeAdView) container.getChildAt(0)).getNativeAd());
        assertNull("the first ad is destroyed", first.getHeadline());
    }
}
