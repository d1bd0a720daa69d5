package d.c

/**
 * Holds the shared empty list that a_2.a() returns for no arguments.
 */
object c_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
