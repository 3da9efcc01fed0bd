/*
 * Checks that LocaleHelper applies a language to the configuration of the context it returns, and
 * that a language saved by setLocale wins over the default passed to onAttach.
 */
package password.manager.store.account.passwords.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleHelperTest {
    @Test
    fun chosenLanguageIsKeptAndApplied() {
        // The JVM default locale is restored in finally so that a language set here does not carry
        // into later tests.
        val before = Locale.getDefault()
        try {
            val app = RuntimeEnvironment.getApplication()
            assertEquals("de", LocaleHelper.onAttach(app, "de").resources.configuration.locales[0].language)
            LocaleHelper.setLocale(app, "fr")
            val context = LocaleHelper.onAttach(app, "en")
            assertEquals("fr", LocaleHelper.getLanguage(context))
            assertEquals("fr", context.resources.configuration.locales[0].language)
        } finally {
            Locale.setDefault(before)
        }
    }
}
