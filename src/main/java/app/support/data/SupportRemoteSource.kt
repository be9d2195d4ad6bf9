package app.support.data

/** The support form's remote source: the feedback API with the image uploads (its dispatcher runs the calls). */
typealias SupportRemoteSource = app.flow2.ImageUploader
