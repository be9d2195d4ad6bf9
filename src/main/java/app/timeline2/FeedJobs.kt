package app.timeline2

/**
 * The feed lookups as the jobs the timeline callbacks launch (launchTransform): each finds the
 * media of [feedId] in the loaded feeds and hands it to the details screen. The trailing
 * completion of the compiled form is not used.
 */
@Suppress("UNUSED_PARAMETER")
fun ResolveFeedJob(viewModel: TimelineFeedViewModel, feedId: String, completion: Any?): suspend () -> Unit =
    { viewModel.ResolveFeedJob(feedId) }

@Suppress("UNUSED_PARAMETER")
fun LocateStreamJob(viewModel: TimelineFeedViewModel, feedId: String, completion: Any?): suspend () -> Unit =
    { viewModel.LocateStreamJob(feedId) }

@Suppress("UNUSED_PARAMETER")
fun LocateFeedJob(viewModel: TimelineFeedViewModel, feedId: String, completion: Any?): suspend () -> Unit =
    { viewModel.LocateFeedJob(feedId) }
