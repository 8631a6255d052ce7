/*
 * Callback that receives a name string through cloneAdd for its implementer.
 */
package torlera.whatsweb.interfaces

interface CloneInterface {
    fun cloneAdd(name :String)
}
