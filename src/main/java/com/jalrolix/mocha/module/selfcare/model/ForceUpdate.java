/*
 * Immutable holder of a type code and three strings (image, content, link), with getters only.
 */
package com.jalrolix.mocha.module.selfcare.model;

public class ForceUpdate {
    private int type;
    private String img;
    private String content;
    private String link;

    /**
     * The argument order is type, content, img, link, not the field order, so passing the image
     * second swaps the two strings.
     */
    public ForceUpdate(int type, String content, String img, String link) {
        this.type = type;
        this.img = img;
        this.content = content;
        this.link = link;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getImg() {
        return img;
    }
}
