/*
 * Before each test, opens the episode screen for story Alpha with videos a1,a2,a3 and provider
 * unity. It then checks the thumbnail grid and the player: thumbnails appear in adapter order, the
 * second card's Glide request points at that video's hqdefault image, the grid has two columns,
 * and a1 plays at start. Tapping the second thumbnail must update both videoId and the player.
 */
package com.khdev.indonesianft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EpisodeScreenTest {
    private load episodes;

    @Before
    public void openStory() throws Exception {
        // A story's videos are one comma-separated field keyed by the story's title.
        Screens.document("Alpha", "a1,a2,a3", "provider2", "unity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), load.class)
                .putExtra("position", "Alpha").putExtra("1st", "a1");
        episodes = Screens.episodes(intent);
    }

    @Test
    public void showsThumbnailsInTwoColumnsAndPlaysFirst() {
        RecyclerView grid = episodes.findViewById(R.id.sub_recycler);
        assertEquals(List.of("a1", "a2", "a3"), Screens.thumbnails(episodes));
        // Glide keeps its request on the view under this tag; the check is a substring match on
        // the request's text for the model URL built from the id a2.
        String request = grid.getChildAt(1).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString();
        assertTrue(request, request.contains("model=https://i.ytimg.com/vi/a2/hqdefault.jpg"));
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("a1", Screens.playing(episodes));
    }

    @Test
    public void tappingThumbnailPlaysIt() {
        ((RecyclerView) episodes.findViewById(R.id.sub_recycler)).getChildAt(1).performClick();
        assertEquals("a2", episodes.videoId);
        assertEquals("a2", Screens.playing(episodes));
    }
}
