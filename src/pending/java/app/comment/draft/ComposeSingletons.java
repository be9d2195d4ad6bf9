/*
 * Builds seven d0.a_2 values once, in the static initializer, each from a fixed integer, one
 * shared content instance and false, and exposes them as constants.
 */
package app.comment.draft;

public abstract class ComposeSingletons {
    public static final d0.a_2 sectionBody;
    public static final d0.a_2 sectionBodyLarge;
    public static final d0.a_2 sectionCaption;
    public static final d0.a_2 sectionFooter;
    public static final d0.a_2 sectionSubtitle;
    public static final d0.a_2 sectionTitle;
    public static final d0.a_2 sectionTitleSmall;

    static {
        LazyItemSpacerContent lazyItemSpacerContent = LazyItemSpacerContent.INSTANCE;
        // The title slot takes LazyItemSpacerContent. The four LazySectionContent constants go to
        // sectionBodyLarge, sectionBody, sectionCaption and sectionFooter, in that order.
        sectionTitle = new d0.a_2(1783041616, lazyItemSpacerContent, false);
        TextSectionContent textSectionContent = TextSectionContent.INSTANCE;
        // The shared TextSectionContent instances are reused, so sectionTitleSmall is tied to
        // variant 0 with the secondary color and sectionSubtitle to variant 1 with onPrimary.
        sectionTitleSmall = new d0.a_2(63217070, textSectionContent, false);
        TextSectionContent textSectionContent2 = TextSectionContent.subtitleInstance;
        sectionSubtitle = new d0.a_2(-329517723, textSectionContent2, false);
        LazySectionContent lazySectionContent = LazySectionContent.SPACER_ITEM;
        sectionBodyLarge = new d0.a_2(-2098189332, lazySectionContent, false);
        LazySectionContent lazySectionContent2 = LazySectionContent.TITLE_ITEM;
        sectionBody = new d0.a_2(-1714244620, lazySectionContent2, false);
        LazySectionContent lazySectionContent3 = LazySectionContent.HEADER_ITEM;
        sectionCaption = new d0.a_2(-1929294192, lazySectionContent3, false);
        LazySectionContent lazySectionContent4 = LazySectionContent.EMPTY_ITEM;
        sectionFooter = new d0.a_2(559559504, lazySectionContent4, false);
    }
}
