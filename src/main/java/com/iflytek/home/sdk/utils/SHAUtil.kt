/*
 * Hashes a string with SHA-256 into lowercase hexadecimal, returning an empty string if the
 * algorithm is unavailable.
 */
package com.iflytek.home.sdk.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SHAUtil {
    private val SHA256 = "sha-256"
    fun sha(string: String): String {
        try {
            val instance = MessageDigest.getInstance(SHA256)
            val digestBytes = instance.digest(
                string.toByteArray()
            )
            var result = ""
            for (i in digestBytes.indices) {
                // Masking with 0xFF turns byte -1 into 255, giving hex ff rather than ffffffff.
                var temp = Integer.toHexString(digestBytes[i].toInt() and 0xFF)
                // Pads so 0x0a gives 0a, keeping two digits per byte.
                if (temp.length == 1) {
                    temp = "0$temp"
                }
                result += temp
            }
            return result
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }
}
