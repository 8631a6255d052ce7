/*
 * Subclass of CloneModel that adds no state and passes the id and name straight through.
 */
package torlera.whatsweb.Models

open class AddBtn(id: Int, name: String) : CloneModel(id, name)
