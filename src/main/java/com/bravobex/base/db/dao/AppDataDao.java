/*
 * Room data access contract for the APP_DATA table, which holds string values under a dataKey. The
 * same single-value lookup is offered three ways: as observable LiveData, as a Flow, or as a
 * direct blocking read.
 */
package com.bravobex.base.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bravobex.base.db.entity.AppData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface AppDataDao {

    /**
     * A row whose key conflicts with the new one is replaced, so this also works as an upsert for
     * a key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOne(@NotNull final AppData appData);

    @Delete
    void delete(@NotNull final AppData appData);

    @Update
    void updateValue(@NotNull final AppData appData);

    @Nullable
    @kotlin.Deprecated(message = "use getValueFlow  ")
    @Query("SELECT value FROM APP_DATA WHERE dataKey = :key limit 1")
    public LiveData<String> getValue(@NotNull final String key);

    @Nullable
    @Query("SELECT value FROM APP_DATA WHERE dataKey = :key limit 1")
    public Flow<String> getValueFlow(@NotNull final String key);

    /**
     * Blocks the caller until the read finishes and returns null when no row has the key.
     */
    @Nullable
    @Query("SELECT value FROM APP_DATA WHERE dataKey = :key limit 1")
    public String getValueResult(@NotNull final String key);

    @Query("DELETE FROM APP_DATA")
    public void deleteAll();
}
