/*
 * The top level of a media selector response: a disclaimer string and a list of Media entries,
 * each with its own connections.
 */
package uk.co.quarator.mediaselector.servermodels;

import java.util.List;

public class MediaSelectorServerResponse {

    public String getDisclaimer() {
        return disclaimer;
    }
    public List<Media> getMedia() {
        return media;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }
    public void setMedia(List<Media> media) {
        this.media = media;
    }

    private String disclaimer;
    /**
     * Has no default, unlike Media's connection list, so it is null until setMedia is called.
     */
    private List<Media> media;
}
