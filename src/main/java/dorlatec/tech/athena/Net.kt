/*
 * Builds the Retrofit instance for SDK requests, using a protobuf converter and a default OkHttp
 * client. The base URL is customUrl when it is set, otherwise the release host when a non-debug
 * config exists, otherwise the test host.
 */
package dorlatec.tech.athena

import com.google.protobuf.ExtensionRegistry
import dorlatec.tech.http.NetworkFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.protobuf.ProtoConverterFactory

public object Net: NetworkFactory {
    // Non-empty: used instead of the built-in hosts (runs/tests point the SDK at a local stand-in).
    var customUrl: String = System.getProperty("athena.baseUrl") ?: ""

    override fun createRetrofit(): Retrofit {
        // With no config the test host is chosen.
        val release = Athena.config != null && !Athena.config!!.isDebug
        val url = if (release) {
            "https://service.example"
        } else {
            "https://test.service.example"
        }

        return Retrofit.Builder()
            .client(okhttp())
            .addConverterFactory(
                ProtoConverterFactory.createWithRegistry(
                    ExtensionRegistry.newInstance()
                )
            )
            .baseUrl(if (customUrl != "") customUrl else url)
            .build()
    }

    private fun okhttp(): OkHttpClient {
        // Each createRetrofit call builds a new client with default settings.
        return OkHttpClient.Builder().build()
    }
}
