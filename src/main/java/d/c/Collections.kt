package d.c

import java.util.Arrays

/**
 * A Java caller's array is passed as is, so the list shares it.
 */
fun <T> listOf(vararg elements: T): List<T> {
    // No arguments give the shared empty list; otherwise the list is fixed-size and backed by the
    // array.
    return if(elements.size == 0) emptyList() else Arrays.asList(*elements)
}
