/*
 * Runs MainActivity under Robolectric against the real recipes.json and checks the two-column
 * grid, the heart that saves and removes a favourite, the delayed opening of a topic's videos and
 * the search that ignores case. Each test builds its activity through start(), which drains the
 * main looper so posted work has run before anything is asserted. A second start() in the same
 * test reads the preferences the first activity wrote.
 */
package howto.earnmoneyonline.smwebapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Joins the text of each laid-out cell with a ';' after each, so the four topics read
     * "Blogging;Freelancing;YouTube channel;Online surveys;".
     */
    private String shownNames(MainActivity activity) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            names.append(((TextView) activity.recyclerView.getChildAt(i).findViewById(R.id.text)).getText()).append(';');
        }
        return names.toString();
    }

    /**
     * Gives the drawable resource the heart button was set from: favorite_red for a saved topic,
     * favorite_white for one not saved.
     */
    private int heartOf(MainActivity activity, int position) {
        ImageButton like = activity.recyclerView.getChildAt(position).findViewById(R.id.like);
        return shadowOf(like.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridShowsTheDataFileInTwoColumns() {
        MainActivity activity = start();
        // Two spans make the two columns.
        assertEquals(2, activity.mGridLayoutManager.getSpanCount());
        assertEquals("Blogging;Freelancing;YouTube channel;Online surveys;", shownNames(activity));
    }

    @Test
    public void heartStoresTheRecipeAndASecondTapRemovesItsCell() {
        MainActivity activity = start();
        // Each cell carries its Recipe as the view tag.
        Recipe blogging = (Recipe) activity.recyclerView.getChildAt(0).getTag();
        activity.recyclerView.getChildAt(0).findViewById(R.id.like).performClick();
        // The favourite is stored as the Recipe's Gson JSON under the topic's name as key.
        assertEquals(new Gson().toJson(blogging), activity.pref.getString("Blogging"));
        assertEquals(R.drawable.favorite_red, heartOf(activity, 0));

        // The new activity finds the saved key, so Blogging's heart starts red while Freelancing,
        // never saved, stays white.
        MainActivity restarted = start();
        assertEquals(R.drawable.favorite_red, heartOf(restarted, 0));
        assertEquals(R.drawable.favorite_white, heartOf(restarted, 1));

        restarted.recyclerView.getChildAt(0).findViewById(R.id.like).performClick();
        // Drains the main looper so the grid has dropped the removed cell before the names are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(restarted.pref.getString("Blogging"));
        // The second tap both clears the key and removes the cell, leaving three topics.
        assertEquals("Freelancing;YouTube channel;Online surveys;", shownNames(restarted));
    }

    @Test
    public void cellTapOpensItsVideos200msLater() {
        MainActivity activity = start();
        Recipe freelancing = (Recipe) activity.recyclerView.getChildAt(1).getTag();
        activity.recyclerView.getChildAt(1).performClick();
        // After 199 ms nothing has started; one more millisecond starts VideoActivity, so the
        // delay is exactly 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        // assertSame shows the topic's own video list was handed over, not a copy.
        assertSame(freelancing.getVideos(), Constant.mVideo);
    }

    @Test
    public void searchFiltersByNameIgnoringCaseAndEmptyTextRestoresOrder() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // setQuery with submit false fires only onQueryTextChange; "ONLINE" leaves just "Online
        // surveys".
        search.setQuery("ONLINE", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Online surveys;", shownNames(activity));
        // Empty text matches every name, so all four come back in file order.
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Blogging;Freelancing;YouTube channel;Online surveys;", shownNames(activity));
    }
}
