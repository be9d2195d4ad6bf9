package app.seriesui

/** The series header's notifications action; [subscribed] says whether it is offered as active. */
data class NotifyAction(val subscribed: Boolean)
