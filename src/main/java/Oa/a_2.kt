package Oa

/** The support form's type (R8 name; the support screen's FormType): Problem, Idea, Other. */
typealias a_2 = app.support2.EventPayload
