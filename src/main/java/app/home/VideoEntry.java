/*
 * Holds one main list entry: the image URL Glide loads and the card title.
 */
package app.home;

public final class VideoEntry {
    public String imageUrl;
    public String title;

    public VideoEntry(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }
}
