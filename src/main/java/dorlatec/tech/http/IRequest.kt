/*
 * The contract for a request whose exec returns a Result of T.
 */
package dorlatec.tech.http

interface IRequest<T : Any>{

    fun exec() : Result<T>

}
