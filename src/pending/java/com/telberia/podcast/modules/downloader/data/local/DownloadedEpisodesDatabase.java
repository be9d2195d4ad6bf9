package com.telberia.podcast.modules.downloader.data.local;

import episodes.EpisodeDao;

import playinglog.PlayingLogDao;

import y7.z_2;

public abstract class DownloadedEpisodesDatabase extends z_2 {
    /**
     * Shared database reference; this class never assigns it, so it may be null.
     */
    public static DownloadedEpisodesDatabase instance;

    public abstract EpisodeDao episodeDao();

    public abstract PlayingLogDao playingLogDao();
}
