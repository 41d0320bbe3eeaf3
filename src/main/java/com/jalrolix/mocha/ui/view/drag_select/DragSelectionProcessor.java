package com.jalrolix.mocha.ui.view.drag_select;

import java.util.HashSet;
import java.util.Set;

/**
 * Turns the ranges of a drag selection into selection changes, by mode:
 * 0 simple (the dragged rows become selected, rows left again unselected),
 * 1 toggle and undo (dragged rows flip, rows left again get back their old state),
 * 2 first item dependent (the first row flips and every dragged row takes its new state),
 * 3 first item dependent with undo (as 2, rows left again get back their old state).
 */
public class DragSelectionProcessor implements DragSelectTouchListener.OnAdvancedDragSelectListener {
    private static final String TAG = DragSelectionProcessor.class.getSimpleName();
    public static final int MODE_SIMPLE = 0;
    public static final int MODE_TOGGLE_AND_UNDO = 1;
    public static final int MODE_FIRST_ITEM_DEPENDENT = 2;
    public static final int MODE_FIRST_ITEM_DEPENDENT_TOGGLE_AND_UNDO = 3;

    private final ISelectionHandler mSelectionHandler;
    private int mMode = MODE_SIMPLE;
    private Set<Integer> mOriginalSelection = new HashSet<>();
    private boolean mFirstWasSelected;

    /**
     * The selection the drag changes.
     */
    public interface ISelectionHandler {
        Set<Integer> getSelection();

        boolean isSelected(int index);

        void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart);
    }

    public DragSelectionProcessor(ISelectionHandler selectionHandler) {
        this.mSelectionHandler = selectionHandler;
    }

    public DragSelectionProcessor withMode(int mode) {
        mMode = mode;
        return this;
    }

    @Override
    public void onSelectionStarted(int start) {
        mOriginalSelection = new HashSet<>(mSelectionHandler.getSelection());
        mFirstWasSelected = mOriginalSelection.contains(start);
        switch (mMode) {
            case MODE_TOGGLE_AND_UNDO:
            case MODE_FIRST_ITEM_DEPENDENT:
            case MODE_FIRST_ITEM_DEPENDENT_TOGGLE_AND_UNDO:
                mSelectionHandler.updateSelection(start, start, !mFirstWasSelected, true);
                break;
            case MODE_SIMPLE:
            default:
                mSelectionHandler.updateSelection(start, start, true, true);
                break;
        }
    }

    @Override
    public void onSelectionFinished(int end) {
        mOriginalSelection = new HashSet<>();
    }

    @Override
    public void onSelectChange(int start, int end, boolean isSelected) {
        switch (mMode) {
            case MODE_TOGGLE_AND_UNDO:
                for (int i = start; i <= end; i++) {
                    boolean original = mOriginalSelection.contains(i);
                    mSelectionHandler.updateSelection(i, i, isSelected != original, false);
                }
                break;
            case MODE_FIRST_ITEM_DEPENDENT:
                mSelectionHandler.updateSelection(start, end, isSelected ? !mFirstWasSelected : mFirstWasSelected, false);
                break;
            case MODE_FIRST_ITEM_DEPENDENT_TOGGLE_AND_UNDO:
                for (int i = start; i <= end; i++) {
                    boolean state = isSelected ? !mFirstWasSelected : mOriginalSelection.contains(i);
                    mSelectionHandler.updateSelection(i, i, state, false);
                }
                break;
            case MODE_SIMPLE:
            default:
                mSelectionHandler.updateSelection(start, end, isSelected, false);
                break;
        }
    }
}
