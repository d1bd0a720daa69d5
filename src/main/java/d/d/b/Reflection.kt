package d.d.b

/**
 * Holds the factory that Lambda.toString() checks before it names a lambda.
 */
object Reflection {
    /**
     * Always a non-null object, so Lambda.toString never reaches its NullPointerException.
     */
    @JvmField
    val factory: Any? = Any()
}
