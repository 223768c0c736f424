/*
 * Loads the topics from assets/recipes.json once with Gson, shows them in a two-column grid
 * through RecyclerViewAdapter and filters them as the search text changes. The full list in items
 * never changes; every search builds a fresh list from it for adapter.animateTo. A topic tap comes
 * back through onItemClick, which stores that topic's videos in Constant.mVideo and then starts
 * VideoActivity.
 */
package howto.earnmoneyonline.smwebapps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher: a two-column grid of the Recipes in assets/recipes.json, with a search in the
 * toolbar. A tap on a Recipe opens its videos.
 */
public class MainActivity extends Datavalue implements RecyclerViewAdapter.OnItemClickListener {
    public PrefManager pref;
    public GridLayoutManager mGridLayoutManager;
    GridRecyclerView recyclerView;
    private RecyclerViewAdapter adapter;
    private List<Recipe> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        pref = new PrefManager(this);

        // A missing or unreadable file ends the launch with IllegalStateException;
        // try-with-resources closes the reader either way.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("recipes.json"))) {
            // Arrays.asList wraps the parsed array as a fixed-size list in file order, the order
            // an empty search brings back.
            items = Arrays.asList(new Gson().fromJson(reader, Recipe[].class));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        recyclerView = findViewById(R.id.recycler);
        mGridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mGridLayoutManager);
        adapter = new RecyclerViewAdapter(this, items);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView run its default submit action, since filtering
                // already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Filters from the full list every time, so a wider query brings topics back:
                // "ONLINE" lowercases to "online" and keeps only "Online surveys", while "" is
                // contained in every name and keeps all four.
                List<Recipe> filtered = new ArrayList<>();
                for (Recipe recipe : items) {
                    if (recipe.getName().toLowerCase().contains(query.toLowerCase())) {
                        filtered.add(recipe);
                    }
                }
                adapter.animateTo(filtered);
                // Shows the first match, since the grid may still be scrolled to where the shorter
                // list ends.
                recyclerView.scrollToPosition(0);
                return true;
            }
        });
        return true;
    }

    @Override
    public void onItemClick(View view, Recipe model) {
        // Stores the topic's own list, not a copy, for VideoActivity to read.
        Constant.mVideo = model.getVideos();
        startActivity(new Intent(this, VideoActivity.class));
    }
}
