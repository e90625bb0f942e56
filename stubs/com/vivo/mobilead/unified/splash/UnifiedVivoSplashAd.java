// Stand-in for vivo's ad SDK, which no registry serves: no ad server, a solid placeholder ad shown for 5 s.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Handler handler = new Handler(Looper.getMainLooper());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Failure here depends only on whether an active network exists, unlike the vivo SDK,
        // which fails from the real request, such as a server error or no ad to serve.
        if (cm.getActiveNetworkInfo() == null) {
            handler.postDelayed(() -> listener.onAdFailed(new VivoAdError("fetch timed out: no network")),
                    params.getFetchTimeout());
            return;
        }
        View ad = new View(activity);
        ad.setBackgroundColor(Color.rgb(33, 150, 243));
        // Clicks reach onAdClick, but onAdSkip is never called because the placeholder has no skip
        // control, unlike the vivo splash, which offers one.
        ad.setOnClickListener(v -> listener.onAdClick());
        // Ready and show both fire synchronously inside loadAd, unlike the vivo SDK, which reports
        // them only after its network load completes.
        listener.onAdReady(ad);
        listener.onAdShow();
        handler.postDelayed(listener::onAdTimeOver, 5000);
    }
}
