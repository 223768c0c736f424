/*
 * Passes the chosen topic's videos to VideoActivity through one static field.
 */
package howto.earnmoneyonline.smwebapps;

import java.util.List;

public class Constant {
    /** The videos of the topic last opened; VideoActivity shows them. */
    public static List<Video> mVideo;
}
