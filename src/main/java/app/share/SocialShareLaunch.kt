/*
 * Runs one share action as a coroutine body. A CopyLink request goes straight to the clipboard.
 * Any other share type picks a handler config and builds an Android intent for it. The handler
 * comes from controller.handlers, keyed by shareType, with controller.defaultHandler as the
 * fallback. Its priority selects which intent is built: a plain chooser, two story intents, or
 * three intents aimed at specific packages. Every intent branch formats a message from a
 * per-content-type string resource with the title as the only argument, and sends the intent
 * through the handler's broadcaster. A share event is then tracked for content types with ordinal
 * 0 to 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.share

import analytics2.AnalyticsEvent
import analytics2.EventSource
import app.analytics.AnalyticsTracker
import app.broadcast.BroadcastConfig
import app.broadcast.ContentKind
import app.deeplink.ShareMetadata
import app.home.model2.EarlyAccessAvailability
import app.home.model2.ExclusiveAvailability
import app.home.model2.PartialAvailability
import app.services.AppServices
import android.content.Intent
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import social.share.SocialShareUiModel

// SuspendLambda is internal to the standard library, hence the suppressions above.
class SocialShareLaunch(
    val shareType: String,
    val controller: SocialShareController,
    val request: SocialShareUiModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(1,completion), (Continuation<Unit>) -> Any? {
    /**
     * Copies the lambda with the same share type, controller and request but a new completion, as
     * SuspendLambda needs for each start.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        SocialShareLaunch(shareType,controller, request, completion as Continuation<Any?>)

    /**
     * Builds a fresh instance and runs its body at once with a success result. The body never
     * suspends, so the share is done before Unit is returned, and any exception it throws reaches
     * the caller.
     */
    override fun invoke(completion: Continuation<Unit>): Any? {
        (create(completion) as SocialShareLaunch).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {

        // Rethrows a failure handed in on resume, so nothing is shared after a failed start.
        result.getOrThrow()
        // The match is exact and case-sensitive. CopyLink skips every handler and intent and goes
        // on to the analytics step.
        if (shareType == "CopyLink") {
            this.controller.copyToClipboard(request.uri)
        } else {
            // A missing key falls back to defaultHandler, so broadconfig is non-null from here on.
            // A stored value of another type would make the cast throw.
            var broadconfig = this.controller.handlers.get(shareType) as BroadcastConfig?
            if (broadconfig == null) {
                broadconfig = this.controller.defaultHandler
            }
            // Uri.parse does no validation, so a malformed string still yields a Uri that ends up
            // in the message text.
            val uri: Uri = Uri.parse(request.uri)
            val id: String = request.id
            val title: String = request.title
            val type = request.type
            // The short link is optional; without one, the metadata is built with a null link.
            val link: Uri? = this.controller.shortLinks.get(id)
            // The image, title and type used below are read back from this metadata, not from the
            // request. The image may be null, and branches 1 to 5 check it before use.
            val shareMetadata =
                ShareMetadata(
                    id,
                    title,
                    link?.toString(),
                    request.description,
                    type)
            val image: String? = shareMetadata.image
            val title2: String = shareMetadata.title
            val type2 = shareMetadata.type
            // 0 is a plain text chooser, 1 and 2 are story intents, and 3 is a send restricted to
            // one package. 4 and every other value, including negatives, target an explicit
            // activity.
            when (broadconfig.priority) {
                0 -> {
                    val messageResId: Int
                    // Maps the content type ordinal to a message resource. Branches 0, 1, 2, 3 and
                    // the default share this same table of eight ids. An ordinal of 8 or more
                    // throws NoWhenBranchMatchedException, which ends the share before anything is
                    // sent.
                    when (type2.ordinal) {
                        0 -> {
                            messageResId = 2131952716
                        }

                        1 -> {
                            messageResId = 2131952707
                        }

                        2 -> {
                            messageResId = 2131952702
                        }

                        3 -> {
                            messageResId = 2131952711
                        }

                        4 -> {
                            messageResId = 2131952714
                        }

                        5 -> {
                            messageResId = 2131952700
                        }

                        6 -> {
                            messageResId = 2131952695
                        }

                        7 -> {
                            messageResId = 2131952704
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // The title is the single format argument. With title T and uri U, the text is
                    // the formatted string for T, a newline, then U.
                    val objects2 = arrayOfNulls<Any>(1)
                    objects2[0] = title2
                    val messageExecutor = broadconfig.contextExecutor
                    val text = messageExecutor.getFormattedString(
                        messageResId,
                        *objects2
                    ) + "\n" + uri


                    val intent2 = Intent()
                    intent2.setAction(Intent.ACTION_SEND)
                    intent2.putExtra(Intent.EXTRA_TEXT, text)
                    intent2.setType("text/plain")
                    // A null title gives the system picker its default heading; it lists the apps
                    // that accept ACTION_SEND with text/plain.
                    val createChooser2 = Intent.createChooser(
                        intent2, null
                    )
                    val chooserBroadcaster = broadconfig.broadcaster
                    // The chooser is handed to the handler's broadcaster rather than started here.
                    chooserBroadcaster.send(createChooser2)

                }

                1 -> {
                    // A custom action, so only apps that register for it can receive this intent.
                    val intent3 = Intent("com.facebook.stories.ADD_TO_STORY")
                    val messageResId2: Int
                    when (type2.ordinal) {
                        0 -> {
                            messageResId2 = 2131952716
                        }

                        1 -> {
                            messageResId2 = 2131952707
                        }

                        2 -> {
                            messageResId2 = 2131952702
                        }

                        3 -> {
                            messageResId2 = 2131952711
                        }

                        4 -> {
                            messageResId2 = 2131952714
                        }

                        5 -> {
                            messageResId2 = 2131952700
                        }

                        6 -> {
                            messageResId2 = 2131952695
                        }

                        7 -> {
                            messageResId2 = 2131952704
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    val objects3 = arrayOfNulls<Any>(1)
                    objects3[0] = title2
                    val contextExecutor2 = broadconfig.contextExecutor
                    val message2 = contextExecutor2.getFormattedString(
                        messageResId2,
                        *objects3
                    ) + "\n" + uri

                    // The application id comes from a string resource read through the handler's
                    // context executor.
                    intent3.putExtra(
                        "com.facebook.platform.extra.APPLICATION_ID", contextExecutor2.getString2(
                            2131951893))
                    intent3.setType("image/*")
                    // Both story background colours are fixed to black.
                    intent3.putExtra("top_background_color", "#000000")
                    intent3.putExtra("bottom_background_color", "#000000")
                    intent3.putExtra("content_url", uri.toString())
                    intent3.putExtra(Intent.EXTRA_STREAM, uri)
                    // The message is attached as text, next to the content_url and stream extras.
                    intent3.putExtra(Intent.EXTRA_TEXT, message2)


                    // Only when the metadata has an image: it is attached as the interactive
                    // asset, and grantUriPermission is called for com.facebook.katana.
                    if (image != null) {
                        intent3.putExtra("interactive_asset_uri", Uri.parse(image))
                        contextExecutor2.grantUriPermission(Uri.parse(image), "com.facebook.katana")

                    }
                    // Sent without a chooser, unlike branches 0, 3, 4 and the default.
                    broadconfig.broadcaster.send(intent3)

                }

                2 -> {
                    // Built like branch 1, but with a different action and receiving package.
                    val intent4 = Intent("com.instagram.share.ADD_TO_STORY")
                    val messageResId3: Int
                    when (type2.ordinal) {
                        0 -> {
                            messageResId3 = 2131952716
                        }

                        1 -> {
                            messageResId3 = 2131952707
                        }

                        2 -> {
                            messageResId3 = 2131952702
                        }

                        3 -> {
                            messageResId3 = 2131952711
                        }

                        4 -> {
                            messageResId3 = 2131952714
                        }

                        5 -> {
                            messageResId3 = 2131952700
                        }

                        6 -> {
                            messageResId3 = 2131952695
                        }

                        7 -> {
                            messageResId3 = 2131952704
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    val objects4 = arrayOfNulls<Any>(1)
                    objects4[0] = title2
                    val contextExecutor3 = broadconfig.contextExecutor
                    val message3 = contextExecutor3.getFormattedString(
                        messageResId3,
                        *objects4
                    ) + "\n" + uri
                    // source_application takes the same string resource that branch 1 uses as its
                    // application id.
                    intent4.putExtra("source_application", contextExecutor3.getString2(
                        2131951893
                    ))
                    intent4.setType("image/*")
                    intent4.putExtra("top_background_color", "#000000")
                    intent4.putExtra("bottom_background_color", "#000000")
                    intent4.putExtra("content_url", uri.toString())
                    intent4.putExtra(Intent.EXTRA_STREAM, uri)
                    intent4.putExtra(Intent.EXTRA_TEXT, message3)



                    // Same image handling as branch 1, but the grant targets
                    // com.instagram.android.
                    if (image != null) {
                        intent4.putExtra("interactive_asset_uri", Uri.parse(image))
                        contextExecutor3.grantUriPermission(Uri.parse(image), "com.instagram.android")
                    }
                    broadconfig.broadcaster.send(intent4)

                }

                3 -> {
                    val logger = AppServices.getLogger()
                    val contextExecutor4 = broadconfig.contextExecutor
                    // The result is only logged. The intent is built and sent whether or not the
                    // app is launchable.
                    val foundLaunchable =
                        contextExecutor4.isPackageLaunchable("com.snapchat.android")
                    logger.d(
                        "NormalShareHandler",
                        "app for com.snapchat.android installed=$foundLaunchable"
                    )
                    val stringIDForShareMessageForTypeSnapChat: Int
                    when (type2.ordinal) {
                        0 -> {
                            stringIDForShareMessageForTypeSnapChat = 2131952716
                        }

                        1 -> {
                            stringIDForShareMessageForTypeSnapChat = 2131952707
                        }

                        2 -> {
                            stringIDForShareMessageForTypeSnapChat = 2131952702
                        }

                        3 -> {
                            stringIDForShareMessageForTypeSnapChat = 2131952711
                        }

                        4 -> {
                            stringIDForShareMessageForTypeSnapChat = 2131952714
                        }

                        5 -> {
                            stringIDForShareMessageForTypeSnapChat = 2131952700
                        }

                        6 -> {
                            stringIDForShareMessageForTypeSnapChat = 2131952695
                        }

                        7 -> {
                            stringIDForShareMessageForTypeSnapChat = 2131952704
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    val intent5 = Intent()
                    intent5.setAction(Intent.ACTION_SEND)
                    // Here the formatted message goes into the subject alone, without the uri.
                    val subject = contextExecutor4.getFormattedString(
                        stringIDForShareMessageForTypeSnapChat,
                        title2
                    )
                    intent5.putExtra(Intent.EXTRA_SUBJECT, subject)
                    // The TEXT extra holds the uri as a String, as in the other branches.
                    intent5.putExtra(Intent.EXTRA_TEXT, uri.toString())
                    // When the image is null, EXTRA_STREAM and the intent data both end up null.
                    val imageUri = if (image == null) null else Uri.parse(image)
                    intent5.putExtra(Intent.EXTRA_STREAM, imageUri)
                    // Lets the receiver read the stream uri.
                    intent5.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // setDataAndType sets data to the image uri and type to image/png, replacing
                    // any earlier type.
                    intent5.setDataAndType(imageUri, "image/png")


                    // The grant is made in addition to the read flag, and only when there is an
                    // image.
                    if (image != null) {
                        contextExecutor4.grantUriPermission(Uri.parse(image), "com.snapchat.android")
                    }
                    // setPackage limits the chooser to this one package.
                    intent5.setPackage("com.snapchat.android")

                    val chooser6 = Intent.createChooser(
                        intent5, null
                    )
                    broadconfig.broadcaster.send(chooser6)


                }

                4 -> {
                    val logger2 = AppServices.getLogger()
                    val platformMessageExecutor = broadconfig.contextExecutor
                    // Only logged, as in branch 3; sending does not depend on it.
                    val isLaunchable = platformMessageExecutor.isPackageLaunchable("com.twitter.android")
                    logger2.d(
                        "TwitterShareHandler",
                        "app for com.twitter.android installed=$isLaunchable"
                    )

                    // This branch uses its own table of eight ids, separate from the one the other
                    // branches share. An ordinal of 8 or more throws in the same way.
                    val messageResIDForTypeDefault: Int
                    when (type2.ordinal) {
                        0 -> {
                            messageResIDForTypeDefault = 2131952717
                        }

                        1 -> {
                            messageResIDForTypeDefault = 2131952708
                        }

                        2 -> {
                            messageResIDForTypeDefault = 2131952697
                        }

                        3 -> {
                            messageResIDForTypeDefault = 2131952712
                        }

                        4 -> {
                            messageResIDForTypeDefault = 2131952715
                        }

                        5 -> {
                            messageResIDForTypeDefault = 2131952701
                        }

                        6 -> {
                            messageResIDForTypeDefault = 2131952696
                        }

                        7 -> {
                            messageResIDForTypeDefault = 2131952705
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    val twitterMessageFormat = platformMessageExecutor.getFormattedString(
                        messageResIDForTypeDefault,
                        title2
                    )
                    // With title T and uri U, the message is the formatted string for T, a
                    // newline, then U. It goes into both SUBJECT and TEXT.
                    val message6 = twitterMessageFormat + "\n" + uri


                    val intent6 = Intent()
                    intent6.setAction(Intent.ACTION_SEND)
                    // An explicit component, so the intent resolves only to this activity.
                    intent6.setClassName("com.twitter.android", "com.twitter.composer.ComposerActivity")
                    intent6.putExtra(Intent.EXTRA_SUBJECT, message6)
                    val twitterStream = if (image == null) null else Uri.parse(image)
                    intent6.putExtra(Intent.EXTRA_STREAM, twitterStream)
                    intent6.putExtra(Intent.EXTRA_TEXT, message6)
                    // No MIME type is set in this branch, unlike branch 3 and the default branch.
                    intent6.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    if (image != null) {
                        platformMessageExecutor.grantUriPermission(Uri.parse(image), "com.twitter.android")
                    }

                    // A chooser over an explicit-component intent can list only that one target.
                    val chooser7 = Intent.createChooser(
                        intent6, null
                    )
                    broadconfig.broadcaster.send(chooser7)


                }

                else -> {
                    // Handles every priority outside 0 to 4.
                    val logger3 = AppServices.getLogger()
                    val whatsAppMessageExecutor = broadconfig.contextExecutor

                    val isLaunchable2 =
                        whatsAppMessageExecutor.isPackageLaunchable("com.whatsapp")
                    logger3.d(
                        "WhatsappShareHandler",
                        "app for com.whatsapp installed=$isLaunchable2"
                    )

                    val messageResIDForTypeDefault2: Int
                    when (type2.ordinal) {
                        0 -> {
                            messageResIDForTypeDefault2 = 2131952716
                        }

                        1 -> {
                            messageResIDForTypeDefault2 = 2131952707
                        }

                        2 -> {
                            messageResIDForTypeDefault2 = 2131952702
                        }

                        3 -> {
                            messageResIDForTypeDefault2 = 2131952711
                        }

                        4 -> {
                            messageResIDForTypeDefault2 = 2131952714
                        }

                        5 -> {
                            messageResIDForTypeDefault2 = 2131952700
                        }

                        6 -> {
                            messageResIDForTypeDefault2 = 2131952695
                        }

                        7 -> {
                            messageResIDForTypeDefault2 = 2131952704
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    val messageFormatType = whatsAppMessageExecutor.getFormattedString(
                        messageResIDForTypeDefault2,
                        title2
                    )
                    val message7 = messageFormatType + "\n" + uri


                    val intent7 = Intent()
                    intent7.setAction(Intent.ACTION_SEND)
                    // An explicit component, so the intent resolves only to this picker activity.
                    intent7.setClassName("com.whatsapp", "com.whatsapp.contact.picker.ContactPicker")
                    // As in branch 4, the same message is set as both subject and text.
                    intent7.putExtra(Intent.EXTRA_SUBJECT, message7)

                    val whatsAppUri = if (image == null) null else Uri.parse(image)

                    intent7.putExtra(Intent.EXTRA_STREAM, whatsAppUri)
                    intent7.putExtra(Intent.EXTRA_TEXT, message7)
                    intent7.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    // The same image string is parsed again, so the data and EXTRA_STREAM hold
                    // equal uris, or both are null.
                    val uriImg = if (image == null) null else Uri.parse(image)

                    // With a null uri this still sets the type to image/png and leaves the data
                    // null.
                    intent7.setDataAndType(uriImg, "image/png")

                    // Against null, !== behaves like the != checks in the other branches.
                    if(image !== null){
                        whatsAppMessageExecutor.grantUriPermission(Uri.parse(image),"com.whatsapp")
                    }

                    val chooser8 = Intent.createChooser(intent7, null)
                    broadconfig.broadcaster.send(chooser8)
                }
            }

            // Sorts the handler by what it sends: priorities 1 and 2 are Image, 0 and 3 are Text,
            // and everything else is TextAndImage.
            val contentPriorityThirdLevel = when(broadconfig.priority){
                0 -> ContentKind.Text;
                1 -> ContentKind.Image;
                2 -> ContentKind.Image;
                3 -> ContentKind.Text;
                else -> ContentKind.TextAndImage;
            }
            // Only Image handlers also copy request.uri to the clipboard, and this runs after
            // their intent was sent.
            when(contentPriorityThirdLevel){
                ContentKind.Image ->this.controller.copyToClipboard(request.uri);
                else -> {}
            }


        }

        // Runs after both the CopyLink path and the handler path, but only for type ordinals 0, 1
        // and 2; other types track nothing.
        when(this.request.type.ordinal){
           0,1,2 ->{
               // linkedMapOf keeps insertion order: title, platform and exclusivity first, then
               // clip_type and show_name when present.
               var additionalPairs = linkedMapOf(
                   Pair("clip_title",this.request.title),
                   Pair("platform", this.shareType.lowercase()),
                   Pair("clip_exclusivity_type",when(this.request.playableMediaPremiumType){
                       EarlyAccessAvailability -> {
                           "early_release"
                       }
                       ExclusiveAvailability -> {"fully_exclusive"}
                       is PartialAvailability -> {
                           "partially_exclusive"
                       }
                       null -> {
                           "free"
                       }
                   })
               )
               // Ordinals 0, 1 and 2 give episode, book and article.
               val clip_type = when(this.request.type.ordinal){
                   0 -> {"episode"}
                   1 ->{"book"}
                   2 -> {"article"}
                   3 -> {null}
                   else -> {null}
               }
               if(clip_type !==null){
                   // Map plus returns a new map, and the LinkedHashMap copy keeps the new key
                   // last.
                   additionalPairs =
                       LinkedHashMap(additionalPairs + Pair("clip_type",clip_type))
               }
               val show_name =request.author
               // show_name is added only when the request has an author.
               if(show_name !==null){
                     additionalPairs =
                         LinkedHashMap(additionalPairs + Pair("show_name",show_name))
               }
               val eventTracked = AnalyticsEvent("share", additionalPairs, EventSource.CURRENT)

               // The holder's wrapped object is cast to AnalyticsTracker, and a different type
               // would throw ClassCastException.
               val analyticsTracker = this.controller.analyticsTracker.wrapped
                   as AnalyticsTracker
               analyticsTracker.track(eventTracked)

           }
           else ->{}
       }
       // Returns Unit and never a suspension marker, so one call completes the whole share.
       return Unit
    }


}
