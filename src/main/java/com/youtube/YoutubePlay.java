/*
 * Gives EmbedPlayer the YouTube embed address for a video id.
 */
package com.youtube;

import howto.earnmoneyonline.smwebapps.EmbedPlayer;

public class YoutubePlay extends EmbedPlayer {

    @Override
    protected String embedUrl(String id) {
        return "https://www.youtube.com/embed/" + id;
    }
}
