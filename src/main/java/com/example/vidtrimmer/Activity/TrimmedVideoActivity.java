/*
 * Lists every entry of one part folder, named by the TRIMMED_FOLDER_PATH_EXTRA extra, through the
 * same LoadVideosTask and VideoListAdapter path as the folder screen.
 */
package com.example.vidtrimmer.Activity;

import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.FileListCallback;
import app.callback.VideoItemListener;
import app.list.clicks.VideoListAdapter;
import app.model.VideoItem;
import app.task.LoadVideosTask;

import com.whiz.vidtrimmer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the parts in the folder named by TRIMMED_FOLDER_PATH_EXTRA, under DCIM/VidTrimmer.
 */
public class TrimmedVideoActivity extends AppCompatActivity implements FileListCallback,
        VideoItemListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trimmed_video);
        // The extra is a folder name under DCIM/VidTrimmer; a missing extra is concatenated as the
        // text null.
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "VidTrimmer" + File.separator
                + getIntent().getStringExtra("TRIMMED_FOLDER_PATH_EXTRA"));
        // Unlike the folder screen, no filter is applied; a folder that does not exist gives null,
        // which becomes an empty array.
        File[] parts = folder.listFiles();
        new LoadVideosTask(this, new ArrayList<>()).execute(parts == null ? new File[0] : parts);
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onItemsLoaded(List<VideoItem> list) {
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(new VideoListAdapter(list, this));
    }
}
