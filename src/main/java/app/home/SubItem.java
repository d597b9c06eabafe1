/*
 * Holds the video id of one sub list entry, used for its thumbnail and for playback.
 */
package app.home;

public final class SubItem {
    public String videoId;

    public SubItem(String videoId) {
        this.videoId = videoId;
    }
}
