/*
 * Runs VideoActivity under Robolectric with four videos put in Constant.mVideo before each test,
 * and checks the list and up button, the banner, the player each row starts, the players' embed
 * addresses, sharing and updateList on both adapters. The fourth video's type "Youtube" differs
 * from "youtube" only in case, to show that a row whose type matches no service starts nothing.
 */
package howto.earnmoneyonline.smwebapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dailymotion.DailyMotionPlay;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.vimeo.Vimeo;
import com.youtube.YoutubePlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    private VideoActivity activity;

    @Before
    public void start() {
        // Gson reads this JSON leniently, so unquoted keys and single quotes parse; the list must
        // be set before the activity is built, or it would show other rows.
        Constant.mVideo = Arrays.asList(new Gson().fromJson("[{vName:'One',vType:'youtube',vUrl:'y1'},"
                + "{vName:'Two',vType:'vimeo',vUrl:'v2'},{vName:'Three',vType:'dailymotion',vUrl:'d3'},"
                + "{vName:'Four',vType:'Youtube',vUrl:'x4'}]", Video[].class));
        activity = Robolectric.setupActivity(VideoActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nameAt(int position) {
        return ((TextView) activity.recyclerView.getChildAt(position).findViewById(R.id.video_name)).getText().toString();
    }

    @Test
    public void listShowsTheVideosUnderTheTitleAndUpGoesBack() {
        // All four rows are laid out, and the third shows "Three".
        assertEquals(4, activity.recyclerView.getChildCount());
        assertEquals("Three", nameAt(2));
        assertEquals(activity.getString(R.string.title_videos), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // android.R.id.home is the toolbar's up arrow; selecting it finishes the screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadedBannerReplacesTheRootViewGroup() {
        // After start() drains the looper the banner has loaded and the AdView is the root's only
        // child.
        LinearLayout root = activity.findViewById(R.id.rootViewGroup);
        assertEquals(1, root.getChildCount());
        assertTrue(root.getChildAt(0) instanceof AdView);
    }

    @Test
    public void rowTapStartsThePlayerOfItsTypeAndOtherTypesNone() {
        Class<?>[] players = {YoutubePlay.class, Vimeo.class, DailyMotionPlay.class};
        String[] ids = {"y1", "v2", "d3"};
        for (int i = 0; i < 3; i++) {
            // Tapping row i starts the player of its type with its vUrl as the "id" extra: "y1"
            // goes to YoutubePlay, "v2" to Vimeo and "d3" to DailyMotionPlay.
            activity.recyclerView.getChildAt(i).findViewById(R.id.layout_container).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only its
            // own tap's intent.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(players[i].getName(), started.getComponent().getClassName());
            assertEquals(ids[i], started.getStringExtra("id"));
        }
        activity.recyclerView.getChildAt(3).findViewById(R.id.layout_container).performClick();
        // "Youtube" matches no type exactly, so the fourth tap starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void playersLoadTheirServicesEmbedAddress() {
        assertEquals("https://www.youtube.com/embed/y1", loadedUrl(YoutubePlay.class, "y1"));
        assertEquals("https://player.vimeo.com/video/v2", loadedUrl(Vimeo.class, "v2"));
        assertEquals("https://www.dailymotion.com/embed/video/d3", loadedUrl(DailyMotionPlay.class, "d3"));
    }

    private String loadedUrl(Class<? extends Activity> player, String id) {
        // setup() runs the player through create, start and resume, so onCreate has already called
        // loadUrl.
        Activity playing = Robolectric.buildActivity(player, new Intent().putExtra("id", id)).setup().get();
        // The player's setContentView made its WebView the first child of the content frame.
        WebView webView = (WebView) ((android.view.ViewGroup) playing.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void shareSendsTheMessageWithThePackageName() {
        // The share message is share_msg with the package name appended directly, with no
        // separator between them.
        activity.recyclerView.getChildAt(0).findViewById(R.id.image_share).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(activity.getString(R.string.share_msg) + "howto.earnmoneyonline.smwebapps", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void updateListReplacesWhatEachAdapterShows() {
        VideoAdapter videoAdapter = (VideoAdapter) activity.recyclerView.getAdapter();
        // subList(1, 2) holds only "Two", so exactly one row remains.
        videoAdapter.updateList(Constant.mVideo.subList(1, 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.recyclerView.getChildCount());
        assertEquals("Two", nameAt(0));

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerViewAdapter recipeAdapter = (RecyclerViewAdapter) main.recyclerView.getAdapter();
        Recipe last = (Recipe) main.recyclerView.getChildAt(3).getTag();
        // Leaves only the last topic, which then fills the first cell as the same Recipe object.
        recipeAdapter.updateList(new java.util.ArrayList<>(Arrays.asList(last)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.recyclerView.getChildCount());
        assertSame(last, main.recyclerView.getChildAt(0).getTag());
    }
}
