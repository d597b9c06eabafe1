/*
 * Holds one group list entry: the image URL Glide loads and the card title.
 */
package app.home;

public final class ItemEntry {
    public String imageUrl;
    public String title;


    public ItemEntry(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }
}
