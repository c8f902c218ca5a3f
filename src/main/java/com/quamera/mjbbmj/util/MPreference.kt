package com.quamera.mjbbmj.util

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The app's SharedPreferences; `var x by MPreference(key, default)` stores a String, Long, Int or Boolean. */
object MPreference {
    private lateinit var sp: SharedPreferences

    fun init(context: Context, name: String) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    operator fun <T> invoke(key: String, def: T) = object : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (def) {
            is String -> sp.getString(key, def)
            is Long -> sp.getLong(key, def)
            is Int -> sp.getInt(key, def)
            is Boolean -> sp.getBoolean(key, def)
            else -> throw IllegalArgumentException(key)
        } as T

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val e = sp.edit()
            when (value) {
                is String -> e.putString(key, value)
                is Long -> e.putLong(key, value)
                is Int -> e.putInt(key, value)
                is Boolean -> e.putBoolean(key, value)
                else -> throw IllegalArgumentException(key)
            }
            e.apply()
        }
    }
}
