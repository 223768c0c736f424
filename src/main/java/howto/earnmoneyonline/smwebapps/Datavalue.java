/*
 * Lets every screen that extends it read the ad unit ids as public instance fields, one copy per
 * activity.
 */
package howto.earnmoneyonline.smwebapps;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens; holds the ad unit ids (Google's published test units).
 */
public class Datavalue extends AppCompatActivity {
    public String banner_ad_unit_id1 = "ca-app-pub-3940256099942544/6300978111";
    public String Interstital_video_unit_id = "ca-app-pub-3940256099942544/1033173712";
}
