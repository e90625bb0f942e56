/*
 * Shows a vivo splash ad at launch, then moves on to LoadSconedActivity. onCreate starts the union
 * SDK and the ad manager, then requests the ad through fetchSplashAd and loadAd. The listener puts
 * the ready ad view into the container. Skip, time-over and failure all go through next(), which
 * shares the canJump flag with onPause and onResume, so the jump happens only once the activity is
 * in the foreground.
 */
package com.zennovik.apk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    private static final String TAG = "zzz";
    protected UnifiedVivoSplashAd vivoSplashAd;
    /**
     * False until the first onResume; onPause clears it again, and next() or onResume sets it.
     */
    public boolean canJump = false;
    private ViewGroup mContainerView;
    protected AdParams.Builder builder;
    /**
     * Raised by one on each onStart, including each return from the background.
     */
    private int mStartedCount = 0;
    /**
     * Wall-clock millis taken right after the ad request is sent.
     */
    long start;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_new);
        mContainerView = findViewById(R.id.container_splash_ad_view);
        String mVivoGameCenterSDKKey = "YOUR_VIVO_APP_ID";
        // Runs before the ad manager init, so the union SDK is started first.
        VivoUnionSDK.initSdk(this, mVivoGameCenterSDKKey, false);
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID") // vivo 开发者平台上的媒体ID
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }

                }).build();
        // The callbacks only log, and doInit runs right after without waiting for them, so the ad
        // request goes out whatever the init outcome.
        VivoAdManager.getInstance().init(getApplication(), adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError adError) {
                VOpenLog.e("SDKInit", "failed: " + adError.toString());
            }
        });
        doInit();

    }

    protected void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing while adView is null; clearing the container first keeps a single ad view
     * inside it.
     */
    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);

        }
    }

    protected void doInit() {
        fetchSplashAd(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    private UnifiedVivoSplashAd splashAd;
    private View adView;
    /**
     * The activity argument is not read; loadAd always receives this activity.
     */
    protected void fetchSplashAd(Activity activity) {
        String mSplashPosId = "YOUR_SPLASH_POSITION_ID";
        builder = new AdParams.Builder(mSplashPosId);
        // The SDK gets 4000 ms to fetch before the request is given up.
        builder.setFetchTimeout(4000);
        // 1 = portrait splash
        builder.setSplashOrientation(1);
        loadAd(SplashActivity.this, mSplashAdListener);
    }

    /**
     * onAdReady shows the ad and onAdClick only shows a toast; failure, skip and time-over each
     * lead to next().
     */
    private UnifiedVivoSplashAdListener mSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed");
            next();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            next();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            next();
        }
    };

    /**
     * builder must already be set by fetchSplashAd, because its build() supplies the ad params.
     */
    protected void loadAd(Activity activity, UnifiedVivoSplashAdListener listener) {
        vivoSplashAd = new UnifiedVivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();
    }

    /**
     * Skip, time-over and failure go through this two-step gate: when the activity is in the foreground
     * canJump is already true and we leave at once; if the ad ends while paused, canJump was
     * cleared in onPause, so we only set it and let onResume finish the jump.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }


    /**
     * finish() takes the splash off the back stack, so going back from the next screen does not
     * return here.
     */
    private void toNextActivity() {
        Intent intent = new Intent(SplashActivity.this, LoadSconedActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, if the ad fails before the first onResume, next() finds canJump false and
        // sets it to true. onResume then calls next(), which sees true and jumps.
        if (canJump) {
            next();
        }
        // Set after the check, so a later ad event while in the foreground jumps at once.
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks back and home as handled, so back does not close the splash. Every
        // other key goes to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
