/*
 * Gson target for a grouped search reply. The hits are reached through grouped.type.groups, where
 * each Group pairs its groupValue, the media type, with a doclist holding numFound and the
 * SearchModel docs. Each nested class mirrors one JSON level, so renaming a SerializedName key
 * breaks parsing at that level.
 */
package com.jalrolix.mocha.module.keeng.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.keeng.model.SearchModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of the search engine with the hits grouped by media type ("song", "album", "video",
 * "singer", "playlist").
 */
public class RestSearchSuggest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("grouped")
    public Grouped grouped;

    public static class Grouped implements Serializable {
        private static final long serialVersionUID = 1L;
        @SerializedName("type")
        public Type type;
    }

    public static class Type implements Serializable {
        private static final long serialVersionUID = 1L;
        @SerializedName("matches")
        public int matches;
        /**
         * This field has no default, so it is null when the reply lacks a "groups" array.
         */
        @SerializedName("groups")
        public ArrayList<Group> groups;
    }

    public static class Group implements Serializable {
        private static final long serialVersionUID = 1L;
        @SerializedName("groupValue")
        public String groupValue;
        @SerializedName("doclist")
        public DocList doclist;
    }

    public static class DocList implements Serializable {
        private static final long serialVersionUID = 1L;
        @SerializedName("numFound")
        public int numFound;
        /**
         * Starts as an empty list, which Gson keeps when the "docs" key is absent.
         */
        @SerializedName("docs")
        public ArrayList<SearchModel> docs = new ArrayList<>();
    }
}
