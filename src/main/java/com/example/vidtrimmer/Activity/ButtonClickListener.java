package com.example.vidtrimmer.Activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.whiz.vidtrimmer.R;

/**
 * One listener for both buttons: action chooses the behaviour, and target must be a
 * WelcomeActivity.
 */
public final class ButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (action)
        {
            case WelcomeActivity.NEXT:
                int nextPage = ((WelcomeActivity) target).pagePositionFrom(1);

                // With 5 slides on page 4, nextPage is 5, which ends onboarding.
                if (nextPage < ((WelcomeActivity) target).layouts.length)
                {
                    ViewPager viewpager = (ViewPager) ((WelcomeActivity) target).findViewCached(R.id.view_pager);  viewpager.setCurrentItem(nextPage);
                }
                else
                {
                    ((WelcomeActivity) target).completeWelcome();
                }
                break;
            // PREV is bound to the skip button and ends onboarding.
            case WelcomeActivity.PREV:
                ((WelcomeActivity) target).completeWelcome();
                break;
            default:
                throw null;
        }
    }

    public ButtonClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public final int action;
    public final Object target;

}
