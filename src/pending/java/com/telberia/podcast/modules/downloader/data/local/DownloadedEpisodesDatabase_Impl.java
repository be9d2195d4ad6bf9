package com.telberia.podcast.modules.downloader.data.local;

import android.content.Context;

import c8.e_2;

import d8.f_2;

import database.DownloadedEpisodesOpenHelperDelegate;

import episodes.DownloadedEpisodesAutoMigration;
import episodes.EpisodeDao;
import episodes.EpisodeDaoImpl;

import hl.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import playinglog.PlayingLogDao;

import wq.a_2;

import y7.a0_2;
import y7.h_2;
import y7.r_2;

public final class DownloadedEpisodesDatabase_Impl extends DownloadedEpisodesDatabase {
    /**
     * Volatile so that a DAO written under the lock is seen by the unlocked fast-path read in the
     * getters.
     */
    public volatile EpisodeDaoImpl _episodeDao;
    public volatile PlayingLogDao _playingLogDao;

    @Override
    public final e_2 d(h_2 config) {
        a0_2 openHelperCallback = new a0_2(config, new DownloadedEpisodesOpenHelperDelegate(this));
        Context context = config.a;
        i_2.i1(context, "context");
        String name = config.b;
        // Null check on the configured open helper factory
        ((a_2) config.c).getClass();
        return new f_2(context, name, openHelperCallback, false, false);
    }

    @Override
    public final List e(LinkedHashMap linkedHashMap) {
        ArrayList arrayList = new ArrayList();
        // Returns a new list of four migrations, indexes 0 to 3 in ascending order.
        arrayList.add(new DownloadedEpisodesAutoMigration(0));
        arrayList.add(new DownloadedEpisodesAutoMigration(1));
        arrayList.add(new DownloadedEpisodesAutoMigration(2));
        arrayList.add(new DownloadedEpisodesAutoMigration(3));
        return arrayList;
    }

    @Override
    public final Set g() {
        return new HashSet();
    }

    @Override
    public final r_2 c() {
        return new r_2(this, new HashMap(0), new HashMap(0), new String[]{"episodes", "playing_log"});
    }

    @Override
    public final Map h() {
        HashMap hashMap = new HashMap();
        hashMap.put(EpisodeDao.class, Collections.emptyList());
        hashMap.put(PlayingLogDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final EpisodeDao episodeDao() {
        EpisodeDao dao;
        if (this._episodeDao != null) {
            return this._episodeDao;
        }
        // Double-checked locking: the volatile read above skips the lock once the DAO exists, and
        // the re-check under the lock keeps two threads from each creating one.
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
        // Same double-checked pattern as episodeDao, so every caller shares one PlayingLogDao.
        synchronized (this) {
            if (this._playingLogDao == null) {
                this._playingLogDao = new PlayingLogDao(this);
            }
            dao = this._playingLogDao;
        }
        return dao;
    }
}
