/*
 * Picks a drawable for a file from its extension and sets it on the image view.
 */
package com.jalrolix.mocha.common.utils;

import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.FileHelper;

import java.util.Locale;

/**
 * Icons of document files.
 */
public class FileUtils {
    private static final String TAG = FileUtils.class.getSimpleName();

    private FileUtils() {
    }

    /** Shows the icon of the file's kind, from its extension. */
    public static void drawFileType(String fileName, ImageView imageView) {
        if (imageView == null) return;
        String ext = FileHelper.getExtensionFile(fileName);
        // A null extension becomes empty, and matching ignores case under Locale.US, so an
        // extension "PDF" matches "pdf".
        ext = ext == null ? "" : ext.toLowerCase(Locale.US);
        int res;
        switch (ext) {
            case "pdf":
                res = R.drawable.ic_file_pdf;
                break;
            case "doc":
            case "docx":
                res = R.drawable.ic_file_doc;
                break;
            case "xls":
            case "xlsx":
                res = R.drawable.ic_file_xls;
                break;
            case "ppt":
            case "pptx":
                res = R.drawable.ic_file_ppt;
                break;
            case "zip":
            case "rar":
            case "7z":
                res = R.drawable.ic_file_zip;
                break;
            // Any other extension, an empty one included, shows the generic file icon.
            default:
                res = R.drawable.ic_file_other;
                break;
        }
        imageView.setImageResource(res);
    }
}
