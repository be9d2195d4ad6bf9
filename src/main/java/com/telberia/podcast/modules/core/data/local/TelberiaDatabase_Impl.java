/*
 * Room database implementation that opens the SQLite file through the configured helper factory
 * and tracks changes on the episodes, playing_log and queue_episodes tables. It lists the
 * automatic schema migrations and hands out three DAOs. Each DAO is created lazily, at most once
 * per database instance, using double-checked locking on volatile fields. The open callback must
 * run before queries, because it stores the opened database and starts invalidation tracking.
 */
package com.telberia.podcast.modules.core.data.local;

import openhelper.OpenHelperDelegate;


import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import migrations.AutoMigration;

import app.player2.PlayingLogRepository;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.queue.QueueDao;

import app.media.query.EpisodeDaoImpl;

public final class TelberiaDatabase_Impl extends TelberiaDatabase {
    public volatile EpisodeDaoImpl episodeDao;

    public volatile PlayingLogRepository playingLogDao;

    public volatile QueueDao queueDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views, so the tracker watches
        // only the three table names passed below. Those names must match the real table names.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "episodes", "playing_log", "queue_episodes");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // When the database opens, the callback stores it in the inherited mDatabase field and
        // passes it to the invalidation tracker, so change notifications start from that point.
        final OpenHelperDelegate _openCallback = new OpenHelperDelegate(config, (SupportSQLiteDatabase _db) -> { mDatabase = _db; internalInitInvalidationTracker(_db); });
        final Context _context = config.context;
        // The file name is fixed here; changing it would open a different database file.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name("episodes_db").callback(_openCallback).build());
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        final List<AutoMigration> _autoMigrations = new ArrayList<AutoMigration>();
        // Entries are added in ascending order, and the returned list keeps that order.
        _autoMigrations.add(new AutoMigration(1, 2, 1));
        _autoMigrations.add(new AutoMigration(2, 3, 2));
        _autoMigrations.add(new AutoMigration(3, 4, 3));
        _autoMigrations.add(new AutoMigration(4, 5, 4));
        _autoMigrations.add(new AutoMigration(5, 6, 5));
        _autoMigrations.add(new AutoMigration(6, 7, 6));
        _autoMigrations.add(new AutoMigration(8, 9, 7));
        _autoMigrations.add(new AutoMigration());
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so the set is always empty.
        final Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final Map _typeConvertersMap = new HashMap<>();
        // Each DAO class maps to an empty list, meaning none of them needs a type converter.
        _typeConvertersMap.put(EpisodeDaoImpl.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(PlayingLogRepository.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(QueueDao.class, Collections.EMPTY_LIST);
        return _typeConvertersMap;
    }

    @Override
    public final EpisodeDaoImpl getAccountDao() {
        if (episodeDao != null) {
            return episodeDao;
        } else {
            synchronized(this) {
                if(episodeDao == null) {
                    episodeDao = new EpisodeDaoImpl(this);
                }
                return episodeDao;
            }
        }
    }

    @Override
    public final PlayingLogRepository getSecondaryDao() {
        if (playingLogDao != null) {
            return playingLogDao;
        } else {
            synchronized(this) {
                if(playingLogDao == null) {
                    playingLogDao = new PlayingLogRepository(this);
                }
                return playingLogDao;
            }
        }
    }

    @Override
    public final QueueDao getContentDao() {
        if (queueDao != null) {
            return queueDao;
        } else {
            synchronized(this) {
                if(queueDao == null) {
                    queueDao = new QueueDao(this);
                }
                return queueDao;
            }
        }
    }
}
