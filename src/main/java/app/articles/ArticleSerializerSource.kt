package app.articles

/** The stored article items a preferences list read decodes (named in PreferencesErrorLogger's messages). */
interface ArticleSerializerSource
