/*
 * The layout is built in code, a path label above a ListView, and the listing starts at the
 * external storage root. loadFolder is the one place the listing is rebuilt: it fills mEntries and
 * the adapter's names in the same order. A folder tap calls loadFolder again. A file tap that
 * passes isSelectable goes to every registered listener, and the dialog stays open. setFilter and
 * setShowOnlySelectable reload the current folder so the list reflects them at once.
 */
package com.jalrolix.mocha.ui.choosefile;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A simple browser of the device storage: it lists the folders and files of the current folder
 * ("../" goes up). Tapping a folder opens it; tapping a file whose name matches the filter hands
 * it to the listeners.
 */
public class FileChooserDialog extends Dialog {
    private static final String TAG = FileChooserDialog.class.getSimpleName();
    private static final String PARENT = "../";

    private final List<OnFileSelectedListener> mListeners = new ArrayList<>();
    private final List<File> mEntries = new ArrayList<>();
    private final ArrayAdapter<String> mAdapter;
    private final TextView mTvwPath;
    private File mCurrentFolder;
    private String mFilter;
    private boolean isShowOnlySelectable = false;

    public FileChooserDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp is turned into pixels, e.g. 32 px at density 2.0. The path label uses half of that
        // as its bottom padding.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mTvwPath = new TextView(context);
        mTvwPath.setPadding(padding, padding, padding, padding / 2);
        root.addView(mTvwPath, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(context);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // The row position indexes mEntries directly. This holds only because loadFolder
                // adds to mEntries and to the names in step.
                onEntryClick(mEntries.get(position));
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        loadFolder(Environment.getExternalStorageDirectory());
    }

    public void addListener(OnFileSelectedListener listener) {
        mListeners.add(listener);
    }

    /**
     * Only files whose name matches regex can be picked; null accepts every file.
     */
    public void setFilter(String regex) {
        mFilter = regex;
        loadFolder(mCurrentFolder);
    }

    /**
     * When set, files that can't be picked are not listed.
     */
    public void setShowOnlySelectable(boolean showOnlySelectable) {
        isShowOnlySelectable = showOnlySelectable;
        loadFolder(mCurrentFolder);
    }

    private boolean isSelectable(File file) {
        return mFilter == null || file.getName().matches(mFilter);
    }

    private void onEntryClick(File file) {
        if (file.isDirectory()) {
            loadFolder(file);
        } else if (isSelectable(file)) {
            for (OnFileSelectedListener listener : mListeners) {
                listener.onFileSelected(this, file);
            }
        }
    }

    /**
     * Lists folder: the parent first (when there is one), then the folders, then the files, each
     * group by name.
     */
    private void loadFolder(File folder) {
        mCurrentFolder = folder;
        mEntries.clear();
        List<String> names = new ArrayList<>();
        File parent = folder.getParentFile();
        // The parent row is added only when a parent exists and can be read. At the file system
        // root, or under an unreadable parent, the list offers no way up.
        if (parent != null && parent.canRead()) {
            mEntries.add(parent);
            names.add(PARENT);
        }
        // listFiles gives null when the folder can't be listed; the listing then holds at most the
        // parent row.
        File[] children = folder.listFiles();
        if (children != null) {
            // Folders sort before files, and within each group names compare ignoring case, e.g.
            // b/, Docs/, a.txt, B.txt.
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                // Folders are listed whatever the filter, so the user can still browse into them.
                // Only files are hidden when isShowOnlySelectable is set.
                if (child.isDirectory()) {
                    mEntries.add(child);
                    names.add(child.getName() + "/");
                } else if (!isShowOnlySelectable || isSelectable(child)) {
                    mEntries.add(child);
                    names.add(child.getName());
                }
            }
        }
        mTvwPath.setText(folder.getAbsolutePath());
        mAdapter.clear();
        mAdapter.addAll(names);
        mAdapter.notifyDataSetChanged();
    }

    public interface OnFileSelectedListener {
        void onFileSelected(Dialog source, File file);

        void onFileSelected(Dialog source, File folder, String name);
    }
}
