package Qa

/** The support form's attachments UI model (R8 name). */
typealias a_2 = support.SupportAttachmentUIModel
