/*
 * Lists the videos in Constant.mVideo in a single-column GridRecyclerView through VideoAdapter,
 * under a collapsing toolbar that has an up arrow. After the layout is built, a banner ad is
 * requested and is put into the rootViewGroup layout only once it has loaded. The same ad view is
 * destroyed together with the activity.
 */
package howto.earnmoneyonline.smwebapps;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class VideoActivity extends Datavalue {
    GridRecyclerView recyclerView;
    private VideoAdapter adapter;
    private List<Video> items;
    /**
     * Public field; here it is fixed at one column.
     */
    public GridLayoutManager mGridLayoutManager;
    private AdView mAdView;
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_videos));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(getString(R.string.title_videos));
        // A transparent expanded title, with the collapsing title turned off on the next line,
        // leaves only the toolbar's own title visible.
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbarLayout.setTitleEnabled(false);
        toolbar.setTitle(getString(R.string.title_videos));
        items = Constant.mVideo;
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        mGridLayoutManager = new GridLayoutManager(VideoActivity.this, 1);
        recyclerView.setLayoutManager(mGridLayoutManager);

        // The adapter copies the list, so this items reference and the adapter's list are separate
        // lists.
        adapter = new VideoAdapter(this, items);
        recyclerView.setAdapter(adapter);

        showAds(findViewById(R.id.rootViewGroup));
    }

    public void showAds(final LinearLayout rootLayout) {
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        // The unit id field is inherited from Datavalue.
        mAdView.setAdUnitId(banner_ad_unit_id1);
        mAdView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Swaps the layout's current children for the banner only after a successful load;
                // if loading fails, the layout keeps what it already has.
                if (rootLayout != null) {
                    rootLayout.removeAllViews();
                    rootLayout.addView(mAdView);
                }
            }
        });

        AdRequest.Builder builder = new AdRequest.Builder();

        // Registers the emulator as a test device, so runs there receive test ads.
        builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
        mAdView.loadAd(builder.build());
    }

    @Override
    protected void onDestroy() {
        // mAdView is always set during onCreate through showAds, so it exists here.
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so every menu event counts as handled, not only home.
        return true;
    }
}
