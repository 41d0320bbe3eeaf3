/*
 * Sends one HTTP request and returns the body as text, or an empty string on a non-200 status or
 * any exception.
 */
package alnenia.liveness.utils

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.io.readText

class ApiCaller {

  /**
   * An empty token skips the Authorization header and an empty body skips the write; the token is
   * sent as given.
   */
  fun makeApiCall(urlString: String, requestMethod: String, requestBody: String, authToken: String): String {
    var httpResponse: HttpURLConnection? = null
    var response = ""
    try {
      val url = URL(urlString)
      httpResponse = url.openConnection() as HttpURLConnection
      httpResponse.requestMethod = requestMethod

      if (authToken.isNotEmpty()) {
        httpResponse.setRequestProperty("Authorization", authToken)
      }
      if (requestBody.isNotEmpty()) {
        httpResponse.doOutput = true
        val outputStream = httpResponse.outputStream
        outputStream.write(requestBody.toByteArray())
        outputStream.flush()
        outputStream.close()
      }
      // Other codes, even 201 or 204, leave the result empty.
      if (httpResponse.responseCode == HttpURLConnection.HTTP_OK) {
        response = BufferedReader(
          InputStreamReader(
            httpResponse.inputStream
          )
        ).readText()
      }
    } catch (ex: Exception) {
      ex.printStackTrace()
    } finally {
      // Null only when URL parsing or openConnection threw.
      httpResponse?.disconnect()
    }
    return response
  }

}
