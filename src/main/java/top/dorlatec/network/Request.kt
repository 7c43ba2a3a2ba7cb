/*
 * Runs Retrofit service calls named by a "ClassName#methodName" command on the IO dispatcher and
 * hands a Result to callbacks on the Main dispatcher. get and post call before() on the caller's
 * thread, then look up the service method and its proxy through the synchronized Cache. The call
 * blocks in execute(). An IOException becomes a Result carrying the error, and a missing method or
 * body becomes Result(null, null). action and then after run on Main.
 */
package top.dorlatec.network

import java.io.IOException
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Retrofit

open class Request<T: Any>(private val factory: NetworkFactory){
  fun get(
      command:String,
      queries:Map<String,String> = emptyMap(),
      action: (Result<T>) -> Unit,
      before: () -> Unit={},
      after: () -> Unit={}){
    val list=command.split("#")
    // A command without exactly one '#' does nothing, so not even before or action runs.
    if(list.size==2){
      before()
      GlobalScope.launch(Dispatchers.IO){
        val d=async {
          var result :Result<T>?=null
          val retrofit=factory.createRetrofit()
          // 获取对应API
          val call=Cache.getMethod(list[0],list[1], retrofit)?.invoke(Cache.getServer(command), queries) as? Call<T>
          if (call != null)
            try{
              val response=call.execute()
              if (response != null) {
                response.body()?.let { result=Result(it,null) }
              }
            }catch (e:IOException){
              result=Result<T>(null,e)
            }
          return@async result
        }
        withContext(Dispatchers.Main){
          // A null result, from a missing call or body, is replaced so action runs exactly once.
          action(d.await() ?: Result<T>(null, null))
          after()
        }
      }
    }
  }
  fun post(
      command:String,
      queries:Map<String,String>? = emptyMap(),
      body:Any?="{}",
      action: (Result<T>) -> Unit,
      before: () -> Unit={},
      after: () -> Unit={}){
    val list=command.split("#")
    if(list.size==2){
      before()
      GlobalScope.launch(Dispatchers.IO){
        val d=async {
          var result :Result<T>?=null
          val retrofit=factory.createRetrofit()
          try {
            // Null queries or body are replaced by an empty map and "{}" before the reflective
            // invoke.
            val call=Cache.getMethod(list[0],list[1],retrofit)?.invoke(Cache.getServer(command), queries ?: emptyMap<String, String>(), body ?: "{}") as? Call<T>
            if(call!=null){
              call.execute()?.body()?.let { result=Result(it,null) }
            }
          }catch (e:IOException){
            result=Result<T>(null,e)
          }
          return@async result
        }
        withContext(Dispatchers.Main){
          action(d.await() ?: Result<T>(null, null))
          after()
        }
      }
    }
  }

  private object Cache{
    var server:MutableMap<String,Any> = mutableMapOf()
    var methods:MutableMap<String, Method> = mutableMapOf()

    @Synchronized
    fun getMethod(serverStr: String, method: String, retrofit:Retrofit?):Method?{
      try {
        val s="$serverStr#$method"
        // The proxy is created only on the first lookup of a key, and later calls ignore the
        // retrofit argument.
        if(!methods.containsKey(s))
        {
          val proxy=retrofit?.create(Class.forName(serverStr))!!
          val ms= proxy.javaClass.kotlin.java.methods
          // first throws when no method has that name; the catch below turns this into a null
          // return.
          val found=ms.first{ m->m.name==method}
          methods[s]=found
          server[s]=proxy
        }
        return methods[s]
      }catch (e:Exception){
        print(e)
      }
      return null
    }

    @Synchronized
    fun getServer(command:String):Any?{
      return server[command]
    }

  }
}
