/*
 * Builds an otpauth URI string from an AuthInfoModel for a QR code, percent-encoding the label,
 * issuer and secret.
 */
package password.manager.store.account.passwords.utils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import password.manager.store.account.passwords.model.AuthInfoModel

object QrCodeGenerator {
    fun generateQRCodeUri(authInfo: AuthInfoModel): String {
        try {
            // URLEncoder form-encodes spaces as '+', which the replace turns into %20; "My
            // Bank:bob" becomes "My%20Bank%3Abob".
            val accountName =
                URLEncoder.encode(authInfo.issuerName + ":" + authInfo.accountId, "UTF-8")
                    .replace("+", "%20")
            val issuerName =
                URLEncoder.encode(authInfo.issuerName, "UTF-8").replace(
                    "+",
                    "%20"
                )
            val secret =
                URLEncoder.encode(authInfo.secretKey, "UTF-8").replace("+", "%20")
            val algorithm = authInfo.algorithm
            val period = authInfo.refreshInterval


            // isTOTP == 1 selects totp, and period is added only for TOTP with a positive
            // interval. Digits is fixed at 6 to match OtpGenerator, and the algorithm is inserted
            // without encoding.
            return "otpauth://" + (if (authInfo.isTOTP == 1) "totp" else "hotp") + "/" +
                    accountName +
                    "?secret=" + secret +
                    "&issuer=" + issuerName +
                    (if (period > 0 && authInfo.isTOTP == 1) "&period=$period" else "") +
                    "&digits=6" + "&algorithm=" + algorithm
        } catch (e: UnsupportedEncodingException) {
            // Java guarantees UTF-8 support, so this rethrow is not expected to run.
            throw RuntimeException(e)
        }

    }
}
