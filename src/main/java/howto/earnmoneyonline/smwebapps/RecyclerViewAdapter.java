/*
 * Shows Recipe items as cards, each with a name, an image from assets and a heart button that
 * saves the recipe to, or drops it from, the preference store of the hosting MainActivity. The
 * context must be a MainActivity, because binding, the heart button and the row animation all cast
 * it to reach its pref store and grid layout manager. Taps on a whole card go to the adapter
 * itself as click listener, which passes them to an OnItemClickListener after a short delay. The
 * list can be replaced at once with updateList, or moved step by step to a new list with
 * animateTo, whose removal, addition and move passes edit items in place and send item-level
 * notifications.
 */
package howto.earnmoneyonline.smwebapps;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<Recipe> items;
    private OnItemClickListener onItemClickListener;

    public RecyclerViewAdapter(Context context, List<Recipe> items) {
        // Copies the caller's list, so later removals and moves here leave it unchanged;
        // updateList, by contrast, keeps the list it is given.
        this.items = new ArrayList<>(items);
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateList(List<Recipe> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler, parent, false);
        // This adapter is the one listener for every card; the card's tag, set in
        // onBindViewHolder, tells onClick which recipe was tapped.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Recipe item = items.get(position);
        holder.text.setText(item.getName());
        // The recipe rides on the button's tag, so the click handler reads it from the view rather
        // than from a bind-time position that may have shifted.
        holder.like.setTag(item);
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Recipe model = (Recipe) v.getTag();
                // The code treats a null result for the recipe's name as "not saved", so this
                // branch stores the recipe as Gson JSON under its name and turns the heart red.
                if (((MainActivity) context).pref.getString(model.getName()) == null) {
                    ((ImageButton) v).setImageResource(R.drawable.favorite_red);
                    Gson gson = new Gson();
                    String json = gson.toJson(model);
                    ((MainActivity) context).pref.editor().putString(model.getName(), json);
                    ((MainActivity) context).pref.apply();
                } else {
                    ((ImageButton) v).setImageResource(R.drawable.favorite_white);
                    ((MainActivity) context).pref.removeKey(model.getName());
                    ((MainActivity) context).pref.apply();
                    // Unliking also drops the card from this adapter's list and redraws all rows,
                    // so a list shown here shrinks as favorites are removed.
                    items.remove(item);
                    notifyDataSetChanged();
                }
            }
        });

        // The icon is set from the stored state on every bind, because a recycled holder still
        // shows the heart of the recipe it held before.
        if (((MainActivity) context).pref.getString(item.getName()) != null) {
            holder.like.setImageResource(R.drawable.favorite_red);
        } else {
            holder.like.setImageResource(R.drawable.favorite_white);
        }
        // Cleared first so a recycled card does not keep the previous recipe's picture if this one
        // cannot be read.
        holder.image.setImageBitmap(null);
        // The asset path is "images/" plus the recipe's image name; try-with-resources closes the
        // stream on success and on failure.
        try (InputStream stream = context.getAssets().open("images/" + item.getImage())) {
            holder.image.setImageDrawable(Drawable.createFromStream(stream, null));
        } catch (IOException e) {
            holder.image.setImageResource(-1);
        }

        holder.itemView.setTag(item);

        setAnimation(holder.container, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(final View v) {
        if (onItemClickListener != null) {
            // The listener runs 200 ms later on a Handler tied to the calling (main) thread, and
            // gets the recipe from the card's tag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onItemClickListener.onItemClick(v, (Recipe) v.getTag());
                }
            }, 200);
        }
    }

    private void setAnimation(View view, int position) {
        // The row is the position divided by the span count: with 2 spans, position 5 gives row 2
        // (even, fade in) and position 3 gives row 1 (odd, fade out); positions below the span
        // count are row 0.
        int row = position >= ((MainActivity) context).mGridLayoutManager.getSpanCount()
                ? position / ((MainActivity) context).mGridLayoutManager.getSpanCount() : 0;
        if (row % 2 == 0) {
            view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        } else {
            view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
        }
    }

    /**
     * The order matters: removals come first so the later contains and indexOf checks see only
     * kept items, then additions, then moves that bring the order in line with models.
     */
    public void animateTo(List<Recipe> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<Recipe> newModels) {
        // Walks backwards so removing index i does not shift the indices still to be visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            final Recipe model = items.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<Recipe> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Recipe model = newModels.get(i);
            if (!items.contains(model)) {
                // Inserts at the model's index in the new list; any order that is still wrong is
                // settled by the move pass.
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<Recipe> newModels) {
        // Goes from the last target position to the first; indexOf gives -1 for a model not in
        // items, and such models are skipped.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final Recipe model = newModels.get(toPosition);
            final int fromPosition = items.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public Recipe removeItem(int position) {
        // Each helper changes items and sends the matching notification, so RecyclerView animates
        // that one change instead of rebinding every row.
        final Recipe model = items.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, Recipe model) {
        items.add(position, model);
        notifyItemInserted(position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        // Remove then insert at toPosition: for [A, B, C], moving 0 to 2 gives [B, C, A], which
        // matches what notifyItemMoved reports.
        final Recipe model = items.remove(fromPosition);
        items.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, Recipe model);
    }

    /**
     * Looks up the card's child views once per inflated layout, so binding does not search the
     * view tree each time.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;
        public ImageView image;
        public TextView text;
        public ImageButton like;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.layout_container);
            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.text);
            like = itemView.findViewById(R.id.like);
        }
    }
}
