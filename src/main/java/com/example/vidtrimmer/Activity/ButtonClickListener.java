/*
 * Handles clicks on the welcome screen's skip and next buttons for a WelcomeActivity, with action
 * choosing the behaviour. Skip ends the tour at once. Next moves the pager on by one page, or ends
 * the tour when the pager is already on the last page.
 */
package com.example.vidtrimmer.Activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.whiz.vidtrimmer.R;

/**
 * One listener for both buttons: action chooses the behaviour.
 */
public final class ButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (action)
        {
            case WelcomeActivity.NEXT:
                int nextPage = target.pagePositionFrom(1);

                // For example, with five layouts, page 3 gives nextPage 4 and the pager moves
                // there, while page 4 gives 5, which is not below 5, so the welcome completes.
                if (nextPage < target.layouts.length)
                {
                    ((ViewPager) target.findViewCached(R.id.view_pager)).setCurrentItem(nextPage);
                }
                else
                {
                    target.completeWelcome();
                }
                break;
            case WelcomeActivity.SKIP:
                target.completeWelcome();
                break;
            default:
                throw null;
        }
    }

    public ButtonClickListener(int action, WelcomeActivity target) {
        this.action = action;
        this.target = target;
    }

    public final int action;
    public final WelcomeActivity target;

}
