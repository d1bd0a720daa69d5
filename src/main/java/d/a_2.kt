package d

/**
 * A version made of three components: major version, minor version,
 * and patch version.
 *
 * All of these components must be in the range from 0 to 255.
 */
class a_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int): Comparable<a_2> {
    companion object {
        @JvmField
        val e = a_2(1, 6, 0)
    }

    @JvmField
    val d_4: Int

    init {
        // Each component must fit in 8 bits, so packing never mixes fields.
        require(a in 0..255 && b in 0..255 && c in 0..255) { "Version components are out of range: $a.$b.$c" }
        // For example, 1.6.0 gives 65536 + 1536 + 0 = 67072.
        d_4 = (a shl 16) + (b shl 8) + c
    }

    override operator fun compareTo(other: a_2): Int {
        // Packed values stay below 2^24, so subtraction cannot overflow.
        return d_4 - other.d_4
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val o = other as? a_2 ?: return false
        return d_4 == o.d_4
    }

    override fun hashCode(): Int {
        return d_4
    }

    override fun toString() = "$a.$b.$c"
}
