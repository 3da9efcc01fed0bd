/*
 * Typed get/put access to one private SharedPreferences file, plus the key names the app stores
 * there. Writes go through apply(), so the new value is visible to reads in this process at once
 * while the disk write finishes in the background.
 */
package password.manager.store.account.passwords.utils

import android.content.Context
import android.content.SharedPreferences

class PreferenceManager(context: Context) {

    /**
     * Every instance opens the same file, so all of them see the same values.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        return sharedPreferences.getString(key, defaultValue)
    }
    fun putInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /**
     * As with any SharedPreferences read, a key stored under a different type throws
     * ClassCastException instead of returning the default.
     */
    fun getInt(key: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }
    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    companion object{
        private const val PREFERENCE_NAME = "my_preferences"
        const val KEY_ENABLE_MASTER_PASSWORD = "master_password_enable"
        const val KEY_MASTER_PASSWORD = "master_password"
        const val KEY_AUTH_AUTO_BACKUP = "authAutoBackup"
        const val KEY_AUTH_AUTO_BACKUP_TYPE = "authAutoBackupType"
        const val KEY_PASSWORDS_AUTO_BACKUP = "passwordsAutoBackup"
        const val KEY_PASSWORDS_AUTO_BACKUP_TYPE = "passwordsAutoBackupType"
        const val KEY_LUCKY_NUMBER = "lucky_number"
        const val KEY_APP_OPEN_FIRST_TIME = "appOpenFirstTime"
        const val KEY_LUCKY_NUMBER_AVAILABLE = "lucky_number_available"
    }

    /**
     * Removes every key in the file, including the master-password and backup settings.
     */
    fun clear(){
        sharedPreferences.edit().clear().apply()
    }

}
