/*
 * Shows a one-time welcome tour of swipeable slides, then hands off to MainActivity. onCreate
 * reads a stored first-launch flag and sets up the pager, the dot indicator and the button
 * listeners. Each page change recolours the dots and changes the next button's label. Both ways
 * out go through completeWelcome, which clears the flag so later launches open MainActivity
 * straight away. The activity, its page listener and ButtonClickListener all look views up through
 * one id-keyed cache that is built on first use.
 */
package com.example.vidtrimmer.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.dialog.LaunchPrefs;

import com.whiz.vidtrimmer.R;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class WelcomeActivity extends AppCompatActivity {

    public LaunchPrefs prefs;
    /**
     * Keeps the dots and buttons in step with the selected page. On the last page, next reads as
     * start and skip is hidden, because a click on next there completes the welcome.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {

        }

        @Override
        public void onPageSelected(int position) {
            updateDots(position);

            if (position == layouts.length-1){
                ((Button)findViewCached(R.id.btn_next)).setText(getString(R.string.start));
                findViewCached(R.id.btn_skip).setVisibility(View.GONE);
            } else {
                ((Button)findViewCached(R.id.btn_next)).setText(getString(R.string.next));
                findViewCached(R.id.btn_skip).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Slide layout ids in display order. Its length sets the page count, the dot count and the
     * last-page test, so it must be set before any of those run.
     */
    public int[] layouts;
    public TextView[] dots;
    public SlidePagerAdapter pagerAdapter;
    public HashMap<Integer, View> viewCache;
    /**
     * Action codes passed to ButtonClickListener to choose its behaviour.
     */
    static final int SKIP = 0;
    static final int NEXT = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = new LaunchPrefs(this);

        // A missing flag counts as true, so the first launch shows the tour. Once completeWelcome
        // has stored false, this branch hands off straight away.
        if (!prefs.preferences.getBoolean(prefs.firstLaunchKey, true)) {
            completeWelcome();
            finish();
        }
        setContentView(R.layout.activity_welcome);

        layouts = new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3,
                R.layout.welcome_slide4,
                R.layout.welcome_slide5};

        // Must come after layouts is set, because updateDots sizes the dot array from it. Page 0
        // is the starting selection.
        updateDots(0);

        pagerAdapter = new SlidePagerAdapter();

        ((ViewPager)findViewCached(R.id.view_pager)).setAdapter(pagerAdapter);
        ((ViewPager)findViewCached(R.id.view_pager)).addOnPageChangeListener(pageChangeListener);

        findViewCached(R.id.btn_skip).setOnClickListener(new ButtonClickListener(SKIP,this));
        findViewCached(R.id.btn_next).setOnClickListener(new ButtonClickListener(NEXT,this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the navigation bar and lays content out behind the system bars. With sticky
        // immersion, a swipe shows the bars only briefly. This is applied again on every resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Because the window draws the system bar backgrounds, transparent colours let the
            // slides show through.
            w.setStatusBarColor(Color.TRANSPARENT);
            w.setNavigationBarColor(Color.TRANSPARENT);
        }

    }

    // Looks a view up by id once and caches it for later calls.
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null from findViewById is stored as well, so a missing id is looked up again on every
        // call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final void updateDots(int pos){
        // Rebuilds every dot on each call instead of recolouring them. The container is cleared
        // first so dots do not pile up.
        dots = new TextView[layouts.length];
        int[] activeDot = getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveDot = getResources().getIntArray(R.array.array_dot_inactive);

        ((LinearLayout)findViewCached(R.id.layoutDots)).removeAllViews();
        for (int i=0; i<dots.length; i++){
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35f);
            // Colours are indexed by page, not by dot, so each colour array needs at least one
            // entry per slide. For example, on page 2 every dot gets inactiveDot[2], and then dot
            // 2 gets activeDot[2].
            dots[i].setTextColor(inactiveDot[pos]);
            ((LinearLayout)findViewCached(R.id.layoutDots)).addView(dots[i]);
        }

        if (dots.length > 0)
            dots[pos].setTextColor(activeDot[pos]);
    }

    /**
     * Returns the current pager index shifted by i. ButtonClickListener passes 1 to get the next
     * page.
     */
    public final int pagePositionFrom(int i){
        return ((ViewPager)findViewCached(R.id.view_pager)).getCurrentItem() + i;
    }

    public final void completeWelcome() {
        // Saves the flag as false with an asynchronous apply, then starts MainActivity and
        // finishes this activity so that back does not return to the tour.
        prefs.editor = prefs.preferences.edit();
        prefs.editor.putBoolean(prefs.firstLaunchKey, false);
        prefs.editor.apply();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Supplies one inflated slide per layouts entry. The page object is the view itself, which
     * isViewFromObject matches by identity and destroyItem removes from the container.
     */
    public final class SlidePagerAdapter extends PagerAdapter{

        public LayoutInflater inflater;

        @Override
        public Object instantiateItem(@NotNull ViewGroup container, int position) {
            inflater = LayoutInflater.from(WelcomeActivity.this);
            // Inflates without attaching and then adds the view itself, so the same view can be
            // returned as the page key.
            View view = inflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NotNull View view, @NotNull Object obj) {
            return view == obj;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }
    }

}
