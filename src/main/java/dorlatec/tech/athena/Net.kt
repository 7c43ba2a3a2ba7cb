package dorlatec.tech.athena

import com.google.protobuf.ExtensionRegistry
import dorlatec.tech.http.NetworkFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.protobuf.ProtoConverterFactory

public object Net: NetworkFactory {
    override fun createRetrofit(): Retrofit {
        // A null config counts as debug and selects the test URL.
        val release = Athena.config != null && !Athena.config!!.isDebug()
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
            .baseUrl(url)
            .build()
    }

    private fun okhttp(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        return builder.build()
    }
}
