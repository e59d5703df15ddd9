/*
 * The inbox database: the user's synced messages in one table, message_inbox. getInstance opens it
 * once for the app. The helpers below are the writes the message screens and the message service
 * make without a DAO at hand: clearing the inbox on logout and marking messages read by
 * transaction, by ids or by the message types of a catalog.
 */
package com.bravobex.messagecore.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.messagecore.db.dao.MessageInboxDao
import com.bravobex.messagecore.db.entity.MessageInboxEntity

@Database(entities = [MessageInboxEntity::class], version = 1, exportSchema = false)
abstract class MessageInboxDatabase : RoomDatabase() {

    abstract val messageInboxDao: MessageInboxDao

    companion object {
        private const val DB_NAME = "message_inbox.db"

        @Volatile
        private var instance: MessageInboxDatabase? = null

        /**
         * Main-thread access is allowed: a push click marks its message read on the main thread.
         */
        @JvmStatic
        fun getInstance(): MessageInboxDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(Utils.getApp(), MessageInboxDatabase::class.java, DB_NAME)
                .fallbackToDestructiveMigration(true)
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }

        @JvmStatic
        fun clearAllData() {
            getInstance().messageInboxDao.deleteAll()
        }

        @JvmStatic
        fun readTransaction(transactionId: String?) {
            if (!transactionId.isNullOrEmpty()) getInstance().messageInboxDao.readByTransactionId(transactionId)
        }

        @JvmStatic
        fun readAll(ids: List<String>) {
            getInstance().messageInboxDao.read(ids)
        }

        @JvmStatic
        fun readAllByCatalog(messageTypes: List<String>?) {
            if (!messageTypes.isNullOrEmpty()) getInstance().messageInboxDao.readAllByCatalog(messageTypes)
        }
    }
}
