/*
 * Reads the inbox from the local database one page at a time for a catalog's message types, newest
 * first; each page arrives through messageLoadLiveData.
 */
package com.bravobex.messagecore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.model.BaseModel
import com.bravobex.messagecore.db.MessageInboxDatabase
import com.bravobex.messagecore.db.entity.MessageInboxEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageLocalModel : BaseModel() {

    val messageLoadLiveData = MutableLiveData<List<MessageInboxEntity>?>()

    /**
     * page is 1-based; the DAO takes the offset and the row count.
     */
    fun getData(page: Int, size: Int, codes: List<String>?) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = MessageInboxDatabase.getInstance().messageInboxDao
            messageLoadLiveData.postValue(dao.queryAllByCatalog(codes ?: emptyList(), (page - 1) * size, size))
        }
    }
}
