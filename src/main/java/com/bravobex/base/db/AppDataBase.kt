/*
 * Defines the app's single Room database, stored as an SQLCipher-encrypted file. A lazily built
 * instance is shared through getInstance, and queries and transactions run on the IO dispatcher.
 */
package com.bravobex.base.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bravobex.base.db.dao.AppDataDao
import com.bravobex.base.db.entity.AppData
import com.bravobex.base.utils.blankj.Utils
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

@Database(
    entities = [AppData::class],
    version = 2,
    exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {

    companion object {
        @Volatile
        private var instance: AppDataBase? = null

        /**
         * Double-checked locking under the companion lock, with the volatile field, builds the
         * database only once, even with concurrent callers.
         */
        fun getInstance(context: Context = Utils.getApp()): AppDataBase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        fun buildDatabase(context: Context): AppDataBase {
            return Room.databaseBuilder(
                context,
                AppDataBase::class.java, "havel.db"
            ).apply {
                // The native SQLCipher library must be loaded before the encrypted open helper is
                // used.
                System.loadLibrary("sqlcipher")
                openHelperFactory(SupportOpenHelperFactory("DATABASE_PASSPHRASE_PLACEHOLDER".toByteArray(StandardCharsets.UTF_8)))
                // Moving from version 1 to 2 runs no SQL.
                addMigrations(MIGRATION_1_2)
                // 升级失败会清空数据库
                fallbackToDestructiveMigration()
                // Room work goes to the coroutine IO thread pool, not to Room's default executors.
                setQueryExecutor(Dispatchers.IO.asExecutor())
                setTransactionExecutor(Dispatchers.IO.asExecutor())
            }.build()
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {}
        }
    }

    abstract fun appDataDao(): AppDataDao?
}
