package me;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;

/** R8-merged facade: its androidx.compose.ui.res painter member and the RssFeed icon cache c (the others are app code). */
public final class l_2 {
    /**
     * v: the library pager's page 5 (PodcastPagerContent): the podcasts of the followed creators; a podcast opens
     * through onOpenPodcast, the list's scroll direction goes to onScroll.
     */
    @SuppressWarnings("unchecked")
    public static void v(kotlin.jvm.functions.Function1<Object, Object> onMessage, kotlin.jvm.functions.Function1<?, ?> onFilter,
            kotlin.jvm.functions.Function1<Object, Object> onOpenPodcast, kotlin.jvm.functions.Function1<Object, Object> onScroll,
            Composer composer, int changed) {
        app.library.ui.LibraryPages.INSTANCE.following(onOpenPodcast, onScroll, composer);
    }


    /** a: the account settings form (com.bumptech.glide.AccountProfileForm, lowered). */
    public static void a(ui.model.AccountSettingsUIModel model, kotlin.jvm.functions.Function0<?> onContactClicked,
            kotlin.jvm.functions.Function1<?, ?> onFirstNameChanged, kotlin.jvm.functions.Function1<?, ?> onLastNameChanged,
            kotlin.jvm.functions.Function1<?, ?> onUserHandleChanged, kotlin.jvm.functions.Function0<?> onDeleteAccount,
            kotlin.jvm.functions.Function0<?> onPickImage, Composer composer, int changed) {
        com.bumptech.glide.AccountProfileForm.show(model, onContactClicked, onFirstNameChanged, onLastNameChanged,
                onUserHandleChanged, onDeleteAccount, onPickImage, composer, changed);
    }

    /** V: the user favorites section's row of profiles (com.bumptech.glide.UserFavoritesRow, lowered). */
    public static void V(app.home.model.UserFavoritesSectionUIModel section, boolean isFollowing,
            kotlin.jvm.functions.Function1<?, ?> onClick, Composer composer, int changed) {
        com.bumptech.glide.UserFavoritesRow.show(section, isFollowing, onClick, composer, changed);
    }

    /** r0: a user's profile as the home sections' small user card (com.bumptech.glide.UserProfileCards). */
    public static app.home.model.MinimalUserUIModel r0(app.json.UserProfile profile) {
        return com.bumptech.glide.UserProfileCards.toMinimalUser(profile);
    }
    /** k0 = loadVectorResourceInner(theme, res, parser, changingConfigurations) (painterResource's vector path). */
    public static androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry k0(android.content.res.Resources.Theme theme,
            android.content.res.Resources res, android.content.res.XmlResourceParser parser, int changingConfigurations)
            throws org.xmlpull.v1.XmlPullParserException {
        return androidx.compose.ui.res.VectorResources_androidKt.loadVectorResourceInner(theme, res, parser, changingConfigurations);
    }

    private l_2() {}

    /** Cache of the Outlined.RssFeed icon vector; null until first built by its caller. */
    public static ImageVector c;

    /** painterResource(id). */
    public static Painter s0(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** D: an item's premium label badge (see PremiumLabelBadge). */
    public static void D(int labelRes, boolean enabled, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.text.TextStyle style, Composer composer, int changed) {
        PremiumLabelBadge.draw(labelRes, enabled, modifier, style, composer, changed);
    }
}
