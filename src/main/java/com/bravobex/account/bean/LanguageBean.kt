/*
 * Serializable language option pairing name and code with a mutable selected flag.
 */
package com.bravobex.account.bean

import java.io.Serializable

data class LanguageBean (
         var name:String,
         var code:String,
         var selected:Boolean
):Serializable
