/*
 * Immutable request value that pairs a search query with a flag saying whether paging should start
 * over. Two instances are equal only when both the query and the flag match, and the hash is built
 * from the same two fields.
 */
package app.follow2;

import app.label.SearchQuery;

import app.util.StringBuilderHelper;

public final class SearchInSubscribedPodcastsParams {
    public final boolean resetPagination;
    public final SearchQuery searchQuery;

    public SearchInSubscribedPodcastsParams(SearchQuery searchQuery, boolean resetPagination) {
        this.searchQuery = searchQuery;
        this.resetPagination = resetPagination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SearchInSubscribedPodcastsParams) {
            SearchInSubscribedPodcastsParams searchInSubscribedPodcastsParams = (SearchInSubscribedPodcastsParams) obj;
            if (this.searchQuery.equals(searchInSubscribedPodcastsParams.searchQuery) && this.resetPagination == searchInSubscribedPodcastsParams.resetPagination) {
                return true;
            }
        }
        return false;
    }

    /**
     * The query hash is multiplied by 31 and the boolean's hash added, so equal instances always
     * hash alike. searchQuery must be non-null, since both equals and hashCode call its methods
     * directly.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.resetPagination) + (this.searchQuery.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendBoolean(new StringBuilder("SearchInSubscribedPodcastsParams(searchQuery=").append(this.searchQuery)
                .append(", resetPagination="), this.resetPagination, ")");
    }
}
