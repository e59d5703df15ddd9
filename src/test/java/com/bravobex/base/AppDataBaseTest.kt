/*
 * Opens the app database on the test application and checks that a second AppData insert under an
 * existing dataKey replaces the first row rather than adding to it or being dropped.
 */
package com.bravobex.base

import com.bravobex.base.db.AppDataBase
import com.bravobex.base.db.entity.AppData
import com.bravobex.tools.AppTestRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class AppDataBaseTest {

    @Test
    fun databaseOpensStoresAndReplacesOnTheSameKey() = runBlocking(Dispatchers.IO) {
        val dao = AppDataBase.buildDatabase(RuntimeEnvironment.getApplication()).appDataDao()!!
        dao.insertOne(AppData().apply { dataKey = "key_app_data"; value = "first" })
        // Same key, new value: the read below returns "second" only if the later insert overwrites
        // the row.
        dao.insertOne(AppData().apply { dataKey = "key_app_data"; value = "second" })
        assertEquals("second", dao.getValueResult("key_app_data"))
    }
}
