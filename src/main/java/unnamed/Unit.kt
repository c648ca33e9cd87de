// kotlin.Unit under the Java name unnamed.Unit (Unit.INSTANCE / Unit.instance in the decompiled Java).
// A file facade rather than a class, so Kotlin files in package unnamed still read Unit as kotlin.Unit.
@file:JvmName("Unit")

package unnamed

@JvmField
val INSTANCE: kotlin.Unit = kotlin.Unit

@JvmField
val instance: kotlin.Unit = kotlin.Unit
