package com.jalrolix.mocha.module.netnews.event;

import com.jalrolix.mocha.module.newdetails.model.CategoryModel;

/**
 * The user changed the news tabs. Type 1 carries the new sort string (listSource, ids in tab
 * order each followed by a comma); mode 1 is a follow or unfollow of model, mode 2 a new order.
 */
public class EditCategoryEvent {
    private static final String TAG = EditCategoryEvent.class.getSimpleName();

    private final int type;
    private final int mode;
    private final String listSource;
    private final CategoryModel model;

    public EditCategoryEvent(int type, int mode, String listSource, CategoryModel model) {
        this.type = type;
        this.mode = mode;
        this.listSource = listSource;
        this.model = model;
    }

    public int getType() {
        return type;
    }

    public int getMode() {
        return mode;
    }

    public String getListSource() {
        return listSource;
    }

    public CategoryModel getModel() {
        return model;
    }
}
