/*
 * Reads two intent extras, "position" into name and "1st" into videoId, then fetches the remote
 * document once and hangs two listeners on that one Task, one for content and one for ads. Right
 * after wiring the button to a PlayerClickListener with a new player, it clicks the button so a
 * video is loaded during onCreate, before any document arrives. findCachedViewById memoizes view
 * lookups in a per-activity map.
 */
package com.khdev.indonesianft;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.k;

import com.google.android.gms.tasks.Task;
import com.google.android.youtube.player.a_2;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;

import app.home.ContentLoadListener;
import app.home.LoadAdsListener;
import app.home.PlayerClickListener;
import app.home.SubItem;
import kotlin.jvm.internal.Ref;
import n4.e_2;

/**
 * The episode screen: shows a thumbnail for each of the story's videos and plays the one chosen,
 * the first one at start.
 */
public class load extends a_2 {
    public String name;
    public String[] split_youtubeID;
    public String videoId;
    public String provider;
    // Ads are set up only while this is set.
    public Object adHelper = new Object();

    private final HashMap<Integer, View> cachedViews = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        this.name = getIntent().getStringExtra("position");
        this.videoId = getIntent().getStringExtra("1st");
        // The listener gets the holder, not the list, so code holding it can swap element for
        // another list; it starts as an empty list, never null.
        Ref.ObjectRef<ArrayList<SubItem>> subItems = new Ref.ObjectRef<>();
        subItems.element = new ArrayList<>();
        // Both listeners share this Task, so the document is read once for the two of them.
        Task<e_2> document = FirebaseFirestore.b().a().a().a();
        document.addOnCompleteListener(new ContentLoadListener(this, subItems, 1));
        document.addOnCompleteListener(new LoadAdsListener(this));
        View button = findCachedViewById(R.id.button);
        button.setOnClickListener(new PlayerClickListener(new k(), this));
        // performClick runs the click listener synchronously, so the first load happens inside
        // onCreate with whatever videoId the intent gave, null if "1st" is absent.
        button.performClick();
    }

    /** Finds the view once and keeps it. */
    public View findCachedViewById(int id) {
        // A null from the map covers both a missing entry and a cached null, so a view id the
        // layout lacks is looked up again on every call.
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }
}
