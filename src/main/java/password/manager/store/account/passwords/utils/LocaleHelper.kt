package password.manager.store.account.passwords.utils

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

/**
 * Keeps the chosen language in preferences and applies it to a context's resources.
 */
object LocaleHelper {
    private const val KEY_SELECTED_LANGUAGE = "selected_language"

    /** Applies the saved language, or defaultLanguage when none was chosen yet, without saving it. */
    fun onAttach(context: Context, defaultLanguage: String): Context {
        return updateResources(context, getPersistedLanguage(context, defaultLanguage))
    }

    fun getLanguage(context: Context): String {
        // updateResources changes Locale.getDefault(), so once a language has been applied this
        // fallback returns that language rather than the device's.
        return getPersistedLanguage(context, Locale.getDefault().language)
    }

    fun setLocale(context: Context, language: String): Context {
        PreferenceManager(context).putString(KEY_SELECTED_LANGUAGE, language)
        return updateResources(context, language)
    }

    /**
     * Sets the default locale, updates this context's resources in place and returns a context
     * configured for the language.
     */
    fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // Process-wide: later formatting and default-locale lookups use this language too.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        // Updates this context's resources as well, so views still using the passed context also
        // get the language.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }

    private fun getPersistedLanguage(context: Context, defaultLanguage: String): String {
        // Also covers a stored null.
        return PreferenceManager(context).getString(KEY_SELECTED_LANGUAGE, defaultLanguage) ?: defaultLanguage
    }
}
