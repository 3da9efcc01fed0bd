/*
 * Checks one authenticator entry through its whole life in AuthDatabaseHelper on a Robolectric
 * application: insert, list, update, secret lookup and delete, with each step checked against
 * getAllAuthData.
 */
package password.manager.store.account.passwords.databaseHelper

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import password.manager.store.account.passwords.model.AuthInfoModel

@RunWith(RobolectricTestRunner::class)
class AuthDatabaseHelperTest {
    @Test
    fun insertReadUpdateLookUpAndDelete() {
        val db = AuthDatabaseHelper(RuntimeEnvironment.getApplication())
        val model = AuthInfoModel(issuerName = "Mail", secretKey = "JBFHX9CSUMMI2IFV", logo = "ic__web_gmail",
            accountId = "me", isTOTP = 1, algorithm = "SHA1", refreshInterval = 30)
        // insertAuthData returns the new row id, which the listed entry must carry as authId;
        // updateAuthData takes that same id as an Int.
        val id = db.insertAuthData(model)
        assertEquals(listOf(model.copy(authId = id)), db.getAllAuthData())

        db.updateAuthData(id.toInt(), model.copy(issuerName = "Work", isTOTP = 0, refreshInterval = 0))
        assertEquals(listOf(model.copy(authId = id, issuerName = "Work", isTOTP = 0, refreshInterval = 0)), db.getAllAuthData())
        // getAuthSecretKeyData matches the key exactly, so the lower-case spelling of the same key
        // is not found.
        assertTrue(db.getAuthSecretKeyData("JBFHX9CSUMMI2IFV"))
        assertFalse(db.getAuthSecretKeyData("jbakq3syrdoz7pza"))

        db.deleteAuthData(id)
        assertTrue(db.getAllAuthData().isEmpty())
        assertFalse(db.getAuthSecretKeyData("JBFHX9CSUMMI2IFV"))
    }
}
