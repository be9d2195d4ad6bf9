/*
 * Gives the account package the name AccountDao for app.media.query.EpisodeDaoImpl.
 */
package account

typealias AccountDao = app.media.query.EpisodeDaoImpl
