@file:JvmName("a_2")

package d.c

import java.util.Arrays

fun <T> a(vararg elements: T): List<T> {
    // No arguments give the shared c_2.a; otherwise the list is fixed-size and backed by the
    // array.
    return if(elements.size == 0) c_2.a else Arrays.asList(*elements)
}
