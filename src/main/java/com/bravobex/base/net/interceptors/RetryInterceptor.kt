/*
 * Re-sends a request down the rest of the chain while its response is not 2xx, up to maxRetryNum
 * extra attempts, and returns the last response.
 */
package com.bravobex.base.net.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor : Interceptor {
    companion object {
        const val TAG = "RetryInterceptor"
        /**
         * Five retries means at most six calls in total. A server that always answers 500 receives
         * six requests.
         */
        const val maxRetryNum = 5
    }

    @JvmField
    var retryNum = 0

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Each request gets its own retry budget
        var retryNum = 0
        var response = chain.proceed(request)
        // isSuccessful covers codes 200 to 299 only, so redirects and client errors are retried
        // too.
        while (!response.isSuccessful && retryNum < maxRetryNum) {
            retryNum++
            // The previous response has to be closed before the chain can proceed again
            response.close()
            response = chain.proceed(request)
        }
        return response
    }
}
