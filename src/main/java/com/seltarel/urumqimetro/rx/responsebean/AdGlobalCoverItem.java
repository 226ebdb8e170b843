package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;
import java.util.Objects;

/**
 * One advertising entry (cover picture and link). Kotlin code uses it as AdGlobalListItem.
 */
public class AdGlobalCoverItem implements Serializable {

    /**
     * Picture address
     */
    private String cover;
    /**
     * Page opened on a click
     */
    private String link;
    private String title;
    private String releaseTime;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    /**
     * Value equality over all four fields, as the paging adapter's DiffUtil expects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdGlobalCoverItem)) return false;
        AdGlobalCoverItem that = (AdGlobalCoverItem) o;
        return Objects.equals(cover, that.cover) && Objects.equals(link, that.link)
                && Objects.equals(title, that.title) && Objects.equals(releaseTime, that.releaseTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cover, link, title, releaseTime);
    }
}
