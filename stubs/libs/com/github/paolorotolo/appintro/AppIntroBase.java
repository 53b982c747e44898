// Stand-in for the AppIntro library's AppIntroBase (com.github.paolorotolo.appintro; the served
// one is built on the old support library): an androidx FragmentActivity that shows the added
// slides one at a time above a bar of buttons, built in code. The buttons carry the tags "skip",
// "next" and "done" (findViewWithTag): next shows the following slide (onSlideChanged), done shows
// on the last slide (onDonePressed), skip calls onSkipPressed.
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntroBase extends FragmentActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private int current;
    private boolean progressButtonEnabled = true;
    private FrameLayout container;
    private LinearLayout bar;
    private Button skip;
    private Button next;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        skip = button("skip", "\u00d7", v -> onSkipPressed(currentSlide()));
        next = button("next", "\u203a", v -> showSlide(current + 1));
        done = button("done", "\u2713", v -> onDonePressed(currentSlide()));
        bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(skip);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(next);
        bar.addView(done);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        updateButtons();
    }

    private Button button(String tag, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setTag(tag);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (slides.size() == 1) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
        }
        updateButtons();
    }

    private Fragment currentSlide() {
        return current < slides.size() ? slides.get(current) : null;
    }

    /**
     * Slides only change forward, through the next button. The library's ViewPager also lets the
     * user swipe either way, and each swipe reaches onSlideChanged.
     */
    private void showSlide(int index) {
        if (index >= slides.size()) return;
        Fragment old = currentSlide();
        current = index;
        getSupportFragmentManager().beginTransaction().replace(container.getId(), slides.get(index)).commit();
        updateButtons();
        onSlideChanged(old, slides.get(index));
    }

    private void updateButtons() {
        boolean last = current >= slides.size() - 1;
        next.setVisibility(progressButtonEnabled && !last ? View.VISIBLE : View.GONE);
        done.setVisibility(progressButtonEnabled && last ? View.VISIBLE : View.GONE);
    }

    public void setBarColor(int color) {
        bar.setBackgroundColor(color);
    }

    public void showSkipButton(boolean show) {
        skip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setProgressButtonEnabled(boolean enabled) {
        progressButtonEnabled = enabled;
        updateButtons();
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
    }
}
