/*
 * Checks connectivity by pinging a fixed address once, then, if that fails or throws, by
 * requesting a URL and expecting HTTP 204 within 2-second timeouts. It blocks, so run it off the
 * main thread.
 */
package app.common

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

fun checkNetwork(): Boolean {

    try {
        val process = Runtime.getRuntime().exec("ping -c 1 8.8.8.8")
        val exitValue = process.waitFor()
        if (exitValue == 0) {
            return true
        }
    } catch (e: Exception) {
        // Ignore
    }

    try {
        val urlc = URL("https://clients3.google.com/generate_204").openConnection() as HttpURLConnection
        urlc.setConnectTimeout(2000)
        urlc.setReadTimeout(2000)
        urlc.connect()
        return urlc.getResponseCode() == 204
    } catch (e: IOException) {
    }

    return false
}
