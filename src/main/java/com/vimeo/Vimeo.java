/*
 * Gives EmbedPlayer the Vimeo player address for a video id.
 */
package com.vimeo;

import howto.earnmoneyonline.smwebapps.EmbedPlayer;

public class Vimeo extends EmbedPlayer {

    @Override
    protected String embedUrl(String id) {
        return "https://player.vimeo.com/video/" + id;
    }
}
