package torlera.whatsweb.Models

/**
 * id defaults to null, so a model can be built from a name alone.
 */
open class CloneModel(val id:Int? = null ,val name:String)
