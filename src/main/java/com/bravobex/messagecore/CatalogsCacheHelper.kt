/*
 * Stores the inbox catalog tree as JSON in the "sp_message" preference store and finds the catalog
 * that owns a message type code. Writes and reads use the same key, built from the catalog key
 * plus "_" and the selected country code, so each country keeps its own cache. A lookup reloads
 * and parses the cache on every call.
 */
package com.bravobex.messagecore

import com.google.gson.reflect.TypeToken
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.blankj.GsonUtils
import com.bravobex.messagecore.bean.MessageInboxCatalog

object CatalogsCacheHelper {

    val SP_NAME = "sp_message"

    val SP_KEY_MESSAGE_CATALOGS = "key_message_catalogs"

    fun setCashCatalogs(catalogs: List<MessageInboxCatalog>) {
        SPSingleton.get(SP_NAME)
            .put(SP_KEY_MESSAGE_CATALOGS + "_" + LanguageUtil.getSelectedCountryCodeIOS2(), GsonUtils.toJson(catalogs))
    }

     /**
      * Reads the entry for the current country code, with an empty string as the default, and
      * parses it with a list type token.
      */
     fun getCacheCatalogs():List<MessageInboxCatalog>? {
        return GsonUtils.fromJson(
            SPSingleton.get(SP_NAME)
                .getString(SP_KEY_MESSAGE_CATALOGS + "_" + LanguageUtil.getSelectedCountryCodeIOS2(), ""),
            object : TypeToken<List<MessageInboxCatalog?>?>() {}.type
        )
    }


    fun findMessageCatalogByMessageTypeCode(messageTypeCode: String): MessageInboxCatalog? {
        return recursionFindMessageCatalogByMessageTypeCode(getCacheCatalogs(),messageTypeCode)
    }

    /**
     * Searches depth-first, checking a catalog's own codes before its children, so the first match
     * in list order wins. It returns null for a null list or no match.
     */
    fun recursionFindMessageCatalogByMessageTypeCode(list: List<MessageInboxCatalog>?, messageTypeCode: String): MessageInboxCatalog? {
        if (list != null) {
            for (catalog in list) {
                val msgBgTypeCodes = catalog.msgBgTypeCodes
                if (msgBgTypeCodes != null) {
                    for (typecode in msgBgTypeCodes) {
                        if (typecode.equals(messageTypeCode)) {
                            return catalog
                        }
                    }
                }
                // Only reached when this catalog has no matching code.
                val subCatalog = recursionFindMessageCatalogByMessageTypeCode(catalog.childCatalogs, messageTypeCode)
                if (subCatalog != null) {
                    return subCatalog
                }
            }
        }
        return null
    }
}
