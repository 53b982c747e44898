/*
 * Shows the same eleven-slide tutorial, sends analytics events while it is used, and opens
 * EnterActivity when Done is pressed. An open event is reported in onCreate, a swipe event with
 * the new page on each slide change, and a skip event with the current page. getPage reads the
 * "page_number" argument that TutorialFragment.newInstance stores.
 */
package com.obtelix.flashpay.ui.tutorial;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro2;
import com.obtelix.flashpay.R;
import com.obtelix.flashpay.metrica.YandexMetricaReportEventKt;
import com.obtelix.flashpay.ui.EnterActivity;

public class IntroActivity extends AppIntro2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addSlide(TutorialFragment.newInstance(R.drawable.tutorial_1, 1));
        addSlide(TutorialFragment.newInstance(R.drawable.tutorial_2, 2));
        addSlide(TutorialFragment.newInstance(R.drawable.tutorial_3, 3));
        addSlide(TutorialFragment.newInstance(R.drawable.tutorial_4, 4));
        addSlide(TutorialFragment.newInstance(R.drawable.tutorial_5, 5));
        addSlide(TutorialFragment.newInstance(R.drawable.tutorial_6, 6));
        addSlide(TutorialFragment.newInstance(R.drawable.tutorial_7, 7));
        addSlide(TutorialFragment.newInstance(R.drawable.tutorial_8, 8));
        addSlide(TutorialFragment.newInstance(R.drawable.tutorial_9, 9));
        addSlide(TutorialFragment.newInstance(R.drawable.tutorial_10, 10));
        addSlide(TutorialFragment.newInstance(R.drawable.tutorial_11, 11));
        setBarColor(Color.parseColor("#36616161"));
        showSkipButton(false);
        setProgressButtonEnabled(true);
        // Reported once per onCreate, after the slides are set up.
        YandexMetricaReportEventKt.reportTutorialOpen(1);
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // Reports the page the user was on when skipping; with the skip button hidden this runs
        // only if the base class calls it another way.
        YandexMetricaReportEventKt.reportTutorialSkipped(getPage(currentFragment));
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        // Starts EnterActivity without calling finish on this activity.
        startActivity(new Intent(this, EnterActivity.class));
    }

    @Override
    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
        // Reports the page of the slide now shown, for example 4 after moving from slide 3 to
        // slide 4.
        YandexMetricaReportEventKt.reportTutorialSwipe(getPage(newFragment));
    }

    /**
     * Returns -1 when the fragment or its arguments are null; otherwise the stored page, for
     * example 5 for a slide built with page number 5. Bundle.getInt gives 0 if the key is missing.
     */
    private int getPage(Fragment currentFragment) {
        if (currentFragment == null || currentFragment.getArguments() == null) {
            return -1;
        }
        return currentFragment.getArguments().getInt("page_number");
    }
}
