/*
 * Shows the folders of parts under DCIM/VidTrimmer and drives splitting and deleting through
 * callbacks. A picked video comes back in onActivityResult. A list dialog of segment lengths is
 * shown with a listener that gets the uri, and startTrim reads the MP4 duration to size a
 * TrimTask. That task's onTrimStart and onComplete show progress and reload the list. loadFolders
 * hands the folder array to LoadVideosTask, which returns rows through onItemsLoaded. Deleting
 * goes through a confirm dialog whose listeners receive the activity, while mediaList holds the
 * chosen folder; onResult reports the outcome and reloads.
 */
package com.example.vidtrimmer.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BooleanCallback;
import app.callback.FileListCallback;
import app.callback.SegmentCallback;
import app.callback.TrimCallback;
import app.callback.VideoItemListener;
import app.dialog.ColorOnShowListener;
import app.dialog.DismissListener;
import app.dialog.LaunchPrefs;
import app.dialog.NeverShowListener;
import app.dialog.RateListener;
import app.dialogs.DeleteConfirmDialog;
import app.list.clicks.VideoListAdapter;
import app.main.dialogs.CancelListener;
import app.main.dialogs.DeleteCallback;
import app.main.dialogs.DialogButtonStyler;
import app.main.dialogs.ProcessVideoListener;
import app.main.dialogs.QualityChoiceListener;
import app.model.VideoItem;
import app.progress.FileDeleter;
import app.progress.ProgressHelper;
import app.task.LoadVideosTask;
import app.task.TrimTask;

import b.d.b.a.a.d;
import b.d.b.a.a.h;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.MovieHeaderBox;
import com.whiz.vidtrimmer.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the folders of parts under DCIM/VidTrimmer, splits a picked video into a new one and
 * deletes a folder.
 */
public class MainActivity extends AppCompatActivity implements BooleanCallback, TrimCallback,
        FileListCallback, VideoItemListener, SegmentCallback {

    /**
     * Request code of the pick intent; onCreate reuses the same value for the permission request.
     */
    static final int PICK_VIDEO = 1;

    public h interstitialAd;
    public List<VideoItem> mediaList = new ArrayList<>();
    public FileDeleter fileManager;
    /**
     * Read by startTrim on each split, so the value in place when startTrim runs sets that split's
     * part length; the default is 10 seconds.
     */
    public int segmentSeconds = 10;
    public ProgressHelper progressHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fileManager = new FileDeleter(this);
        // One ProgressDialog is wrapped here and reused for every trim; onComplete closes it
        // through the helper's dialog field.
        progressHelper = new ProgressHelper(new ProgressDialog(this));

        findViewById(R.id.btn_pick).setOnClickListener(view -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), PICK_VIDEO));

        // Read and write are asked for together, and only while write is not yet granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, PICK_VIDEO);
        }

        interstitialAd = new h(this);
        interstitialAd.a(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.a(new DeleteCallback(this));
        interstitialAd.a(new d.a_2().a());

        // Lists existing folders at once, so earlier splits show on start.
        loadFolders();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a uri are ignored; the chosen uri travels with the
        // listener of the length dialog.
        if (requestCode == PICK_VIDEO && resultCode == RESULT_OK && data != null
                && data.getData() != null) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.choose_length)
                    .setItems(R.array.segment_lengths, new QualityChoiceListener(this, data.getData()))
                    .show();
        }
    }

    /**
     * Cuts the video behind uri into parts of segmentSeconds; a duration that can't be read
     * counts as 0 s, so no part is made.
     */
    public static void startTrim(MainActivity activity, Uri uri) {
        String path = uri.getPath();
        // A content uri is resolved to a file path through the MediaStore DATA column, and an
        // empty cursor gives a null path; any other scheme, such as file, keeps the uri's own
        // path.
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = activity.getContentResolver().query(uri,
                    new String[]{MediaStore.Video.Media.DATA}, null, null, null);
            if (cursor != null) {
                path = cursor.moveToFirst() ? cursor.getString(0) : null;
                cursor.close();
            }
        }
        double seconds = 0;
        try (RandomAccessFile file = new RandomAccessFile(path, "r");
             IsoFile isoFile = new IsoFile(path)) {
            // An MP4 starts with an ftyp box; the parser would not stop on other files.
            file.seek(4);
            if (file.readInt() != 0x66747970) {
                throw new IOException("not an MP4: " + path);
            }
            MovieHeaderBox header = isoFile.getMovieBox().getMovieHeaderBox();
            // Duration in timescale units divided by units per second gives seconds, e.g. 25300 at
            // 1000 per second is 25.3 s.
            seconds = (double) header.getDuration() / header.getTimescale();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rounding up keeps a shorter trailing part: 25.3 s at 10 s gives ceil(2.53) = 3 parts,
        // while 0 s gives 0 parts.
        int count = (int) Math.ceil(seconds / activity.segmentSeconds);
        // The task gets the DCIM directory itself as its base, not the VidTrimmer folder that
        // loadFolders lists.
        new TrimTask(count, activity.segmentSeconds, path,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                activity).execute();
    }

    public void loadFolders() {
        File root = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "VidTrimmer");
        // Only directories are listed. listFiles returns null when VidTrimmer does not exist yet,
        // as before the first split, so an empty array goes to the task instead.
        File[] folders = root.listFiles(File::isDirectory);
        new LoadVideosTask(this, new ArrayList<>())
                .execute(folders == null ? new File[0] : folders);
    }

    @Override
    public void onTrimStart() {
        progressHelper.show(getString(R.string.trimming), getString(R.string.please_wait));
    }

    @Override
    public void onComplete(File file) {
        // The progress dialog closes before either outcome; a null file marks a failed trim.
        progressHelper.dialog.dismiss();
        if (file == null) {
            showMessageDialog(getString(R.string.trim_failed),
                    getString(R.string.trim_failed_message));
        } else {
            // Reloading makes the new folder show up.
            loadFolders();
        }
    }

    @Override
    public void onLoadStart() {
    }

    /**
     * Each load installs a new adapter, so rows are replaced rather than merged.
     */
    @Override
    public void onItemsLoaded(List<VideoItem> list) {
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(new VideoListAdapter(list, this));
    }

    /** A folder's delete button: asks before deleting it. */
    @Override
    public void onDeleteClicked(int position, File folder) {
        // mediaList is replaced, not appended to, so it holds only the folder picked last; the
        // dialog's listeners get the activity and not the folder.
        mediaList = Collections.singletonList(new VideoItem(folder.getName(), folder));
        AlertDialog dialog = new DeleteConfirmDialog(this, getString(R.string.delete_title),
                getString(R.string.delete_message, folder.getName()))
                .setPositiveButton(R.string.delete, new ProcessVideoListener(this))
                .setNegativeButton(R.string.cancel, new CancelListener(this))
                .create();
        // The listener is set before show(), so it runs once the dialog and its buttons exist.
        dialog.setOnShowListener(new DialogButtonStyler(this, dialog));
        dialog.show();
    }

    /** Both the activity's start and the delete task's. */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResult(Boolean deleted) {
        if (deleted) {
            interstitialAd.a();
        } else {
            showMessageDialog(getString(R.string.delete_failed),
                    getString(R.string.delete_failed_message));
        }
        // Runs in both branches, so the list matches storage whether or not the folder was
        // removed.
        loadFolders();
    }

    public void showMessageDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DismissListener())
                .show();
    }

    /** Asks for a rating until the user has rated or said never. */
    @Override
    public void onBackPressed() {
        SharedPreferences preferences = new LaunchPrefs(this).preferences;
        // Either flag ends the asking for good; both default to false, so a fresh install asks.
        if (preferences.getBoolean("KEY_RATING_DONE", false)
                || preferences.getBoolean("KEY_DONT_SHOW_RATING", false)) {
            super.onBackPressed();
            return;
        }
        // One editor goes to both the rate and the never listeners. The later button gets none, so
        // it stores nothing and the next back press asks again.
        SharedPreferences.Editor editor = preferences.edit();
        // While this dialog is up, super.onBackPressed is not called, so this back press does not
        // leave the screen.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, new RateListener(editor, this))
                .setNeutralButton(R.string.later, new DismissListener())
                .setNegativeButton(R.string.never, new NeverShowListener(editor))
                .create();
        dialog.setOnShowListener(new ColorOnShowListener(getResources(), dialog));
        dialog.show();
    }
}
