/*
 * Checks OtpGenerator codes against known results for SHA1, SHA256, SHA512 and MD5 keys, and its
 * null result for an unknown algorithm. Also checks the otpauth URIs QrCodeGenerator builds for
 * time-based and counter-based entries.
 */
package password.manager.store.account.passwords.utils

import org.apache.commons.codec.binary.Base32
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import password.manager.store.account.passwords.model.AuthInfoModel

@RunWith(RobolectricTestRunner::class)
class OtpGeneratorTest {
    /**
     * Keys are written as ASCII text and Base32-encoded, the form generateTOTP takes as its
     * secret.
     */
    private fun secret(ascii: String) = Base32().encodeAsString(ascii.toByteArray())
    private val sha1 = secret("12345678901234567890")
    private val sha256 = secret("12345678901234567890123456789012")
    private val sha512 = secret("1234567890123456789012345678901234567890123456789012345678901234")

    /** A period as long as the epoch seconds so far puts the counter at 1, RFC 6238's T = 59 (last six of its digits). */
    private val period get() = (System.currentTimeMillis() / 1000).toInt()

    @Test
    fun totpMatchesRfc6238Vectors() {
        assertEquals("287082", OtpGenerator.generateTOTP(sha1, period, "HmacSHA1"))
        assertEquals("119246", OtpGenerator.generateTOTP(sha256, period, "HmacSHA256"))
        assertEquals("693936", OtpGenerator.generateTOTP(sha512, period, "HmacSHA512"))
    }

    /**
     * An HmacMD5 digest is 16 bytes, so an offset of 15 would need bytes 15 to 18, which run past
     * its end.
     */
    @Test
    fun md5CodeReadsItsFourBytesInsideTheDigest() {
        // This key's HmacMD5 digest ends in nibble 15; offset 12 is the last that leaves four bytes
        assertEquals("257295", OtpGenerator.generateTOTP(secret("123456789012345678901"), period, "HmacMD5"))
    }

    @Test
    fun wrongSecretOrAlgorithmGivesNoValidCode() {
        assertNotEquals("287082", OtpGenerator.generateTOTP(secret("another secret key!!"), period, "HmacSHA1"))
        // An unknown algorithm name gives null instead of throwing.
        assertNull(OtpGenerator.generateTOTP(sha1, period, "HmacNOPE"))
    }

    @Test
    fun otpauthUriForTotpAndHotp() {
        val totp = AuthInfoModel(issuerName = "My Bank", secretKey = "JBFHX9CSUMMI2IFV", accountId = "me@mail.example",
            isTOTP = 1, algorithm = "SHA256", refreshInterval = 30)
        // In the label, spaces, the colon between issuer and account, and the @ are
        // percent-encoded; the issuer parameter is encoded the same way.
        assertEquals("otpauth://totp/My%20Bank%3Ame%40mail.example?secret=JBFHX9CSUMMI2IFV&issuer=My%20Bank" +
            "&period=30&digits=6&algorithm=SHA256", QrCodeGenerator.generateQRCodeUri(totp))
        val hotp = totp.copy(isTOTP = 0, algorithm = "SHA1", refreshInterval = 0)
        // An entry with isTOTP 0 gets the hotp scheme and no period parameter.
        assertEquals("otpauth://hotp/My%20Bank%3Ame%40mail.example?secret=JBFHX9CSUMMI2IFV&issuer=My%20Bank" +
            "&digits=6&algorithm=SHA1", QrCodeGenerator.generateQRCodeUri(hotp))
    }
}
