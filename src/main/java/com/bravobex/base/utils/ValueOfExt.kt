/*
 * Converts arbitrary objects to primitives through their trimmed toString() text. Conversion
 * exceptions are caught and the caller's default is returned instead of crashing. @JvmOverloads
 * gives Java callers a one-argument form of each converter.
 */
package com.bravobex.base.utils

/**
 * 从指定的对象中提取出具体的值，防止因为任何原因出现的异常导致崩溃，为空或异常的时候才会返回默认值
 */
object ValueOfExt {

    /**
     * 转换string对象
     */
    fun toString(o: Any): String {
        return try {
            o.toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 转换double对象
     */
    @JvmOverloads
    fun toDouble(o: Any?, defaultValue: Int = 0): Double {
        return if (o == null) {
            defaultValue.toDouble()
        } else {
            try {
                // For example " 3.5 " becomes 3.5. The Int default is widened only when parsing
                // fails.
                o.toString().trim().toDouble()
            } catch (e: Exception) {
                defaultValue.toDouble()
            }
        }
    }

    /**
     * 转换long对象
     */
    @JvmOverloads
    fun toLong(o: Any?, defaultValue: Long = 0): Long {
        return if (o == null) {
            defaultValue
        } else {
            try {
                val str = o.toString().trim()
                if(str.contains(".")){
                    // The text is cut at the last '.', which truncates rather than rounds. "12.9"
                    // gives 12, "-0.5" parses "-0" to 0, and "1.2.3" leaves "1.2", which fails and
                    // returns the default.
                    str.substring(0, str.lastIndexOf(".")).toLong()
                } else{
                    str.toLong()
                }
            } catch (e: Exception) {
                defaultValue
            }
        }
    }

    /**
     * 转换float对象
     */
    @JvmOverloads
    fun toFloat(o: Any?, defaultValue: Long = 0): Float {
        return if (o == null) {
            defaultValue.toFloat()
        } else {
            try {
                o.toString().trim().toFloat()
            } catch (e: Exception) {
                defaultValue.toFloat()
            }
        }
    }

    /**
     * 转换int对象
     */
    @JvmOverloads
    fun toInt(o: Any?, defaultValue: Int = 0): Int {
        if (o == null) {
            return defaultValue
        } else {
            try {
                val str = o.toString().trim()
                // 带小数的字符串 截掉小数部分再转int
                return if(str.contains(".")){
                    // The same truncation as toLong applies here. Text beyond the Int range throws
                    // NumberFormatException and ends at the default below.
                    str.substring(0, str.lastIndexOf(".")).toInt()
                } else{
                    str.toInt()
                }
            } catch (e: Exception) {
            }
            return defaultValue
        }
    }

    /**
     * 转换boolean对象
     */
    @JvmOverloads
    fun toBoolean(o: Any?, defaultValue: Boolean = false): Boolean {
        return if (o == null) {
            defaultValue
        } else {
            try {
                "false" != o.toString().trim()
            } catch (e: Exception) {
                defaultValue
            }
        }
    }

    /**
     * 万能转换，为空时返回默认值，否则强转为指定类型
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> to(o: Any?, defaultValue: T): T =
        if (o == null) {
            defaultValue
        } else {
            // The cast is unchecked and erased at run time, so a wrong type fails only later,
            // where the caller uses the result as T.
            o as T
        }
}
