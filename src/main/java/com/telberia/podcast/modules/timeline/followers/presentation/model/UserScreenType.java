/*
 * Two screen modes, Followers and Followings, marked @Keep. getEntries returns a static
 * EnumEntries list built once from values().
 */
package com.telberia.podcast.modules.timeline.followers.presentation.model;

import androidx.annotation.Keep;
import androidx.core.widget.j;

import kotlin.enums.EnumEntries;

@Keep
public enum UserScreenType {
    Followers, Followings;
    private static final EnumEntries<UserScreenType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserScreenType> getEntries() {
        return entries;
    }
}
