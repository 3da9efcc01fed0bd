/*
 * Keeps at most one preloaded app-open ad and shows it over the most recently started or resumed
 * activity whenever the process comes to the foreground. Construction registers both lifecycle
 * listeners and starts the first load; after each show a new load is requested.
 */
package password.manager.store.account.passwords.Cardshop

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Asks for an app-open ad and shows it over the current activity each time the app comes to the
 * foreground, when one has loaded.
 */
class AppOpenManager(private val application: Application) : DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        fetchAd()
    }

    private fun fetchAd() {
        // Skips when ads are off or an ad is already held; a failed load just leaves the slot
        // empty until the next foreground.
        if (!TheCardShop_Const.isActive_adMob || appOpenAd != null) return
        AppOpenAd.load(application, TheCardShop_Const.APP_OPEN_AD_PUB_ID, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenAd = null
                }
            })
    }

    override fun onStart(owner: LifecycleOwner) {
        val ad = appOpenAd
        val activity = currentActivity
        if (ad != null && activity != null) {
            // Cleared before show so fetchAd below does not return early and the same ad is never
            // shown twice. With no tracked activity the ad is kept for the next foreground.
            appOpenAd = null
            ad.show(activity)
        }
        fetchAd()
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only forgets the activity it holds, so a newer tracked one is not dropped.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
