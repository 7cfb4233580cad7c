/*
 * A plain mutable holder for one media entry of a media selector response. It has a getter and a
 * setter for each field, plus a list of Connection objects, and MediaSelectorServerResponse keeps
 * a list of these entries. Values such as bitrate, width, height and mediaFileSize are strings
 * with no parsing.
 */
package uk.co.quarator.mediaselector.servermodels;

import java.util.ArrayList;
import java.util.List;

public class Media {

    public String getBitrate() {
        return bitrate;
    }
    public String getEncoding() {
        return encoding;
    }
    public String getExpires() {
        return expires;
    }
    public String getHeight() {
        return height;
    }
    public String getKind() {
        return kind;
    }
    public String getMediaFileSize() {
        return mediaFileSize;
    }
    public String getService() {
        return service;
    }
    public String getType() {
        return type;
    }
    public String getWidth() {
        return width;
    }
    /**
     * Returns the list the object holds, not a copy, so a caller that adds to it changes this
     * Media.
     */
    public List<Connection> getConnection() {
        return connection;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }
    /**
     * Replaces the list reference. Passing null makes getConnection return null and drops the
     * empty-list default.
     */
    public void setConnection(List<Connection> connection) {
        this.connection = connection;
    }
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }
    public void setExpires(String expires) {
        this.expires = expires;
    }
    public void setHeight(String height) {
        this.height = height;
    }
    public void setKind(String kind) {
        this.kind = kind;
    }
    public void setMediaFileSize(String mediaFileSize) {
        this.mediaFileSize = mediaFileSize;
    }
    public void setService(String service) {
        this.service = service;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setWidth(String width) {
        this.width = width;
    }

    private String bitrate, encoding, expires, height, kind, mediaFileSize, service, type, width;
    /**
     * Starts as an empty ArrayList, so a new Media reports no connections instead of null.
     */
    private List<Connection> connection = new ArrayList<Connection>();
}
