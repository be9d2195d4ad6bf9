/*
 * Room database for downloaded episodes, handing out an episode DAO and a playing-log DAO, with a
 * static shared instance field.
 */
package com.telberia.podcast.modules.downloader.data.local;

import episodes.EpisodeDao;

import playinglog.PlayingLogDao;

import androidx.room.RoomDatabase;

public abstract class DownloadedEpisodesDatabase extends RoomDatabase {
    public static DownloadedEpisodesDatabase instance;

    public abstract EpisodeDao episodeDao();

    public abstract PlayingLogDao playingLogDao();
}
