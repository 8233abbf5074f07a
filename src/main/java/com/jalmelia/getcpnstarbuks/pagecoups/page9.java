package com.jalmelia.getcpnstarbuks.pagecoups;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.w_2;

import adlisteners.NativeAdEventListener;
import adlisteners.NativeAdLoadedListener;

import androidx.appcompat.app.AppCompatActivity;

import b3.al;
import b3.cl;
import b3.el;
import b3.gk;
import b3.nn;
import b3.ok;
import b3.on;
import b3.qw;
import b3.vl;
import b3.vn;
import b3.wn;
import b3.zy;

import com.jalmelia.getcpnstarbuks.MainActivity;
import com.jalmelia.getcpnstarbuks.R;

/**
 * Coupon screen with two states: code hidden behind "get code" controls, and code revealed.
 * showCouponCode switches from the first to the second, and nothing switches back.
 */
public class page9 extends AppCompatActivity {
    public RelativeLayout getCodeLayout;
    public LinearLayout infoLayout, info2Layout;
    public TextView couponCodeText,couponCode1Text,couponText,getCodeText;
    public RelativeLayout getCodeBackground;
    public ImageView blurredCouponImage;
    public FrameLayout adPlaceholder;

    // Google AdMob
    public h2.a_2 interstitialAd;
    public l2.c_2 nativeAdHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page9);

        //NATIVE AD
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        cl clientFactory = el.f.b;
        qw adapterCreator = u1.c_2.a(clientFactory);
        // The cast depends on d(this, false) returning a vl. A different
        // result fails here with ClassCastException before any ad work starts.
        vl loaderBuilder = (vl) new al(clientFactory, this, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).d(this, false);
        try {
            // Each listener registration has its own try, so a RemoteException in one still lets
            // the other be set and the loader be built.
            loaderBuilder.H0(new zy(new NativeAdLoadedListener(this, adPlaceholder)));
        } catch (RemoteException e) {
            w_2.m("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.w1(new gk(new NativeAdEventListener(this)));
        } catch (RemoteException e) {
            w_2.m("Failed to set AdListener.", e);
        }
        z1.c_2 adLoader;
        try {
            // If b() throws, the catch assigns a loader around a fallback vn instead.
            // adLoader is therefore always assigned before loadAd below.
            adLoader = new z1.c_2(this, loaderBuilder.b(), ok.a);
        } catch (RemoteException e) {
            wn fallbackDelegate = u1.b_2.a("Failed to build AdLoader.", e);
            adLoader = new z1.c_2(this, new vn(fallbackDelegate), ok.a);
        }
        nn requestData = new nn();
        // The request uses the options taken from the same RequestData, so the parcel and its
        // options come from one object.
        on adRequest = u1.a_2.a(requestData.d, "YOUR_TEST_DEVICE_ID", requestData);
        try {
            // The request is mapped with the loader's own context before loading. A
            // RemoteException is only logged and the rest of onCreate still runs.
            adLoader.c.j0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            w_2.j("Failed to load ad.", e);
        }

        //INTERSTITIAL AD
        z1.d_2.a_2 requestBuilder = new z1.d_2.a_2();
        // Loading is asynchronous. interstitialAd stays null until onLoaded runs, so taps before
        // then show no ad and only reveal the code.
        h2.a_2.a(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new z1.d_2(requestBuilder),
                new h2.b_2() {
                    @Override
                    public void a(z1.j_2 loadAdError) {
                        Log.i("ContentValues", loadAdError.b);
                        // Set to null on failure so every click handler's null check skips
                        // showing.
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object loaded) {
                        h2.a_2 ad = (h2.a_2) loaded;
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                        // The content callback is attached only after the field is assigned, and
                        // only on success.
                        interstitialAd.b(new InterstitialContentCallback(this));
                    }

                });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Coupon of the Day");
        couponCode1Text = findViewById(R.id.coupcode1);
        blurredCouponImage = findViewById(R.id.coupcodeblure);
        couponCodeText = findViewById(R.id.coupcode);
        couponText = findViewById(R.id.cou);
        infoLayout = findViewById(R.id.info);
        info2Layout = findViewById(R.id.info2);
        TextView link = findViewById(R.id.link);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url)));
                startActivity(intent);
            }
        });
        // Initial hidden state. Each setting here is reversed in showCouponCode, so a view added
        // to one state must also be added to the other.
        couponCode1Text.setVisibility(View.VISIBLE);
        blurredCouponImage.setVisibility(View.INVISIBLE);
        couponCodeText.setVisibility(View.INVISIBLE);
        couponText.setVisibility(View.INVISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        info2Layout.setVisibility(View.INVISIBLE);
        getCodeLayout = findViewById(R.id.getcode);
        // The three "get code" views share one handler body, so tapping any of them reveals the
        // code.
        getCodeLayout.setVisibility(View.VISIBLE);
        getCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is revealed before the ad is shown, so it is already visible whether or
                // not an ad exists or appears.
                showCouponCode();
                if (interstitialAd != null) {
                    interstitialAd.d(page9.this);
                }
            }
        });

        getCodeBackground = findViewById(R.id.getcodebg);
        getCodeBackground.setVisibility(View.VISIBLE);
        getCodeBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCouponCode();
                if (interstitialAd != null) {
                    interstitialAd.d(page9.this);
                }
            }
        });
        getCodeText = findViewById(R.id.getcodetext);
        getCodeText.setVisibility(View.VISIBLE);
        getCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCouponCode();
                if (interstitialAd != null) {
                    interstitialAd.d(page9.this);
                }
            }
        });
        RelativeLayout yes = findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market: scheme needs an installed store app. ActivityNotFoundException falls
                // back to the web URL for the same package.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });

        RelativeLayout no = findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity is started without finishing this activity, and the ad is shown
                // over whatever is then in front.
                Intent intent = new Intent(page9.this, MainActivity.class);
                startActivity(intent);
                if (interstitialAd != null) {
                    interstitialAd.d(page9.this);
                }
            }
        });
        ImageView ratingcoupons = findViewById(R.id.ratingcoupons);
        ratingcoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
            }
        });
        // Same view id as blurredCouponImage, which is visible only after the reveal. Tapping it
        // copies the coupon9 string resource.
        ImageView couponCodeImage = findViewById(R.id.coupcodeblure);
        couponCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager manager= (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                String copiedText=getString(R.string.coupon9);
                // setText replaces whatever the clipboard held before.
                manager.setText(copiedText);
                Toast.makeText(page9.this, "The coupon was copied successfully", Toast.LENGTH_LONG).show();
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000);
            }
        });
        CardView rate = findViewById(R.id.rate);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
            }
        });

        CardView share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Starbucks Coupons");
                intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this App http://play.google.com/store/apps/details?id=com.jalmelia.getcpnstarbuks \n\n");
                startActivity(Intent.createChooser(intent, "choose one"));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation starts a new MainActivity rather than returning to the previous entry, and
        // this activity is not finished.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called. Back brings up the MainActivity already below, which finishes this
        // activity, rather than stacking a new one on top.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
    /**
     * Coupon Code
     */
    public void showCouponCode() {
        // Views are looked up again by the same ids used in onCreate. The getcode fields are not
        // looked up again, so this must not run before onCreate assigns them.
        couponCode1Text = findViewById(R.id.coupcode1);
        blurredCouponImage = findViewById(R.id.coupcodeblure);
        couponCodeText = findViewById(R.id.coupcode);
        couponText = findViewById(R.id.cou);
        // Revealed state, the exact inverse of the visibility set in onCreate.
        getCodeLayout.setVisibility(View.INVISIBLE);
        getCodeBackground.setVisibility(View.INVISIBLE);
        getCodeText.setVisibility(View.INVISIBLE);
        couponCode1Text.setVisibility(View.INVISIBLE);
        blurredCouponImage.setVisibility(View.VISIBLE);
        couponCodeText.setVisibility(View.VISIBLE);
        couponText.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.INVISIBLE);
        info2Layout.setVisibility(View.VISIBLE);
    }
}
