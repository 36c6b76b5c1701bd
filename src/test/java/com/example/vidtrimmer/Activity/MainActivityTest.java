/*
 * Drives MainActivity and TrimmedVideoActivity end to end under Robolectric with a bundled
 * clip.mp4. It covers splitting, failed splits, listing and sharing parts, playing one, deleting
 * folders and the rating prompt. setUp runs AsyncTask work on the calling thread and empties the
 * shared uri cache, so each click's work is done before the assertions and no share carries over
 * between tests. Helpers press buttons and then idle the main looper, find rows by their text, and
 * open the parts screen from the intent the folder row started.
 */
package com.example.vidtrimmer.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.LaunchPrefs;
import app.task.VideoRemover;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.MovieHeaderBox;
import com.whiz.vidtrimmer.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private File trimmed;
    private MainActivity main;

    @Before
    public void setUp() {
        // Runnable::run executes background work inline, so a split or load completes during the
        // click that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // uriCache is static and outlives a single test, so it is emptied before each one.
        VideoRemover.uriCache.clear();
        trimmed = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "VidTrimmer");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs tasks posted to the main looper within one second of fake time, such as dialog and
        // list updates.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(int button) {
        // Idling after the click lets the button's listener, and whatever it posts, finish before
        // the next assertion.
        latestDialog().getButton(button).performClick();
        idle();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static File file(String name, InputStream content) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // REPLACE_EXISTING lets tests write the same name in the cache directory again.
        Files.copy(content, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    private File clip() throws IOException {
        return file("clip.mp4", getClass().getResourceAsStream("/clip.mp4"));
    }

    /** Picks the video with the pick button and chooses the length at index choice. */
    private void split(File video, int choice) {
        main.findViewById(R.id.btn_pick).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        // A file uri takes the non-content branch of startTrim, so its path is used directly.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // Clicks the item at index choice in the length dialog; in these tests 0 yields a folder
        // ending in _10 and 1 a folder ending in _15.
        latestDialog().getListView().performItemClick(null, choice, choice);
        idle();
    }

    private static View row(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Only rows laid out as children are searched, so a row that is not laid out counts as
        // missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.textView)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static int rows(Activity activity) {
        // Counts adapter items, not laid-out children.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private TrimmedVideoActivity open(String folder) {
        row(main, folder).performClick();
        // Built from the intent the row started, so its extras reach the parts screen.
        TrimmedVideoActivity parts = Robolectric.buildActivity(TrimmedVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return parts;
    }

    /** Presses a part's share button and returns the uri handed to the chooser. */
    private static Uri share(TrimmedVideoActivity parts, String part) {
        row(parts, part).findViewById(R.id.imageViewAction).performClick();
        Intent chooser = shadowOf(parts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, and the shared uri sits in that intent's
        // EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private static double seconds(File mp4) throws IOException {
        try (IsoFile isoFile = new IsoFile(mp4.getPath())) {
            MovieHeaderBox header = isoFile.getMovieBox().getMovieHeaderBox();
            // Duration over timescale, the same reckoning startTrim uses.
            return (double) header.getDuration() / header.getTimescale();
        }
    }

    @Test
    public void aPickedVideoIsCutIntoPartsOfTheChosenLength() throws IOException {
        File clip = clip();
        split(clip, 0);
        File folder = new File(trimmed, "clip.mp4_10");
        // Three parts means ceil(length / 10) = 3, so the clip lasts more than 20 s and at most 30
        // s.
        assertEquals(3, folder.list().length);
        double[] expected = {10, 10, seconds(clip) - 20};
        for (int i = 0; i < expected.length; i++) {
            // Each part may differ from its target by half a second; the last part holds what
            // remains after two 10 s parts.
            assertEquals(expected[i], seconds(new File(folder, (i + 1) + ".mp4")), 0.5);
        }
    }

    @Test
    public void aFileThatIsNotAVideoOrAPartThatCannotBeWrittenEndsInTheMessage() throws IOException {
        // Text bytes fail the ftyp check, so the duration stays 0 and no VidTrimmer folder is
        // made.
        split(file("notes.txt", new java.io.ByteArrayInputStream("no video".getBytes())), 0);
        assertEquals(main.getString(R.string.trim_failed_message), message(latestDialog()));
        assertFalse(trimmed.exists());

        // A directory sitting at the second part's path keeps that part from being written.
        new File(trimmed, "clip.mp4_10/2.mp4").mkdirs();
        split(clip(), 0);
        assertEquals(main.getString(R.string.trim_failed_message), message(latestDialog()));
    }

    @Test
    public void aFolderListsItsPartsWhichShareOnceWhenTheCopyWorksAndPlay() throws IOException {
        split(clip(), 0);
        assertEquals(1, rows(main));
        TrimmedVideoActivity parts = open("clip.mp4_10");
        assertEquals(3, rows(parts));

        Uri shared = share(parts, "2.mp4");
        // Sharing the same part a second time returns the same uri and inserts nothing more.
        assertEquals(shared, share(parts, "2.mp4"));
        assertEquals(1, shadowOf(parts.getContentResolver()).getInsertStatements().size());

        new File(trimmed, "clip.mp4_10/3.mp4").delete();
        View shareGone = row(parts, "3.mp4").findViewById(R.id.imageViewAction);
        shadowOf(parts).clearNextStartedActivities();
        // Sharing a part deleted from disk throws out of the click and starts no chooser; the
        // cache keeps one entry and the resolver records one delete.
        assertThrows(FileNotFoundException.class, shareGone::performClick);
        assertNull(shadowOf(parts).getNextStartedActivity());
        assertEquals(1, VideoRemover.uriCache.size());
        assertEquals(1, shadowOf(parts.getContentResolver()).getDeletedUris().size());

        // DCIM inside the external storage, as on a device
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // Tapping the row itself, not its action icon, plays the part.
        row(parts, "2.mp4").performClick();
        Intent play = shadowOf(parts).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals("content", play.getData().getScheme());
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The content uri must read back the exact bytes of the part on disk.
        try (InputStream video = parts.getContentResolver().openInputStream(play.getData())) {
            assertArrayEquals(Files.readAllBytes(new File(trimmed, "clip.mp4_10/2.mp4").toPath()),
                    video.readAllBytes());
        }
    }

    @Test
    public void deletingAFolderKeepsTheOtherDropsItsSharedPartAndSaysSo() throws IOException {
        File clip = clip();
        split(clip, 0);
        // Index 1 splits the same clip again into a second folder, clip.mp4_15.
        split(clip, 1);
        assertEquals(2, rows(main));
        Uri shared = share(open("clip.mp4_10"), "1.mp4");

        // On a folder row, the action icon is the delete button.
        row(main, "clip.mp4_10").findViewById(R.id.imageViewAction).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(trimmed, "clip.mp4_10").exists());
        assertTrue(new File(trimmed, "clip.mp4_15/1.mp4").exists());
        // Deleting the folder also removes the uri that was shared from it.
        assertTrue(shadowOf(main.getContentResolver()).getDeletedUris().contains(shared));
        assertEquals(main.getString(R.string.deleted_success_message), message(latestDialog()));
        assertEquals(1, rows(main));
    }

    @Test
    public void cancelDeletesNothingAndAFolderGoneFromStorageFailsToDelete() throws IOException {
        split(clip(), 0);
        File folder = new File(trimmed, "clip.mp4_10");
        View delete = row(main, "clip.mp4_10").findViewById(R.id.imageViewAction);
        delete.performClick();
        // Cancel leaves the parts on disk.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(folder, "1.mp4").exists());

        delete.performClick();
        for (File part : folder.listFiles()) {
            part.delete();
        }
        // Emptying and removing the folder while the dialog is open makes the confirmed delete
        // fail.
        folder.delete();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.delete_failed_message), message(latestDialog()));
    }

    @Test
    public void backAsksForARatingUntilTheUserRates() {
        SharedPreferences preferences = new LaunchPrefs(main).preferences;
        main.onBackPressed();
        AlertDialog later = latestDialog();
        assertTrue(later.isShowing());
        // Later closes the dialog and stores no preference.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(later.isShowing());
        assertTrue(preferences.getAll().isEmpty());

        main.onBackPressed();
        // A fresh dialog appears, so later did not stop the asking.
        assertNotSame(later, latestDialog());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(preferences.getBoolean("KEY_RATING_DONE", false));
        // Rating opens a uri with the market scheme.
        assertEquals("market", shadowOf(main).getNextStartedActivity().getData().getScheme());
        assertBackAsksNoMore();
    }

    private void assertBackAsksNoMore() {
        AlertDialog last = latestDialog();
        main.onBackPressed();
        // The latest dialog is unchanged, so this back press showed no new one.
        assertSame(last, latestDialog());
    }

    @Test
    public void neverStopsTheQuestion() {
        main.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        // Never stores its own flag, which silences the prompt as well.
        assertTrue(new LaunchPrefs(main).preferences.getBoolean("KEY_DONT_SHOW_RATING", false));
        assertBackAsksNoMore();
    }
}
