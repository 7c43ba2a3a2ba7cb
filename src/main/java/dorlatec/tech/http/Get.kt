/*
 * Sends a blocking request named "service#method" through the Retrofit from Http's factory and
 * returns a Result. Failures are stored in error instead of being thrown.
 */
package dorlatec.tech.http

import retrofit2.Call

class Get<T : Any>(private val command : String, private val queries : Map<String, String> = emptyMap()) : BaseRequest<T>(){

    override fun exec(): Result<T> {
        val result = Result<T>()
        val factory = Http.net
        if (factory == null){
            result.error = Exception("http not initialized, please call Http.init() in your application first")
        }else{
            // For example, "users#list" gives service "users" and method "list". Any other number
            // of parts is rejected.
            val cmd = command.split("#")
            if (cmd.size==2){
                (BaseRequest.Cache.getMethod(cmd[0], cmd[1], factory.createRetrofit())?.invoke(BaseRequest.Cache.getServer(command), queries) as? Call<*>)?.apply {
                    try{
                        execute()?.apply{
                            // A failed status does not stop the body below from setting data, so
                            // error and data can both be set.
                            if (!isSuccessful) result.error = Exception("http error ${code()}")
                            body()?.apply {
                                result.data = this as T
                            }
                        }
                    }catch (e : Exception){
                        result.error = e
                    }
                }
            }else{
                result.error = Exception("invalid command(valid format is yourService#yourMethod)")
            }
        }
        return result
    }
}
