/*
 * Shows a skip screen with a three-column grid of other apps, a banner, a native banner and a
 * preloaded interstitial. After the user taps skip and any interstitial shown is closed, it moves
 * to StartActivity. Each ad slot tries ad networks in order: Facebook first, then AdMob, then
 * StartApp for the banner and the interstitial. The native slot ends at AdMob and hides its
 * container if that also fails. Each interstitial fallback is loaded from the previous network's
 * error callback, so showIntertitialAD shows whichever one is ready at skip time. Navigation
 * happens only in callNextActivityAfterAD, which is gated by the static CommonUtilities.ADFlag
 * that the skip click sets.
 */
package com.mirolio.universalacremote.Init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirolio.universalacremote.Activity.StartActivity;
import com.mirolio.universalacremote.Adapter.MyRecyclerViewAdapter;
import com.mirolio.universalacremote.Bean.ExitBean;
import com.mirolio.universalacremote.R;
import com.mirolio.universalacremote.Utils.CommonUtilities;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class InitialScreen extends AppCompatActivity implements View.OnClickListener {
    /**
     * AdMob interstitial; it stays null until the Facebook interstitial reports an error.
     */
    private InterstitialAd interstitial;
    private com.facebook.ads.InterstitialAd interstitialAd;
    private Context mcontext;
    TextView txtSkip;
    MyRecyclerViewAdapter adapter;
    FrameLayout frameLayout,AdContainer;
    ImageView img_view_logo;
    /**
     * Assigned only in StartAppLoadAds, after the AdMob interstitial fails to load, so null means
     * that fallback has not been reached.
     */
    private StartAppAd startAppAd = null;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initial_screen);
        // The ad SDKs are initialised before any ad object is built below, and a test device id is
        // registered with the Facebook ads library.
        StartAppSDK.init(InitialScreen.this, CommonUtilities.startAppKey, true);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);

        // mcontext must be set before bindview and the ad loaders run, because they all pass it on
        // as their context.
        mcontext = this;

        img_view_logo = findViewById(R.id.img_view_logo);


        bindview();

        // Failures during ad setup are caught here, so the screen and its skip label still work
        // without ads.
        try {
            loadFBInterstitialAd();
            BannerAdd();
            frameLayout = findViewById(R.id.framelayout);
            // AdContainer is assigned before NativeBannerAdd starts because the AdMob fallback's
            // failure callback hides it.
            AdContainer = findViewById(R.id.frmlay1);
            NativeBannerAdd(InitialScreen.this, frameLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void bindview() {

        txtSkip = findViewById(R.id.txtSkip);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.blink);
        txtSkip.startAnimation(anim);
        txtSkip.setOnClickListener(this);

        // Thirty fixed entries, each holding a package name, a display name and a drawable; with
        // three columns they fill ten rows.
        ArrayList<ExitBean> exitApps = new ArrayList<>();
        exitApps.add(new ExitBean("com.mirolio.allrediostations", "All-Radio-Stations", R.drawable.exit_ad_1));//1
        exitApps.add(new ExitBean("com.mirolio.allsimnetworkussd", "All-SIM-network-USSD-Code", R.drawable.exit_ad_2));//2
        exitApps.add(new ExitBean("com.mirolio.allvillagemap", " All - Village - Map ", R.drawable.exit_ad_3));//3
        exitApps.add(new ExitBean("com.mirolio.autocut", "Auto-Cut-Out--Photo-Cut-Paste", R.drawable.exit_ad_4));//4
        exitApps.add(new ExitBean("com.mirolio.bgchanger", "Background-Changer-Of-Photo", R.drawable.exit_ad_5));//5
        exitApps.add(new ExitBean("com.mirolio.callername", "Caller Name Location TrackerD", R.drawable.exit_ad_6));//6
        exitApps.add(new ExitBean("com.mirolio.calllogmonitor", " Call-Log-Monitor ", R.drawable.exit_ad_7));//7
        exitApps.add(new ExitBean("com.mirolio.colorcaller", "Color-Caller-Screen", R.drawable.exit_ad_8));//8
        exitApps.add(new ExitBean("com.mirolio.colorphonecall", "Color Phone Call Screen", R.drawable.exit_ad_9));//9
        exitApps.add(new ExitBean("com.mirolio.couplephoto", "Couple-Photo-Suit", R.drawable.exit_ad_10));//10
        exitApps.add(new ExitBean("com.mirolio.creativephotoart", "Creative-Photo-Art--Photo-Lab", R.drawable.exit_ad_11));//11
        exitApps.add(new ExitBean("com.mirolio.document", "Document-Scanner-Camera-Scanner", R.drawable.exit_ad_12));//12
        exitApps.add(new ExitBean("com.mirolio.gpsmaparea", "GPS-Map-Area-Calculator", R.drawable.exit_ad_13));//13
        exitApps.add(new ExitBean("com.mirolio.howtogetcall", "How-to-Get-Call-History-of-Others--Call-Detail", R.drawable.exit_ad_14));//14
        exitApps.add(new ExitBean("com.mirolio.lockscreen", "Lock-Screen-Finger-Print", R.drawable.exit_ad_15));//15
        exitApps.add(new ExitBean("com.mirolio.marychristmas", "Mary-Christmas-2018", R.drawable.exit_ad_16));//16
        exitApps.add(new ExitBean("com.mirolio.menmotophoto", "Men-Moto-Photo-Suit--Stylish-Bike-Photo-Editor", R.drawable.exit_ad_17));//17
        exitApps.add(new ExitBean("com.mirolio.myphotokeyboard", "My-Photo-Keyboard-Themes", R.drawable.exit_ad_18));//18
        exitApps.add(new ExitBean("com.mirolio.myphotophonedialer", "My-Photo-Phone-Dialer", R.drawable.exit_ad_19));//19
        exitApps.add(new ExitBean("com.mirolio.otgusb", "OTG-USB-Driver-For-All-Android", R.drawable.exit_ad_20));//20
        exitApps.add(new ExitBean("com.mirolio.photocaller", "Photo-caller-Screen", R.drawable.exit_ad_21));//21
        exitApps.add(new ExitBean("com.mirolio.removetouch.retouch", "Remove-Unwanted-Content-for-Touch-Retouch", R.drawable.exit_ad_22));//22
        exitApps.add(new ExitBean("com.mirolio.rtovehicle", "RTO-Vehicle-Owner-Details", R.drawable.exit_ad_23));//23
        exitApps.add(new ExitBean("com.mirolio.stickers", "Sticker-Pack-For-Whatsapp", R.drawable.exit_ad_24));//24
        exitApps.add(new ExitBean("com.mirolio.truemobilecaller", "True-Mobile-Caller-ID-Locator-&-Call-Blocker", R.drawable.exit_ad_25));//25
        exitApps.add(new ExitBean("com.mirolio.typographyphoto", "Typography-Photo-Effect", R.drawable.exit_ad_26));//26
        exitApps.add(new ExitBean("com.mirolio.universalacremote", "Universal-AC-Remote-Control", R.drawable.exit_ad_27));//27
        exitApps.add(new ExitBean("com.mirolio.universaltv", "Universal-TV-Remote", R.drawable.exit_ad_28));//28
        exitApps.add(new ExitBean("com.mirolio.livewallpaper", "Video-Live-Wallpaper-App", R.drawable.exit_ad_29));//29
        exitApps.add(new ExitBean("com.mirolio.voteridonline", "Voter-ID-Online-Free-Services", R.drawable.exit_ad_30));//30

        RecyclerView recyclerView = findViewById(R.id.rvExitApp);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(InitialScreen.this, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets this activity for the click redirect and mcontext for inflating rows
        // and loading animations.
        adapter = new MyRecyclerViewAdapter(InitialScreen.this, mcontext, exitApps);

        recyclerView.setAdapter(adapter);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtSkip:
                // Set before the ad is shown because callNextActivityAfterAD navigates only when
                // ADFlag is 1. Without it, closing the ad would leave the user on this screen.
                CommonUtilities.ADFlag = 1;
                showIntertitialAD();
                break;
        }
    }

    /**
     * Left empty so the back key does nothing; the only way forward is the skip label.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Fills adViewContainer with a Facebook 50-high banner. On error it falls back to an AdMob
     * smart banner, and to a StartApp banner if AdMob also fails.
     */
    private void BannerAdd() {
        try {
            final RelativeLayout RL_BannerAd = findViewById(R.id.adViewContainer);
            // The view is placed in the layout only after it loads, in onAdLoaded below.
            final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(mcontext, CommonUtilities.BG_BANNER_ON_HOME, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            // Set an AdListener for the AdView
            adView.setAdListener(new com.facebook.ads.AdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    try {
                        // This AdMob view is local to the error callback and shadows the Facebook
                        // adView of the enclosing method.
                        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(mcontext);
                        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                        adView.setAdUnitId(CommonUtilities.AM_BANNER_ON_HOME);
                        AdRequest adRequest = new AdRequest.Builder()
                                .addTestDevice(CommonUtilities.TestDeviceID)
                                .build();
                        adView.loadAd(adRequest);

                        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();

                                try {

                                    // Clears the container first so only the AdMob banner stays in
                                    // it.
                                    RL_BannerAd.removeAllViews();
                                    RL_BannerAd.addView(adView);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);

                                // Last fallback: a StartApp banner replaces whatever the container
                                // holds, with no further failure handling.
                                Banner startAppBanner = new Banner(mcontext);
                                RL_BannerAd.removeAllViews();
                                RL_BannerAd.addView(startAppBanner);
                            }
                        });
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // On Facebook success the view is added without clearing the container.
                    RL_BannerAd.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

            // Request an ad
            adView.loadAd();
        } catch (Exception e) {

        }

    }


    /**
     * Loads a Facebook native banner into BannerContainer using the HEIGHT_120 template. On error
     * it hands the same container to AdmobNativeBannerAd.
     */
    public void NativeBannerAdd(final Context context, final FrameLayout BannerContainer) {
        try {
            final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, CommonUtilities.BG_NativeBanner_KEY);
            com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load, fall back to AdMob
                    AdmobNativeBannerAd(BannerContainer);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Inflate Native Banner Ad into Container
                    View adView = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                    Log.e("Native Ad", "Loaded");
                    BannerContainer.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                }
            };

            // Initiate a request to load an ad.
            nativeBannerAd.setAdListener(nativeAdListener);
            // loadAd only starts the request; the listener set just before it decides where the ad
            // ends up.
            nativeBannerAd.loadAd();
        } catch (Exception e) {

        }
    }

    /**
     * Fallback for the native slot: a LARGE_BANNER AdMob view that uses the same AM_BANNER_ON_HOME
     * unit as the banner fallback. On success it replaces the container's content. On failure it
     * hides AdContainer instead of trying another network.
     */
    public void AdmobNativeBannerAd(final FrameLayout BannerContainer) {

        try {
            final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(mcontext);
            adView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
            adView.setAdUnitId(CommonUtilities.AM_BANNER_ON_HOME);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(CommonUtilities.TestDeviceID)
                    .build();
            adView.loadAd(adRequest);

            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    try {

                        // The logo is hidden only on this AdMob path; a Facebook native banner is
                        // added while the logo stays visible.
                        img_view_logo.setVisibility(View.GONE);

                        BannerContainer.removeAllViews();
                        BannerContainer.addView(adView);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    AdContainer.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {

        }
    }


    /**
     * Called from onCreate, so the Facebook interstitial is already loading before the user can
     * tap skip. An error starts the AdMob fallback, and dismissing the ad leads to navigation
     * through callNextActivityAfterAD.
     */
    public void loadFBInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(mcontext, CommonUtilities.BG_Intertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                displayAdMobInAd();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB", "Add Loaded");

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                callNextActivityAfterAD();

            }

        });
        // Starts the request only; nothing appears until showIntertitialAD finds isAdLoaded true.
        interstitialAd.loadAd();
    }

    /**
     * Runs only from the Facebook interstitial's error callback, so interstitial is set only after
     * Facebook has failed.
     */
    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(InitialScreen.this);
            interstitial.setAdUnitId(CommonUtilities.AM_INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(CommonUtilities.TestDeviceID)
                .build();

        try {
            interstitial.loadAd(adRequest);

            interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing the AdMob ad goes through the same ADFlag-gated navigation as the
                    // other networks.
                    callNextActivityAfterAD();

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // A load failure moves the chain on to StartApp, whose ad is loaded here but
                    // not shown until skip is tapped.
                    StartAppLoadAds();
                    Log.e("AM", "Add Error");

                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                }
            });
        } catch (Exception e) {

        }

    }


    /**
     * Only loads the StartApp ad. Both callbacks are empty, so readiness is checked later through
     * isReady in showIntertitialAD.
     */
    private void StartAppLoadAds() {
        startAppAd = new StartAppAd(mcontext);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

            }
        });
    }

    /**
     * Expects startAppAd to be non-null and ready, as checked in showIntertitialAD. Navigation
     * happens in adHidden, or in adNotDisplayed when the ad fails to show.
     */
    private void StartAppShowAds() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                callNextActivityAfterAD();
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

                Log.e("Start", "adDisplayed");
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");
                callNextActivityAfterAD();
            }
        });
    }

    public void showIntertitialAD() {
        try {
            // The fallback ads are only created once the previous network has failed
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (interstitial != null && interstitial.isLoaded()) {
                // Example: Facebook errored and AdMob then loaded, so isAdLoaded is false, this
                // AdMob ad is shown, and its onAdClosed navigates.
                interstitial.show();
            } else if (startAppAd != null && startAppAd.isReady()) {
                StartAppShowAds();
            } else {
                // Example: Facebook failed and AdMob is still loading at skip time. interstitial
                // exists but isLoaded is false and startAppAd is null, so this branch navigates at
                // once.
                callNextActivityAfterAD();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens StartActivity and finishes this screen only when ADFlag is 1; otherwise it does
     * nothing. It is called from each ad's close callback, from a StartApp ad that fails to show
     * and from the no-ad path.
     */
    private void callNextActivityAfterAD() {
        if (CommonUtilities.ADFlag == 1) {
            startActivity(new Intent(InitialScreen.this, StartActivity.class));
            finish();
            // Called right after startActivity and finish so the slide transition replaces the
            // default animation for this switch.
            overridePendingTransition(R.anim.right_in, R.anim.left_out);

        }
    }


    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
