package d.d.b

/**
 * Holds the factory that c_2.toString() checks before it names a lambda.
 */
object d_2 {
    @JvmField
    val a: Any? = Any()
}
