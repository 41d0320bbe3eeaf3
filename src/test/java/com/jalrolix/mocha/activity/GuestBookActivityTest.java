/*
 * Runs the guest book screens against a MockWebServer that stands in for the app's domains. The
 * dispatcher in setUp answers by path, content type and method. It records the multipart upload
 * body and the saved form body in volatile fields, which the test thread reads after waiting. The
 * three tests open GuestBookActivity in its "my books" mode. One checks the book tile and the add
 * tile, one opens a book and checks each page row's picture, name and actions, and one writes a
 * note in the editor and saves it. Helpers lay lists out at a fixed size, test pixels, cut the PNG
 * out of an upload and search view trees.
 */
package com.jalrolix.mocha.activity;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.editor.sticker.StickerView;
import com.jalrolix.mocha.AppStart;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.fragment.guestbook.GuestBookMyBookDetailFragment;
import com.jalrolix.mocha.fragment.guestbook.GuestBookTemplateListFragment;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The guest book home (GuestBookHelper.navigateToGuestBookMain): the user's books load from the
 * file server and show as tiles, followed by the tile that starts a new book from a template.
 */
@RunWith(AppTestRunner.class)
public class GuestBookActivityTest {
    private MockWebServer mServer;
    /**
     * Kept so tearDown can take the screen down even when an assertion has failed.
     */
    private ActivityController<?> mScreen;
    private ApplicationController mApp;
    /**
     * Counts only the requests that fall through every route in the dispatcher: the first of them
     * gets the book list, later ones a bare code 200.
     */
    private final AtomicInteger mCalls = new AtomicInteger();
    /**
     * The link the upload answer returns; the save is expected to carry it as the page's preview.
     */
    private static final String LINK = "guestbook/b1_2.png";
    /**
     * Volatile because the dispatcher writes these on the mock server's thread while the test
     * thread polls them.
     */
    private volatile byte[] mUploaded;
    private volatile String mSaved;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        // Routes are tried in order: book detail, any .png, multipart, any other POST, then the
        // counted fallback. A multipart request is caught before the POST route, so mSaved only
        // ever holds a non-multipart body.
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("/book/detail?")) {
                    // Two pages of book b1; the second page's preview path equals LINK.
                    return new MockResponse().setBody("{\"code\":200,\"lst_result\":{\"id\":\"b1\","
                            + "\"bookName\":\"Class of 2020\",\"pages\":["
                            + "{\"bookId\":\"b1\",\"page\":1,\"position\":0,\"name\":\"Our class\",\"preview\":\"guestbook/b1_1.png\"},"
                            + "{\"bookId\":\"b1\",\"page\":2,\"position\":1,\"name\":\"Hanoi trip\",\"preview\":\"guestbook/b1_2.png\"}]}}");
                }
                if (path.endsWith(".png")) {
                    // Every picture path gets the same red PNG, which is what isRed looks for.
                    return new MockResponse().setBody(new Buffer().write(redPicture()));
                }
                String type = request.getHeader("Content-Type");
                // The paths are kept hidden; the editor's picture upload is the multipart post, a
                // page save the form post.
                if (type != null && type.startsWith("multipart/")) {
                    mUploaded = request.getBody().readByteArray();
                    return new MockResponse().setBody("{\"errorCode\":0,\"link\":\"" + LINK + "\"}");
                }
                if ("POST".equals(request.getMethod())) {
                    mSaved = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"code\":200}");
                }
                // The first fallthrough request is answered with the one book, b1, owned by the
                // number signed in below.
                if (mCalls.incrementAndGet() == 1) {
                    return new MockResponse().setBody("{\"code\":200,\"lst_result\":[{\"id\":\"b1\","
                            + "\"bookName\":\"Class of 2020\",\"bookClass\":\"12A\",\"owner\":\"0912345678\"}]}");
                }
                return new MockResponse().setBody("{\"code\":200}");
            }
        });
        mServer.start();
        mApp = (ApplicationController) RuntimeEnvironment.getApplication();
        TestSupport.signIn("0912345678", "tok");
        String host = mServer.url("/").toString().substring("http://".length());
        // The mock host goes in as the first and fourth arguments; the rest are null.
        UrlConfigHelper.getInstance(mApp).updateDomainMocha(host, null, null, host, null);
    }

    @After
    public void tearDown() throws Exception {
        // Gone screens leave no listeners behind for the next test.
        if (mScreen != null) mScreen.pause().stop().destroy();
        // The server stops only after the screen has been taken down.
        mServer.shutdown();
    }

    @Test
    public void myBooksShowAndTheAddTileOpensTheTemplates() throws Exception {
        Intent intent = new Intent(mApp, GuestBookActivity.class).putExtra("main_fragment_type", 1);
        ActivityController<GuestBookActivity> screen = Robolectric.buildActivity(GuestBookActivity.class, intent).setup();
        mScreen = screen;
        GuestBookActivity activity = screen.get();
        View root = activity.getWindow().getDecorView();

        // Waits for the tile text and for at least two fallthrough calls: the book list request
        // and one later request.
        waitFor(() -> findText(root, "Class of 2020") != null && mCalls.get() >= 2);
        assertNotNull("the book shows", findText(root, "Class of 2020"));

        // The tile after the books starts a new one.
        androidx.recyclerview.widget.RecyclerView list = findList(root);
        // The add tile sits at the adapter's last position, which is 1 with one book.
        // findViewByPosition gives null for a row that is not laid out, hence the assertNotNull.
        View addTile = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        assertNotNull("the add tile", addTile);
        addTile.performClick();
        // The fragment swap happens in work the click posts, so it is awaited.
        waitFor(() -> current(activity) instanceof GuestBookTemplateListFragment);
        assertTrue(String.valueOf(current(activity)), current(activity) instanceof GuestBookTemplateListFragment);
    }

    /**
     * A tap on a book opens its pages: each row shows the page's picture from the file server with
     * the page's name beside it and its labelled actions.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBooksPagesShowTheirPicturesWithNamesAndActions() throws Exception {
        // The detail URL template is set so its path matches the dispatcher's "/book/detail?"
        // route; its four %s slots follow the query names msisdn, id, time and security. The
        // NATIVE graphics mode gives bitmaps real pixels, which isRed reads.
        TestSupport.putUrl(mApp, Config.UrlEnum.BOOK_GET_BOOK_DETAIL, "/book/detail?msisdn=%s&id=%s&time=%s&security=%s");
        Intent intent = new Intent(mApp, GuestBookActivity.class).putExtra("main_fragment_type", 1);
        ActivityController<GuestBookActivity> screen = Robolectric.buildActivity(GuestBookActivity.class, intent).setup();
        mScreen = screen;
        GuestBookActivity activity = screen.get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "Class of 2020") != null);
        // findContainingItemView turns the title text into its whole tile, so the click lands on
        // the tile.
        findList(root).findContainingItemView(findText(root, "Class of 2020")).performClick();
        waitFor(() -> current(activity) instanceof GuestBookMyBookDetailFragment);

        androidx.recyclerview.widget.RecyclerView list = findList(current(activity).requireView());
        // The list is laid out again on each poll, since the rows and their pictures arrive
        // asynchronously; both rows must be attached and red at the centre.
        assertTrue("both pages show their picture", waitFor(() -> {
            layOut(list);
            return list.getChildCount() == 2 && isRed(list.getChildAt(0)) && isRed(list.getChildAt(1));
        }));
        View row = list.getChildAt(1);
        TextView name = row.findViewById(R.id.page_edit_name);
        assertEquals("Hanoi trip", name.getText().toString());
        // A bottom no greater than the row's height means the name is not pushed past the row's
        // edge.
        assertTrue("the name stays in the row", name.isShown() && name.getHeight() > 0 && name.getBottom() <= row.getHeight());
        assertNotNull(findText(row.findViewById(R.id.page_edit_edit), "Edit"));
        assertNotNull(findText(row.findViewById(R.id.page_edit_share), "Share"));
        assertNotNull(findText(row.findViewById(R.id.page_edit_delete), "Delete"));
    }

    private static void layOut(View list) {
        // A fixed 1080 × 4000 exact size lays the list out with no window around it, so its rows
        // get attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static boolean isRed(View row) {
        Drawable picture = ((ImageView) row.findViewById(R.id.page_edit_image)).getDrawable();
        if (!(picture instanceof BitmapDrawable)) return false;
        Bitmap bitmap = ((BitmapDrawable) picture).getBitmap();
        // Only the centre pixel is tested; a drawable that is not a BitmapDrawable counts as not
        // red.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == Color.RED;
    }

    /** A page picture as the file server holds it: a red PNG. */
    private static byte[] redPicture() {
        // A 60 × 100 bitmap filled with Color.RED; PNG is lossless, so the decoded pixels stay
        // exactly red.
        Bitmap bitmap = Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * A note written on a page and saved is drawn into the page's picture, uploaded, and saved as
     * the page's preview: the picture the book's screens show for the page, and the editor opens
     * the page on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNoteIsSavedAsThePagePicture() throws Exception {
        Intent intent = new Intent(mApp, GuestBookActivity.class).putExtra("main_fragment_type", 1);
        ActivityController<GuestBookActivity> screen = Robolectric.buildActivity(GuestBookActivity.class, intent).setup();
        mScreen = screen;
        GuestBookActivity activity = screen.get();
        // The page matches b1's second page by book id, page number and position.
        Page page = new Page();
        page.setBookId("b1");
        page.setPage(2);
        page.setPosition(1);
        page.setName("Page 2");
        GuestBookHelper helper = GuestBookHelper.getInstance(mApp);
        // The helper starts the editor from the activity. waitForNextScreen hands back the started
        // intent, which is then built into an editor activity, since Robolectric does not launch
        // started activities by itself.
        helper.navigateToGuestBookEditor(activity, page);
        ActivityController<GuestBookEditorActivity> editor = Robolectric.buildActivity(GuestBookEditorActivity.class,
                AppStart.waitForNextScreen(activity)).setup();
        View root = editor.get().getWindow().getDecorView();

        // The add-text tap opens an AlertDialog: its first EditText takes the note and the
        // positive button confirms it.
        root.findViewById(R.id.editor_control_add_text).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findView(dialog.getWindow().getDecorView(), EditText.class)).setText("See you in Hanoi!");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StickerView stickers = root.findViewById(R.id.editor_sticker_view);
        // The note becomes a sticker; the save waits for it, so the saved picture includes it.
        waitFor(() -> !stickers.getStickers().isEmpty());
        root.findViewById(R.id.ab_save_btn).performClick();
        // Both the saved form and the editor finishing are awaited.
        waitFor(() -> mSaved != null && editor.get().isFinishing());

        // The form body is URL-encoded, so it is decoded before looking for the JSON preview
        // field; type=1 is checked on the raw body.
        assertTrue(mSaved, URLDecoder.decode(mSaved, "UTF-8").contains("\"preview\":\"" + LINK + "\""));
        assertTrue(mSaved, mSaved.contains("type=1"));
        // More than 50 dark pixels in the uploaded picture is the bar for the note having been
        // drawn.
        assertTrue("the note is drawn on the page", darkPixels(picture(mUploaded)) > 50);
        // The page as the book now holds it, for its screens and the editor to open again.
        assertEquals(LINK, helper.getCurrentPageEditor().getPreview());
        // The editor is taken down here, because mScreen holds only the guest book screen.
        editor.pause().stop().destroy();
    }


    /** The PNG file inside a multipart upload body. */
    private static byte[] picture(byte[] body) {
        // ISO-8859-1 maps each byte to one char, so string indexes are byte offsets into body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\u0089PNG");
        int end = text.indexOf("IEND", start) + 8;
        return Arrays.copyOfRange(body, start, end);
    }

    private static int darkPixels(byte[] png) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        int dark = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // A red channel below 80 counts as dark, so pure red pixels, at 255, never count.
                if (Color.red(bitmap.getPixel(x, y)) < 80) dark++;
            }
        }
        return dark;
    }

    private static View findView(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Fragment current(GuestBookActivity activity) {
        // The fragment currently in the container, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static androidx.recyclerview.widget.RecyclerView findList(View view) {
        // Only a shown list matches; the first in depth-first order is returned.
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        // This matches on contains, so a text that holds the wanted words as a part also matches.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
