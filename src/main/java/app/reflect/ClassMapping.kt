package app.reflect

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Возвращает Java-класс, соответствующий классу Kotlin.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.javaClass: Class<T>
    get() = (this as ClassReference).jClass as Class<T>

/**
 * Для класса примитивного типа возвращает соответствующий класс-обёртку (Boolean и т.д.).
 * В противном случае возвращает тот же класс, что и [javaClass].
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        // The cast throws ClassCastException for any KClass that is not a ClassReference.
        val jClass = (this as ClassReference).jClass
        // Non-primitive classes, including the wrappers themselves, come back unchanged.
        if (!jClass.isPrimitive) return jClass as Class<T>
        // Matches on the JVM primitive name, for example int maps to Integer and void maps to
        // Void.
        return when (jClass.name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> jClass
        } as Class<T>
    }

/**
 * Возвращает ссылку [KClass], соответствующую Java-классу.
 */
@Suppress("UNCHECKED_CAST")
inline val <T : Any> Class<T>.kotlin: KClass<T>
    get() = Reflection.getOrCreateKotlinClass(this) as KClass<T>
