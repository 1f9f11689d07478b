/*
 * Pairs a URL with a display label, and both getters return "" for null. The constructor takes the
 * URL first and the label second, the reverse of the field order.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Link implements Serializable {

    @Expose
    private String urlLabel;

    @Expose
    private String url;

    public Link(String url, String label) {
        this.url = url;
        this.urlLabel = label;
    }

    public String getUrl() {
        return url != null ? url : "";
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlLabel() {
        return urlLabel != null ? urlLabel : "";
    }

    public void setUrlLabel(String urlLabel) {
        this.urlLabel = urlLabel;
    }
}
