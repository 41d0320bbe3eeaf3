/*
 * Gson target for a search reply shaped as response.numFound plus response.docs, with each doc
 * read into a SearchModel.
 */
package com.jalrolix.mocha.module.keeng.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.keeng.model.SearchModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of the search engine with one flat list of hits.
 */
public class RestSearchSubmit implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("response")
    public Response response;

    public static class Response implements Serializable {
        private static final long serialVersionUID = 1L;
        @SerializedName("numFound")
        public int numFound;
        @SerializedName("docs")
        private ArrayList<SearchModel> docs;

        /**
         * A missing or null "docs" array is replaced by an empty list on the first call, so
         * callers can iterate the result without a null check.
         */
        public ArrayList<SearchModel> getDocs() {
            if (docs == null) docs = new ArrayList<>();
            return docs;
        }
    }
}
