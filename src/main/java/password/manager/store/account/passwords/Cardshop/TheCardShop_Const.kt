package password.manager.store.account.passwords.Cardshop

/**
 * Ad switch and ad unit ids. The ids are Google's public test units.
 */
object TheCardShop_Const {
    /**
     * When false, AppOpenManager never requests an app-open ad.
     */
    const val isActive_adMob = true
    const val INTERSTITIAL_AD_PUB_ID = "ca-app-pub-3940256099942544/1033173712"
    const val BANNER_AD_PUB_ID = "ca-app-pub-3940256099942544/9214589741"
    const val RECTANGLE_BANNER_AD_PUB_ID = "ca-app-pub-3940256099942544/6300978111"
    const val APP_OPEN_AD_PUB_ID = "ca-app-pub-3940256099942544/9257395921"
}
