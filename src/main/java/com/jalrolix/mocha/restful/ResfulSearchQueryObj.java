/*
 * Gson model for a grouped search response, nested as grouped, then type, then a list of groups,
 * each holding a doclist whose docs become SearchQuery items. WSRestFullService.getSearchSong asks
 * for results grouped on the type field, so a caller walks getGrouped().getType().getGroups(),
 * then each group's getDoclists().getResSearchQuerys().
 */
package com.jalrolix.mocha.restful;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.database.model.SearchQuery;

import java.util.ArrayList;

public class ResfulSearchQueryObj {
    @SerializedName("grouped")
    private Grouped grouped;

    public Grouped getGrouped() {
        return grouped;
    }

    /**
     * Maps the "type" key, named after the group.field value used in the search request.
     */
    public class Grouped {
        @SerializedName("type")
        private ResType type;

        public ResType getType() {
            return type;
        }

        public Grouped() {
        }
    }

    public class ResType {

        @SerializedName("groups")
        private ArrayList<Groups> groups;

        public ArrayList<Groups> getGroups() {
            return groups;
        }

        public ResType() {
        }
    }

    /**
     * One result group, holding one doclist.
     */
    public class Groups {

        @SerializedName("doclist")
        private DocList doclists;

        public DocList getDoclists() {
            return doclists;
        }

        public Groups() {
        }
    }

    /**
     * Reads the "docs" array into SearchQuery items.
     */
    public class DocList {
        @SerializedName("docs")
        private ArrayList<SearchQuery> resSearchQuerys;

        public ArrayList<SearchQuery> getResSearchQuerys() {
            return resSearchQuerys;
        }

        public DocList() {
        }
    }

}
