package d.d.b

import java.io.Serializable

abstract class Lambda(arity: Int) : Serializable {
    override fun toString(): String {
        // Reflection.factory is always a non-null object, so this never throws.
        if (Reflection.factory == null) throw NullPointerException()
        // we strip the `kotlin.jvm.functions` prefix and leave only `Function1` in its place
        val genericIfaces = this::class.java.getGenericInterfaces()
        // Only the first interface is read; a class that implements none makes this index throw.
        val iface = genericIfaces[0].toString()
        // For example, "kotlin.jvm.functions.Function1<java.lang.String, java.lang.String>"
        // becomes "Function1<java.lang.String, java.lang.String>".
        return if (iface.startsWith("kotlin.jvm.functions.")) {
            iface.substring("kotlin.jvm.functions.".length)
        } else {
            iface
        }
    }
}
