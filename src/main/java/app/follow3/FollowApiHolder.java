/*
 * Keeps the single FollowApi given at construction so callers can share it.
 */
package app.follow3;

public final class FollowApiHolder {

    public final FollowApi api;

    public FollowApiHolder(FollowApi followApi) {
        this.api = followApi;
    }
}
