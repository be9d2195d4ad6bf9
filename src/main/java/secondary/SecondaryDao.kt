/*
 * Lets the secondary package refer to app.player2.PlayingLogRepository by the name SecondaryDao.
 */
package secondary

typealias SecondaryDao = app.player2.PlayingLogRepository
