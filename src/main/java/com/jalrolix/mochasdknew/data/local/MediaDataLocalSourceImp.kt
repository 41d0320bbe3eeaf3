/*
 * Reads device images and videos from MediaStore through the ContentResolver and groups them into
 * Album objects. getAllFileMedia walks one query newest-first and files each result both into a
 * per-folder album keyed by bucket name and into a combined list, which becomes a leading album
 * with id 0. getAllAlbum runs a separate query over videos only. getInstance hands out one shared
 * instance.
 */
package com.jalrolix.mochasdknew.data.local

import android.content.ContentResolver
import android.content.Context
import android.provider.MediaStore
import com.mytel.myid.R
import com.jalrolix.mocha.ui.draggableselectchatimage.Album
import com.jalrolix.mocha.ui.draggableselectchatimage.FileMedia
import com.jalrolix.mocha.ui.draggableselectchatimage.MediaDataLocalSource

class MediaDataLocalSourceImp(
    private val context: Context,
) : MediaDataLocalSource {
    private val contentResolver: ContentResolver = context.contentResolver

    override fun getAllAlbum(): List<Album> {
        val albums = arrayListOf<Album>()
        val projection = arrayOf(
            "DISTINCT " + MediaStore.Video.Media._ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME
        )
        val projectionAll = arrayOf(
            MediaStore.Video.Media._ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME
        )
        // Rows are read by position (0 is the id, 1 is the bucket name), so the projection order
        // must stay as it is.
        val cursor = contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, "album desc"
        )
        while (cursor?.moveToNext() == true) {
            albums.add(Album(cursor.getLong(0), cursor.getString(1)))
        }
        cursor?.close()
        return albums
    }

    override fun getAllFileMedia(): ArrayList<Album> {
        val mapAlbum = hashMapOf<String, Album>()
        var haveAll = false
        val listAllImage = ArrayList<FileMedia>()

        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE
        )
        val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"

        val selection = (MediaStore.Files.FileColumns.MEDIA_TYPE
            + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            + " OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE
            + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)

        contentResolver.query(
            MediaStore.Files.getContentUri("external"), projection, selection, null, sortOrder
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns are read by index in projection order; index 2, the modified date, is
                // used only for sorting.
                val filePath: String = cursor.getString(0)
                val fileName = cursor.getString(1)
                // MediaStore's MEDIA_TYPE_IMAGE (1) and MEDIA_TYPE_VIDEO (3) equal
                // FileMedia.IMAGE_TYPE and VIDEO_TYPE, so the raw value is stored as the type.
                val mediaType = cursor.getInt(6)
                val fileMedia = FileMedia(filePath, fileName, mediaType)
                fileMedia.duration = cursor.getLong(3)
                fileMedia.size = cursor.getLong(4)
                // Files with a null bucket name all share one map entry and one album.
                val folderName = cursor.getString(5) ?: ""
                val folder = mapAlbum[folderName]
                if (folder != null) {
                    folder.listFileMedia.add(fileMedia)
                } else {
                    // A folder's first file creates its album with id -1 and sets the lateinit
                    // list before adding to it, because reading the list earlier would throw.
                    val newFolder = Album(-1, folderName)
                    newFolder.listFileMedia = arrayListOf()
                    newFolder.listFileMedia.add(fileMedia)
                    mapAlbum[folderName] = newFolder
                }
                listAllImage.add(fileMedia)
                haveAll = true
            }
        }
        val datas = ArrayList(mapAlbum.values)

        // Example: three rows in two folders give two folder albums plus this combined album at
        // index 0 that holds all three files.
        if (haveAll) {
                val name = context.getString(R.string.all_image)
                val album = Album(0, name)
                album.listFileMedia = listAllImage
                datas.add(0, album)
        }
        return datas
    }

    override fun getAllVideo() {

    }

    companion object {
        @Volatile
        private var instance: MediaDataLocalSourceImp? = null
        fun getInstance(
            context: Context,
        ): MediaDataLocalSourceImp =
            instance ?: synchronized(this) {
                instance ?: MediaDataLocalSourceImp(context).also { instance = it }
            }
    }
}
