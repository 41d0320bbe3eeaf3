/*
 * Wraps Google Sign-In and the Drive client in one process-wide singleton that stores backup files
 * in the Drive app-data space and reads them back. A caller sets the context first, then calls
 * loadDriver or checkPermission, which read the last signed-in account, check that it granted the
 * app-data scope, and build the Drive client through loadDriverByGoogleAccount. Later uploads,
 * downloads, queries and deletes all go through the shared driveService field, so they depend on
 * that client existing. Every listing is limited to the app-data space and fetches SIZE_PAGE
 * results per page. Transfer progress reaches callers through DriverCallBack.onProgress.
 */
package com.jalrolix.mocha.module.backup_restore.driver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GoogleDriverServiceHelper {
	/**
	 * Scope object used for GoogleSignIn.hasPermissions and the sign-in options; the string below
	 * holds the same scope because GoogleAccountCredential.usingOAuth2 takes scopes as strings, so
	 * the two must stay in sync.
	 */
	public static final Scope DRIVE_SCOPE = new Scope("https://www.googleapis.com/auth/drive.appdata");
	public static final String DRIVE_SCOPE_STRING = "https://www.googleapis.com/auth/drive.appdata";
	/**
	 * Page size for every list request; queryAllFile also uses it to judge whether a full page
	 * means more results may follow.
	 */
	public static final int SIZE_PAGE = 20;
	private static final String TAG = "GoogleDriverService";
	private static GoogleDriverServiceHelper helper;
	/**
	 * Null after getInstance, because the no-argument constructor is used, until setContext runs;
	 * sign-in and credential calls need it.
	 */
	private Context context;
	/**
	 * Null until loadDriverByGoogleAccount or setDriveService runs; loadDriver treats a non-null
	 * value as already loaded and returns early.
	 */
	private Drive driveService;
	/**
	 * Cached account, overwritten by checkPermission, loadDriverByGoogleAccount, the setter and a
	 * successful silent sign-in.
	 */
	private GoogleSignInAccount googleSignInAccount;
    /**
     * Drive alias for the hidden per-app folder; used both as the list space and as the parent of
     * created folders, so folders made here are found by the queries below.
     */
    private static final String APP_DATA_FOLDER_SPACE = "appDataFolder";

	private GoogleSignInOptions googleSignInOptions;
	private GoogleSignInClient googleSignInClient;

	/**
	 * Created lazily; synchronized so two threads calling first at once cannot build two
	 * instances.
	 */
	public static synchronized GoogleDriverServiceHelper getInstance() {
		if (helper == null) {
			helper = new GoogleDriverServiceHelper();
		}

		return helper;
	}

	private GoogleDriverServiceHelper() {
	}

	private GoogleDriverServiceHelper(Context con) {
		context = con;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Returns true at once if a client exists, without rechecking the account. Otherwise it uses
	 * the cached account, or the last signed-in one if none is cached, and builds the client only
	 * when the app-data scope was granted; false means an interactive sign-in is still needed.
	 */
	public boolean loadDriver() {
		if (driveService != null) return true;

        if (googleSignInAccount == null) {
            googleSignInAccount = GoogleSignIn.getLastSignedInAccount(context);
        }
        if (googleSignInAccount != null && GoogleSignIn.hasPermissions(googleSignInAccount, GoogleDriverServiceHelper.DRIVE_SCOPE)) {
            Log.d(TAG, "Signed in as " + googleSignInAccount.getEmail());
			loadDriverByGoogleAccount(googleSignInAccount);
			return true;
		}

		return false;
	}

	/**
	 * Unlike loadDriver, this always re-reads the last signed-in account and replaces the cached
	 * one, even with null. Result codes: 0 no account, 1 account without the app-data scope, 2
	 * scope granted; on 2 with isLoadDriver it rebuilds the client even if one already exists.
	 */
	public int checkPermission(boolean isLoadDriver) {
		googleSignInAccount = GoogleSignIn.getLastSignedInAccount(context);
		if (googleSignInAccount != null) {
			if (googleSignInAccount != null && GoogleSignIn.hasPermissions(googleSignInAccount, GoogleDriverServiceHelper.DRIVE_SCOPE)) {
				Log.d(TAG, "Signed in as " + googleSignInAccount.getEmail());
				if (isLoadDriver) {
					loadDriverByGoogleAccount(googleSignInAccount);
				}
				return 2;
			}
			return 1;
		}
		return 0;
	}

	/**
	 * May be null until one of the account-setting methods has run.
	 */
	public GoogleSignInAccount getCurrentAccount() {
		return googleSignInAccount;
	}

	public GoogleSignInClient getGoogleSignInClient() {
		return googleSignInClient;
	}

	/**
	 * Builds the client once with default sign-in, email and the app-data scope; until this runs,
	 * getGoogleSignInClient returns null.
	 */
	private void checkCreateGoogleSignClient() {
		if (googleSignInClient == null) {
			googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
					.requestEmail().requestScopes(GoogleDriverServiceHelper.DRIVE_SCOPE)
					.build();
			googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions);
		}
	}

	/**
	 * Starts an asynchronous silent sign-in for the given account name without requesting the
	 * Drive scope; the cached account changes only later, when the task succeeds, and the Drive
	 * client is not rebuilt. A failure leaves the cached account as it was.
	 */
	public void requestPermissionBySelectEmail(String email) {
		GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder()
				.requestEmail()
				.setAccountName(email)
				.build();
		GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions);
		(googleSignInClient.silentSignIn())
				.addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
					@Override
					public void onComplete(final Task<GoogleSignInAccount> task) {
						if (task.isSuccessful()) {
							googleSignInAccount = task.getResult();
						}
					}

				})
				.addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(Exception e) {
					}
				});
	}

	private void loadGoogleAccount() {
		checkCreateGoogleSignClient();
	}

	/**
	 * Binds an OAuth2 credential for the app-data scope to the account's Android account and
	 * replaces any existing client; account must not be null, since getAccount is called on it.
	 */
	public void loadDriverByGoogleAccount(GoogleSignInAccount account) {
		googleSignInAccount = account;
		// load drive
		GoogleAccountCredential credential =
				GoogleAccountCredential.usingOAuth2(
						context, Collections.singleton(DRIVE_SCOPE_STRING));
		credential.setSelectedAccount(googleSignInAccount.getAccount());
		driveService =
				new com.google.api.services.drive.Drive.Builder(
						AndroidHttp.newCompatibleTransport(),
						new GsonFactory(),
						credential)
						.setApplicationName("Mocha")
						.build();
	}

    /**
     * Lets a caller inject a prebuilt client, which loadDriver then treats as loaded.
     */
    public void setDriveService(Drive drive){
		driveService = drive;
	}

	/**
	 * @return folder id, or null if not found and not created
	 */
	public String getOrCreateFolder(String folderName, boolean isCreated) throws Exception {
		FileList fileList = queryFile(null, "mimeType = 'application/vnd.google-apps.folder' and name = '" + folderName + "'");
		for (File file : fileList.getFiles()) {
			if (folderName.equals(file.getName())) {
				return file.getId();
			}
		}

		if (isCreated) {
			File folderParent = new File();
			// Parenting to the app-data alias keeps the folder in the space that queryFile
			// searches.
			folderParent.setParents(Collections.singletonList(APP_DATA_FOLDER_SPACE));
			folderParent.setName(folderName);
			folderParent.setMimeType("application/vnd.google-apps.folder");
			folderParent.setCopyRequiresWriterPermission(false);

			File file = driveService.files().create(folderParent)
					.setFields("id")
					.execute();
			System.out.println("Folder ID: " + file.getId());
			return file.getId();
		} else {
			return null;
		}
	}

	/**
	 * Treats the argument as a folder name in the query. It returns the folder's own size if Drive
	 * reports one; otherwise it sums the sizes of direct children (not nested ones), skipping
	 * nulls. For example, children of 3 MB, 5 MB and one with no size give 8 MB. It returns -1
	 * when no folder matches or the query throws IOException.
	 */
	public long getSizeFolder(String folderId) {
		String question = "mimeType = 'application/vnd.google-apps.folder' and name = '" + folderId + "'";

		try {
			FileList fileList = queryFile(null, question);
			for (File file : fileList.getFiles().toArray(new File[]{})) {
				if (folderId.equals(file.getName())) {
					if (file.getSize() != null) {
						return file.getSize();
					}
					long total = 0;
					for (File child : queryAllFile(file.getId())) {
						if (child.getSize() != null) {
							total += child.getSize();
						}
					}
					return total;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return -1;
	}

	/**
	 * @return created file
	 */
    public File createFile(String parentId, String fileName, String fileType) throws IOException {
        Objects.requireNonNull(driveService);
        File metadata = new File();
        metadata.setName(fileName);
        metadata.setMimeType(fileType);
        metadata.setParents(Collections.singletonList(parentId));
        return driveService.files().create(metadata).execute();
    }

    /**
	 * @return file id
	 */
	public String uploadFile(File file, String filePath, String mimeType, final DriverCallBack driverCallBack) throws IOException {
		Objects.requireNonNull(driveService);

		java.io.File fileObject = new java.io.File(filePath);
		InputStreamContent mediaContent =
				new InputStreamContent(mimeType,
						new FileInputStream(fileObject));
		// Setting the length lets the uploader know the total size so it can report progress as a
		// fraction.
		mediaContent.setLength(fileObject.length());

		// Send the request to the API.
		Drive.Files.Update update = driveService.files().update(file.getId(), file, mediaContent);
		MediaHttpUploader mediaHttpUploader = update.getMediaHttpUploader();
		// Disabling direct upload forces a resumable upload sent in chunks of the size set below.
		mediaHttpUploader.setDirectUploadEnabled(false);
		mediaHttpUploader.setProgressListener(new MediaHttpUploaderProgressListener() {
			@Override
			public void progressChanged(MediaHttpUploader mediaHttpUploader) throws IOException {
					Log.d(TAG, " progress upload = " + mediaHttpUploader.getProgress());
					driverCallBack.onProgress(mediaHttpUploader.getProgress());
			}
		});

		// 10 × 1024 × 1024 = 10,485,760 bytes, which is 40 × 256 KiB; resumable chunk sizes must
		// be multiples of 256 KiB.
		mediaHttpUploader.setChunkSize(10 * 1024 * 1024);
		mediaHttpUploader.setDisableGZipContent(true);
		update.execute();
		return file.getId();
	}

    /**
     * @return file id
     */
    public String uploadFile(String filePath, String fileName, String fileType, long sizeTotal, String parentId, final DriverCallBack driverCallBack) throws IOException {
        Objects.requireNonNull(driveService);
        try {
			File metadata = new File();
			metadata.setName(fileName);
            metadata.setParents(Collections.singletonList(parentId));

			java.io.File fileObject = new java.io.File(filePath);
            InputStreamContent mediaContent =
                    new InputStreamContent(fileType,
                            new FileInputStream(fileObject));
            mediaContent.setLength(fileObject.length());

            // Send the request to the API.
            Drive.Files.Create create = driveService.files().create(metadata, mediaContent).setFields("id");
            MediaHttpUploader mediaHttpUploader = create.getMediaHttpUploader();
			mediaHttpUploader.setProgressListener(new MediaHttpUploaderProgressListener() {
				@Override
				public void progressChanged(MediaHttpUploader mediaHttpUploader) throws IOException {
					Log.d("debug", " progress upload = " + mediaHttpUploader.getProgress());
					driverCallBack.onProgress(mediaHttpUploader.getProgress());
				}
			});

			// 4 MiB, which is 16 × 256 KiB.
			mediaHttpUploader.setChunkSize(4 * 1024 * 1024);
            return create.execute().getId();
        } catch (Exception e) {
            throw e;
        }
    }

	/**
	 * Fetches the metadata first, so an unknown id fails before the local file is opened, then
	 * overwrites the content using that metadata.
	 */
	public void resumeByFileId(String fileId, String filePath, String mimeType, final DriverCallBack driverCallBack) throws IOException {
		Objects.requireNonNull(driveService);
		File file = driveService.files().get(fileId).execute();
		if (file == null || TextUtils.isEmpty(file.getId())) {
			throw new NullPointerException("file not found in drive");
		}

		java.io.File fileObject = new java.io.File(filePath);
		InputStreamContent mediaContent =
				new InputStreamContent(mimeType,
						new FileInputStream(fileObject));
		mediaContent.setLength(fileObject.length());

		// Send the request to the API.
		Drive.Files.Update update = driveService.files().update(fileId, file, mediaContent);
		MediaHttpUploader mediaHttpUploader = update.getMediaHttpUploader();
		mediaHttpUploader.setDirectUploadEnabled(false);
		mediaHttpUploader.setProgressListener(new MediaHttpUploaderProgressListener() {
			@Override
			public void progressChanged(MediaHttpUploader mediaHttpUploader) throws IOException {
				Log.d(TAG, " progress upload = " + mediaHttpUploader.getProgress());
				driverCallBack.onProgress(mediaHttpUploader.getProgress());
			}
		});
		// 256 KiB is the smallest chunk the resumable uploader accepts, so this upload makes the
		// most requests and progress callbacks per byte.
		mediaHttpUploader.setChunkSize(256 * 1024);
		mediaHttpUploader.setDisableGZipContent(true);
		update.execute();

	}

	public void setGoogleSignInAccount(GoogleSignInAccount googleSignInAccount) {
		this.googleSignInAccount = googleSignInAccount;
	}

	public void release() {

	}

	/**
	 * Streams the file's media content into pathFile, overwriting it; progress is forwarded only
	 * when a callback is given, and the stream is closed after the download returns.
	 */
	public void download(String fileId, String pathFile, final DriverCallBack driverCallback) throws Exception {
        Objects.requireNonNull(driveService, "Drive service is null");
		Drive.Files.Get get = driveService.files().get(fileId);
		get.getMediaHttpDownloader().setProgressListener(new MediaHttpDownloaderProgressListener() {
					@Override
					public void progressChanged(MediaHttpDownloader mediaHttpDownloader) throws IOException {
						Log.e(TAG, " progress download = " + mediaHttpDownloader.getProgress());
						if (driverCallback != null) {
							driverCallback.onProgress(mediaHttpDownloader.getProgress());
						}
					}
				}
		);

		FileOutputStream outputStream = new FileOutputStream(pathFile);
		get.executeMediaAndDownloadTo(outputStream);
		outputStream.close();
		get.clear();
    }

	/**
	 * Lists one page with only id, name and size filled. A null token starts at the first page,
	 * and passing the previous response's nextPageToken continues. A null or empty query lists
	 * everything in the app-data space.
	 */
	public FileList queryFile(String nextPageToken, String query) throws IOException {
		Drive.Files.List list = driveService.files().list()
				.setSpaces(APP_DATA_FOLDER_SPACE)
				.setFields("nextPageToken, files(id, name, size)")
				.setPageSize(SIZE_PAGE)
				.setPageToken(nextPageToken);

		if(!TextUtils.isEmpty(query)){
			list.setQ(query);
		}
		return list.execute();
	}

	/**
	 * Builds the same request as queryFile; queryAllFile and deleteFile call this one.
	 */
	public FileList queryFilePlus(String pageToken, String q) throws IOException {
		Drive.Files.List q1 = driveService.files().list()
				.setSpaces(APP_DATA_FOLDER_SPACE)
				.setFields("nextPageToken, files(id, name, size)")
				.setPageSize(SIZE_PAGE)
				.setPageToken(pageToken);

		if(!TextUtils.isEmpty(q)){
			q1.setQ(q);
		}
		return q1.execute();
	}

	/**
	 * Collects every page: with a fileID it returns direct children only, otherwise everything in
	 * the app-data space.
	 */
	public List<File> queryAllFile(String fileID) throws IOException {
		List<File> allFilesResult = new ArrayList<>();
		String q = null;
		if (!TextUtils.isEmpty(fileID)) {
			q = "'" +fileID +"' in parents";
		}
		FileList fileList = queryFilePlus(null, q);
		while (true) {
			allFilesResult.addAll(fileList.getFiles());
			// Stops on a short page or a missing token; 45 files give pages of 20, 20 and 5, and
			// the third page ends the loop.
			if (!(fileList.getFiles().size() >= SIZE_PAGE) || fileList.getNextPageToken() == null) {
				break;
			} else {
				fileList = queryFilePlus(fileList.getNextPageToken(), q);
			}

		}
		return allFilesResult;
	}

	/**
	 * Only the first page of matches (up to SIZE_PAGE) is fetched; with a null parentId the name
	 * matches anywhere in the app-data space.
	 */
	public void deleteFile(String fileName, String parentId) throws NullPointerException, IOException {
        Objects.requireNonNull(driveService, "drive service is null");
		String q = "name = '" + fileName + "'";
		if(parentId != null) q += " and '" +parentId +"' in parents";
		FileList fileList = queryFilePlus(null, q);
		// deletes every match, duplicates included
		for (File file : fileList.getFiles().toArray(new File[]{})) {
            driveService.files().delete(file.getId()).execute();
        }
    }

	/**
	 * Deletes directly by id with no lookup first.
	 */
	public void deleteFileByID(String fileId) throws NullPointerException, IOException {
		Objects.requireNonNull(driveService, "drive service is null");
		driveService.files().delete(fileId).execute();
	}

	/**
	 * All methods are no-op defaults, so implementers override only what they need; this class
	 * calls only onProgress, with the fraction from the uploader or downloader.
	 */
	public interface DriverCallBack {
		default void onProgress(double progress) {
		}

		default void onSuccess(String fileName) {
		}

		default void onFailure() {
		}

		default void hasPermission(boolean isPermission) {
		}

		default void loadDriverSuccess() {
		}

		default void loadDriverFailure() {
		}

		default void loadGoogleAccountDone() {
		}
	}

	/**
	 * Same no-op default pattern, with progress reported as a float.
	 */
	public interface FileIOListener {
		default void onProgress(float progress) {
		}

		default void onSuccess(String fileName) {
		}

		default void onFailure() {
		}
	}
}
