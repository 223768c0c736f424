/*
 * Lists Video entries as rows with a name and a share icon. Tapping a row opens a player activity
 * chosen by the video's type and passes the video's URL under the "id" extra. When a tap counter
 * shared by all rows equals addclick, an interstitial ad is loaded first behind a progress dialog,
 * and the player opens once the ad is closed or fails to load. The share icon sends a plain-text
 * message built from a string resource and the app's package name.
 */
package howto.earnmoneyonline.smwebapps;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dailymotion.DailyMotionPlay;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.vimeo.Vimeo;
import com.youtube.YoutubePlay;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private List<Video> items;
    private Context context;
    /**
     * These counters belong to the adapter, so taps on any row add to the same count; addcount
     * goes back to 0 each time it matches addclick.
     */
    private int addcount = 0, addclick = 0;
    private InterstitialAd mInterstitial;
    private ProgressDialog pDialog;

    public VideoAdapter(Context context, List<Video> items) {
        // Copies the given list; updateList, by contrast, keeps the reference it receives.
        this.items = new ArrayList<>(items);
        this.context = context;
    }

    public void updateList(List<Video> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Video item = items.get(position);
        holder.text.setText(item.getVName());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addcount++;
                // Compares the already incremented count with addclick.
                if (addcount == addclick) {
                    addcount = 0;
                    // The dialog cannot be cancelled and stays up until the ad listener dismisses
                    // it on load or on failure; it is held in a field so that listener can reach
                    // it.
                    Loaddialog();

                    mInterstitial = new InterstitialAd(context);
                    // Reads the unit id from a newly created Datavalue instance.
                    mInterstitial.setAdUnitId(new Datavalue().Interstital_video_unit_id);

                    mInterstitial.loadAd(new AdRequest.Builder().build());
                    mInterstitial.setAdListener(new AdListener() {
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            pDialog.dismiss();
                            // Shows the ad only if it reports itself loaded.
                            if (mInterstitial.isLoaded()) {
                                mInterstitial.show();
                            }
                        }

                        // The player opens only after the ad is closed, so the ad comes before the
                        // video.
                        public void onAdClosed() {
                            // Player choice by exact type string: "youtube", "vimeo" or
                            // "dailymotion"; any other type starts nothing.
                            if (item.getVType().equals("youtube")) {
                                Intent videointent = new Intent(context, YoutubePlay.class);
                                videointent.putExtra("id", item.getVUrl());
                                context.startActivity(videointent);
                            } else if (item.getVType().equals("vimeo")) {
                                Intent videointent = new Intent(context, Vimeo.class);
                                videointent.putExtra("id", item.getVUrl());
                                context.startActivity(videointent);
                            } else if (item.getVType().equals("dailymotion")) {
                                Intent videointent = new Intent(context, DailyMotionPlay.class);
                                videointent.putExtra("id", item.getVUrl());
                                context.startActivity(videointent);
                            }
                        }

                        // A failed load still dismisses the dialog and opens the player, so
                        // playback does not depend on the ad.
                        public void onAdFailedToLoad(int errorCode) {
                            pDialog.dismiss();
                            if (item.getVType().equals("youtube")) {
                                Intent videointent = new Intent(context, YoutubePlay.class);
                                videointent.putExtra("id", item.getVUrl());
                                context.startActivity(videointent);
                            } else if (item.getVType().equals("vimeo")) {
                                Intent videointent = new Intent(context, Vimeo.class);
                                videointent.putExtra("id", item.getVUrl());
                                context.startActivity(videointent);
                            } else if (item.getVType().equals("dailymotion")) {
                                Intent videointent = new Intent(context, DailyMotionPlay.class);
                                videointent.putExtra("id", item.getVUrl());
                                context.startActivity(videointent);
                            }
                        }
                    });
                } else {
                    // The path without an ad uses the same type-to-player mapping.
                    if (item.getVType().equals("youtube")) {
                        Intent videointent = new Intent(context, YoutubePlay.class);
                        videointent.putExtra("id", item.getVUrl());
                        context.startActivity(videointent);
                    } else if (item.getVType().equals("vimeo")) {
                        Intent videointent = new Intent(context, Vimeo.class);
                        videointent.putExtra("id", item.getVUrl());
                        context.startActivity(videointent);
                    } else if (item.getVType().equals("dailymotion")) {
                        Intent videointent = new Intent(context, DailyMotionPlay.class);
                        videointent.putExtra("id", item.getVUrl());
                        context.startActivity(videointent);
                    }
                }
            }
        });

        holder.imageViewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The text is share_msg followed directly by the package name; no separator is
                // added here.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.share_msg) + context.getPackageName());
                sharingIntent.setType("text/plain");
                // Sent without a chooser wrapper, so the system decides how a target app is
                // picked.
                context.startActivity(sharingIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void Loaddialog() {
        // Each call builds a new dialog and replaces the field, so only the newest dialog is
        // reachable for dismissal.
        pDialog = new ProgressDialog(context);
        pDialog.setMessage(context.getString(R.string.loading));
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * Looks up a row's name, container and share icon once per inflated layout.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView text;
        ImageView imageViewShare;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.layout_container);
            text = itemView.findViewById(R.id.video_name);
            imageViewShare = itemView.findViewById(R.id.image_share);
        }
    }

}
