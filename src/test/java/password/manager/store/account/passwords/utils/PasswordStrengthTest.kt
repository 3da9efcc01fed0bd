/*
 * Checks PasswordStrength.calculateStrength over a table of passwords, and the resource text that
 * MEDIUM maps to.
 */
package password.manager.store.account.passwords.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.utils.PasswordStrength.MEDIUM
import password.manager.store.account.passwords.utils.PasswordStrength.STRONG
import password.manager.store.account.passwords.utils.PasswordStrength.VERY_STRONG
import password.manager.store.account.passwords.utils.PasswordStrength.WEAK

@RunWith(RobolectricTestRunner::class)
class PasswordStrengthTest {
    @Test
    fun levelFollowsLengthAndCharacterClasses() {
        // Eight lower-case letters stay WEAK and one upper-case letter makes MEDIUM. All four
        // character classes make STRONG at eight and eleven characters and VERY_STRONG at twelve.
        // Each password is its own failure message.
        mapOf(
            "" to WEAK, "abcdefgh" to WEAK, "abcdefgH" to MEDIUM, "abcdefH1" to MEDIUM, "abc1!" to MEDIUM,
            "abcdeH1!" to STRONG, "abcdefghH1!" to STRONG, "abcdefghiH1!" to VERY_STRONG
        ).forEach { (password, level) -> assertEquals(password, level, PasswordStrength.calculateStrength(password)) }
        val context = RuntimeEnvironment.getApplication()
        // getText resolves the level's string resource with the given context.
        assertEquals(context.getString(R.string.password_strength_mediums), MEDIUM.getText(context))
    }
}
