/*
 * Ties a MessageInboxCatalog to Catalog and adds no behavior of its own.
 */
package com.bravobex.messageui.bean

import com.bravobex.messagecore.bean.MessageInboxCatalog

class CatalogList(val catalog: MessageInboxCatalog) : Catalog()
