/*
 * Creates the home screen's layout, then starts a single fetch of the remote document and gives
 * its completion listener this activity plus three empty lists, for slider images, video entries
 * and item entries. The activity and the listener share those exact list objects. refreshView lets
 * other code ask for a redraw of the whole content view.
 */
package com.khdev.indonesianft;

import android.os.Bundle;

import com.google.android.youtube.player.a_2;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.home.HomeDataListener;
import app.home.ItemEntry;
import app.home.VideoEntry;

/**
 * The home screen: fetches the remote document, and HomeDataListener fills the screen from it.
 */
public class MainActivity extends a_2 {
    public String provider;
    // Ads are set up only while this is set.
    public Object adHelper = new Object();
    public FirebaseFirestore repository;

    /**
     * Final and handed to HomeDataListener in onCreate, so this field and the listener always
     * refer to the same list object.
     */
    private final ArrayList<h2.a_2> imageList = new ArrayList<>();
    private final ArrayList<VideoEntry> cardItems = new ArrayList<>();
    private final ArrayList<ItemEntry> gridItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.repository = FirebaseFirestore.b();
        // The listener is attached after setContentView, so its callback runs with the layout in
        // place; addOnCompleteListener also fires when the fetch fails, so the listener sees
        // failures too.
        this.repository.a().a().a()
                .addOnCompleteListener(new HomeDataListener(this, imageList, cardItems, gridItems));
    }

    /** Redraws the screen's content. */
    public void refreshView() {
        // Invalidating the root only asks for a redraw; it does not fetch the document again.
        findViewById(android.R.id.content).invalidate();
    }
}
