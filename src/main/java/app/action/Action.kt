package app.action

/** An action bound to its receiver; ViewActionFunction (case 10) runs it through [perform]. */
interface Action {
    fun perform()
}
