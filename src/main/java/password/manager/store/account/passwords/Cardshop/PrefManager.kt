package password.manager.store.account.passwords.Cardshop

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads the "ads removed" purchase flag. Nothing in the app writes it, so it stays false and every
 * ad path runs unless the preference below is set.
 */
class PrefManager(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /** True when ads are removed (purchased). */
    fun getvalue(): Boolean {
        return sharedPreferences.getBoolean(KEY_ADS_REMOVED, false)
    }

    companion object {
        /**
         * Any writer must use this exact file and key name, or getvalue keeps reading false.
         */
        const val PREFERENCE_NAME = "cardshop_preferences"
        const val KEY_ADS_REMOVED = "ads_removed"
    }
}
