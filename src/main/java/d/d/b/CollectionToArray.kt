/*
 * Copies a collection's elements into an object array by iterating, and treats size only as a
 * first guess. If the iterator yields fewer elements, the array is trimmed; if it yields more, the
 * array grows by about half each time it fills. JvmName exposes both functions under the
 * CollectionToArray class name.
 */
@file:JvmName("CollectionToArray")

package d.d.b

@JvmField
val EMPTY = emptyArray<Any?>()

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY

    val it = collection.iterator()
    if (!it.hasNext()) return EMPTY

    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // Grows by about 1.5x: for example, i = 10 gives 31 ushr 1 = 15. If that fails to grow
            // or overflows, the capacity becomes Int.MAX_VALUE - 2, and OutOfMemoryError is thrown
            // once that is full.
            var newCapacity = (i * 3) + 1 ushr 1
            if (newCapacity <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newCapacity)
        } else {
            if (!it.hasNext())
                return result.copyOf(i)
        }
    }
}

fun toArray(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // An empty collection returns os itself, with its first slot nulled if it has one.
        if (os.size > 0) os[0] = null
        return os
    }

    val it = collection.iterator()
    if (!it.hasNext()) {
        if (os.size > 0) os[0] = null
        return os
    }

    // Reuse the given array when it is large enough, else allocate one of the same component type
    var result: Array<Any?> = if (size <= os.size) {
        os
    } else {
        java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            var newCapacity = (i * 3) + 1 ushr 1
            if (newCapacity <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newCapacity)
        } else {
            if (!it.hasNext()) {
                // When fewer elements arrived than os holds, the slot after the last element is
                // nulled as a terminator and os is returned.
                if (result === os) {
                    os[i] = null
                    return os
                }
                return result.copyOf(i)
            }
        }
    }
}
