/*
 * Reads fields by name through reflection, searching the class and its superclasses.
 */
package com.bravobex.base.utils

object ReflectUtils {

    /**
     * The value of the field called name on obj when it is of type clazz; null when there is no
     * such field or it can't be read.
     */
    @JvmStatic
    fun <T> getObjectByFieldName(obj: Any?, name: String, clazz: Class<T>): T? {
        var type: Class<*>? = obj?.javaClass ?: return null
        while (type != null) {
            try {
                val field = type.getDeclaredField(name)
                field.isAccessible = true
                val value = field.get(obj)
                return if (clazz.isInstance(value)) clazz.cast(value) else null
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            } catch (e: Throwable) {
                return null
            }
        }
        return null
    }
}
