/*
 * Suspends while forwarding loader and page to SectionRepository.load, returning nothing of its
 * own.
 */
package app.feed2

import app.data.SectionLoader
import app.data.SectionRepository

internal suspend fun loadPage(loader: SectionLoader, page: Int) {
  SectionRepository.load(loader, page)
}
