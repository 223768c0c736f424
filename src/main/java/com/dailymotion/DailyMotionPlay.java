/*
 * Gives EmbedPlayer the Dailymotion embed address for a video id, appended as it is.
 */
package com.dailymotion;

import howto.earnmoneyonline.smwebapps.EmbedPlayer;

public class DailyMotionPlay extends EmbedPlayer {

    @Override
    protected String embedUrl(String id) {
        return "https://www.dailymotion.com/embed/video/" + id;
    }
}
