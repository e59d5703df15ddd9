/*
 * Converts objects to and from JSON with Gson; serialization failures return null, but parsing
 * errors are not caught.
 */
package com.bravobex.mqtt.entity

import com.google.gson.Gson

inline fun <reified T:Any> entity2Json(o:T): String? {
    val gson = Gson()
    return try {
        gson.toJson(o, T::class.java)
    }catch (e :Exception){
        null
    }
}

inline fun <reified T:Any> json2Entity(json:String):T?{
    val gson = Gson()
    return gson.fromJson(json, T::class.java)
}
