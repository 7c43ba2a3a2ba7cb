/*
 * Holds the shared factory that Get reads, so init must run first.
 */
package dorlatec.tech.http

object Http{

    var net : NetworkFactory? = null

    fun init(factory : NetworkFactory){
        net = factory
    }

}
