/*
 * Test helpers that write the document the Firestore stub reads, start each screen under
 * Robolectric, and read state back from views and stubs. document must be called before a screen
 * starts, since the stub reads the file named by the system property on every fetch. Each starter
 * idles the main looper after setup, because fetch completions and ad results arrive as posted
 * main-looper tasks.
 */
package com.khdev.indonesianft;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.k;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.home.PlayerClickListener;
import app.home.SubListAdapter;

/** Drives the screens under Robolectric for the tests and the start. */
final class Screens {
    /** Writes a document of the given fields, keys without their "Indonesian_" prefix, and points the Firestore stand-in at it. */
    static void document(String... fields) throws Exception {
        JSONObject document = new JSONObject();
        // Arguments come in key, value pairs; an odd count throws on the last key, e.g. ("live")
        // reads fields[1].
        for (int i = 0; i < fields.length; i += 2) {
            document.put("Indonesian_" + fields[i], fields[i + 1]);
        }
        File file = File.createTempFile("document", ".json");
        // Every call makes a new temp file, deleted when the JVM exits; the property names only
        // the latest one.
        file.deleteOnExit();
        Files.writeString(file.toPath(), document.toString());
        System.setProperty("firestore.document", file.getPath());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return home;
    }

    static load episodes(Intent intent) {
        load episodes = Robolectric.buildActivity(load.class, intent).setup().get();
        idle();
        return episodes;
    }

    /** The grid's cards, in order. */
    static List<View> cards(RecyclerView grid) {
        List<View> cards = new ArrayList<>();
        // Lists only the grid's attached children, so any card not laid out is absent.
        for (int i = 0; i < grid.getChildCount(); i++) {
            cards.add(grid.getChildAt(i));
        }
        return cards;
    }

    static String title(View card) {
        return ((TextView) card.findViewById(R.id.title)).getText().toString();
    }

    /** The grid's card titles, in order. */
    static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        cards(grid).forEach(card -> titles.add(title(card)));
        return titles;
    }

    /** The video ids of the episode screen's thumbnails, in order. */
    static List<String> thumbnails(load episodes) {
        List<String> ids = new ArrayList<>();
        RecyclerView grid = episodes.findViewById(R.id.sub_recycler);
        for (View card : cards(grid)) {
            // Each child is mapped through its adapter position, so the ids follow the adapter's
            // list for the shown cards.
            ids.add(((SubListAdapter) grid.getAdapter()).subItems.get(grid.getChildAdapterPosition(card)).videoId);
        }
        return ids;
    }

    /** What the episode screen's player plays. */
    static String playing(load episodes) {
        View button = episodes.findViewById(R.id.button);
        // Reaches the player through the button's click listener, as wired in load.onCreate, down
        // to the EmbeddedPlayer's last loaded id, which is null before any load.
        return ((k) ((PlayerClickListener) shadowOf(button).getOnClickListener()).player).b.playing;
    }
}
