package d

/**
 * A version made of three components: major version, minor version,
 * and patch version.
 *
 * All of these components must be in the range from 0 to 255.
 */
class KotlinVersion(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int): Comparable<KotlinVersion> {
    companion object {
        @JvmField
        val CURRENT = KotlinVersion(1, 6, 0)
    }

    @JvmField
    val version: Int

    init {
        // Each component must fit in 8 bits, so packing never mixes fields.
        require(major in 0..255 && minor in 0..255 && patch in 0..255) { "Version components are out of range: $major.$minor.$patch" }
        // For example, 1.6.0 gives 65536 + 1536 + 0 = 67072.
        version = (major shl 16) + (minor shl 8) + patch
    }

    override operator fun compareTo(other: KotlinVersion): Int {
        // Packed values stay below 2^24, so subtraction cannot overflow.
        return version - other.version
    }

    /**
     * Equality and the hash use only the packed value, which fixes all three components.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val o = other as? KotlinVersion ?: return false
        return version == o.version
    }

    override fun hashCode(): Int {
        return version
    }

    override fun toString() = "$major.$minor.$patch"
}
