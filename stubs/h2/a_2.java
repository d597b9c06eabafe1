/* Stand-in for the image slider widget's slide (the widget is not served here). */
package h2;

public class a_2 {
    public final String imageUrl;

    public a_2(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
