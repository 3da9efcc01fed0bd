/*
 * Turns a Base32 secret into a six-digit one-time code. It runs HMAC over an 8-byte big-endian
 * counter, then truncates the result dynamically. generateTOTP divides Unix seconds by the refresh
 * interval to get the counter, while generateCOTP uses the raw seconds. Both return null when the
 * algorithm name is unknown or the key is rejected.
 */
package password.manager.store.account.passwords.utils

import android.util.Log

import java.nio.ByteBuffer
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import org.apache.commons.codec.binary.Base32

class OtpGenerator {
    companion object {
        private const val TAG = "OtpGenerator"

        fun generateTOTP(secretKey: String, refreshInterval: Int, algorithm: String): String? {
            Log.d(TAG, "generateTOTP: ")
            //HMAC algorithm name formats: HMACMD5 , HMACSHA1 , HMACSHA224 , HMACSHA256 , HMACSHA384 , HMACSHA512
            val currentInterval = System.currentTimeMillis() / 1000 / refreshInterval
            // ByteBuffer is big-endian by default, so counter 1 becomes seven zero bytes followed
            // by 0x01.
            val intervalAsByteArray = ByteBuffer.allocate(8).putLong(currentInterval).array()

            try {
                val base32 = Base32()
                val decodedKey = base32.decode(secretKey)
                // The same algorithm string names both the key spec and the Mac, so it must be a
                // valid Mac name.
                val signingKey = SecretKeySpec(decodedKey, algorithm)

                val mac: Mac = Mac.getInstance(algorithm)
                mac.init(signingKey)
                val totpHash: ByteArray = mac.doFinal(intervalAsByteArray)
                // The low nibble of the last byte picks an offset from 0 to 15. The four bytes at
                // offset..offset+3 always fit in SHA-1 and larger digests; for the 16-byte MD5
                // digest the offset is capped at 12 so that they fit too.
                val truncatedHashOffset = (totpHash[totpHash.size - 1].toInt() and 0xf).coerceAtMost(totpHash.size - 4)
                val truncatedHash = totpHash.copyOfRange(
                    truncatedHashOffset,
                    truncatedHashOffset + 4
                )
                // Reads the four bytes big-endian. For example, 0x50 0xef 0x7f 0x19 gives
                // 1357872921.
                val truncatedHashAsInt = ByteBuffer.wrap(truncatedHash).int
                // The mask clears the sign bit so the remainder is never negative; 1357872921
                // gives 872921, and 4321 would pad to "004321".
                return String.format("%06d", (truncatedHashAsInt and 0x7fffffff) % 1000000)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
            }
            return null
        }
        fun generateCOTP(base32Secret: String, algorithm: String): String? {
            Log.d(TAG, "generateCOTP: ")
            // HMAC algorithm name formats: HMACMD5 , HMACSHA1 , HMACSHA224 , HMACSHA256 , HMACSHA384 , HMACSHA512
            val currentInterval = System.currentTimeMillis() / 1000
            val intervalAsByteArray = ByteBuffer.allocate(8).putLong(currentInterval).array()

            try {
                val base32 = Base32()
                val decodedKey = base32.decode(base32Secret)
                val signingKey = SecretKeySpec(decodedKey, algorithm)

                val mac: Mac = Mac.getInstance(algorithm)
                mac.init(signingKey)
                val cotpHash: ByteArray = mac.doFinal(intervalAsByteArray)
                // Same truncation as generateTOTP, with arraycopy in place of copyOfRange.
                val truncatedHashOffset = (cotpHash[cotpHash.size - 1].toInt() and 0xf).coerceAtMost(cotpHash.size - 4)
                val truncatedHash = ByteArray(4)
                System.arraycopy(cotpHash, truncatedHashOffset, truncatedHash, 0, 4)
                val truncatedHashAsInt = ByteBuffer.wrap(truncatedHash).int
                return String.format("%06d", (truncatedHashAsInt and 0x7fffffff) % 1000000)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
            }
            return null
        }

    }

}
