/*
 * Concrete Room database for downloaded episodes. createOpenHelper builds the SQLite helper from
 * the configured factory, with a delegate whose open callback stores the connection and starts
 * invalidation tracking. Migration, converter and tracker setup cover two tables, episodes and
 * playing_log. clearAllTables empties both in one transaction and then compacts the file. Each DAO
 * is built lazily, once per database, under double-checked locking.
 */
package com.telberia.podcast.modules.downloader.data.local;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import database.DownloadedEpisodesOpenHelperDelegate;

import episodes.DownloadedEpisodesAutoMigration;
import episodes.EpisodeDao;
import episodes.EpisodeDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import playinglog.PlayingLogDao;


import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

public final class DownloadedEpisodesDatabase_Impl extends DownloadedEpisodesDatabase {
    public volatile EpisodeDaoImpl _episodeDao;
    public volatile PlayingLogDao _playingLogDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // On open, the delegate callback stores the connection in mDatabase and initialises the
        // invalidation tracker, so change notifications only start once a connection exists; the
        // same identity hash fills both the expected and legacy hash slots.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new DownloadedEpisodesOpenHelperDelegate((SupportSQLiteDatabase _db) -> { mDatabase = _db; internalInitInvalidationTracker(_db); }), DownloadedEpisodesOpenHelperDelegate.IDENTITY_HASH, DownloadedEpisodesOpenHelperDelegate.IDENTITY_HASH);
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String name = config.name;
        // Null check on the configured open helper factory
        config.sqliteOpenHelperFactory.getClass();
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelperCallback).build());
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        ArrayList arrayList = new ArrayList();
        // Four auto migrations, each built from the same class with an index from 0 to 3.
        arrayList.add(new DownloadedEpisodesAutoMigration(0));
        arrayList.add(new DownloadedEpisodesAutoMigration(1));
        arrayList.add(new DownloadedEpisodesAutoMigration(2));
        arrayList.add(new DownloadedEpisodesAutoMigration(3));
        return arrayList;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // These names must match the tables the DAOs use, or observers get no invalidation; both
        // maps are empty, so no shadow tables or views are mapped.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"episodes", "playing_log"});
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Neither DAO needs type converters, so each maps to an empty list.
        hashMap.put(EpisodeDao.class, Collections.emptyList());
        hashMap.put(PlayingLogDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // The deletes block, so calling this from the main thread fails here before any work.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `episodes`");
            _db.execSQL("DELETE FROM `playing_log`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed transaction: the full checkpoint flushes the write-ahead
            // log into the main file, and VACUUM, which cannot run inside a transaction, is
            // skipped while an outer one is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final EpisodeDao episodeDao() {
        EpisodeDao dao;
        // The volatile read lets later calls skip the lock; the second null check inside the lock
        // stops two racing threads from each building a DAO.
        if (this._episodeDao != null) {
            return this._episodeDao;
        }
        synchronized (this) {
            if (this._episodeDao == null) {
                this._episodeDao = new EpisodeDaoImpl(this);
            }
            dao = this._episodeDao;
        }
        return dao;
    }

    @Override
    public final PlayingLogDao playingLogDao() {
        PlayingLogDao dao;
        if (this._playingLogDao != null) {
            return this._playingLogDao;
        }
        synchronized (this) {
            // Same double-checked pattern as episodeDao, so one PlayingLogDao serves this
            // database.
            if (this._playingLogDao == null) {
                this._playingLogDao = new PlayingLogDao(this);
            }
            dao = this._playingLogDao;
        }
        return dao;
    }
}
