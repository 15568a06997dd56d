/*
 * Stores and reads single typed values in one private SharedPreferences file that is opened on
 * first use. Each typed getter goes through getValue, which picks the platform getter from the
 * runtime type of the default, and then casts the result back. saveValue picks the putter from the
 * value's type the same way, and every write, clear and remove is committed with apply.
 */
package com.uy0.wuyoulin.utilities

import android.content.Context
import android.content.SharedPreferences
import com.uy0.wuyoulin.ui.Uy0Application

object PreferencesUtil {
    private const val name = "uy0_key_value"
    /**
     * Opened lazily on first access, so Uy0Application.context must already be set when any method
     * here is first called.
     */
    private val prefs: SharedPreferences by lazy {
        Uy0Application.context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun getValue(key: String, defaultValue: Any?): Any? {
        // The default's type chooses the getter: getValue("n", 3) reads an Int, while a null or
        // Double default falls to the else branch and throws.
        return when (defaultValue) {
            is Int -> prefs.getInt(key, defaultValue)
            is String -> prefs.getString(key, defaultValue)
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            else -> {
                throw IllegalArgumentException("SharedPreferences 类型错误")
            }
        }
    }

    fun getString(key: String, defaultValue: String = ""): String {
        return getValue(key, defaultValue) as String
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return getValue(key, defaultValue) as Int
    }

    fun getLong(key: String, defaultValue: Long = 0): Long {
        return getValue(key, defaultValue) as Long
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return getValue(key, defaultValue) as Boolean
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return getValue(key, defaultValue) as Float
    }

    fun saveValue(key: String, value: Any) {
        val editor = prefs.edit()
        // An unsupported value type throws before apply is reached, so nothing is written.
        when (value) {
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw IllegalArgumentException("SharedPreferences 类型错误")
        }.apply()
    }

    /**
     * 清除文件中所有缓存
     */
    fun clear() {
        prefs.edit().clear().apply()
    }

    /**
     * 以 key-value 的形式移除缓存
     */
    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
