/*
 * Shows an eleven-slide picture tutorial built on AppIntro2 and closes itself when the user
 * presses Done. All slides are added in onCreate, each a TutorialFragment carrying a drawable and
 * its 1-based page number, and the other callbacks defer to the base class.
 */
package com.obtelix.flashpay.ui.tutorial;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro2;
import com.obtelix.flashpay.R;

public class InstructionActivity extends AppIntro2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of addSlide calls is the order the slides appear; the page numbers 1 to 11
        // follow that order.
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
        // Color.parseColor reads an eight-digit hex string as alpha first, then red, green and
        // blue.
        setBarColor(Color.parseColor("#36616161"));
        // With skip hidden and the progress button enabled, the user moves forward slide by slide
        // and reaches Done on the last slide.
        showSkipButton(false);
        setProgressButtonEnabled(true);
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        // Done only finishes this activity and starts no other screen, so control goes back to
        // whatever lies below it.
        finish();
    }

    @Override
    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }
}
