/*
 * Shows one tutorial slide as a full-screen image. newInstance stores a drawable id and a page
 * number in the fragment arguments; onCreateView reads the id and decodes the drawable in two
 * passes, first only its size and then pixels scaled down toward 540 by 960. The image is then
 * shown center-cropped.
 */
package com.obtelix.flashpay.ui.tutorial;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class TutorialFragment extends Fragment {
    /**
     * ALIAS_IMG is private to this class, while PAGE_NUMBER is package visible; IntroActivity and
     * newInstance use the literal "page_number", so that string must stay equal to PAGE_NUMBER.
     */
    private static final String ALIAS_IMG = "ALIAS_IMG";
    static final String PAGE_NUMBER = "page_number";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        // Without arguments the fragment returns an empty ImageView.
        if (getArguments() != null) {
            int image_res = getArguments().getInt(ALIAS_IMG);
            imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), image_res, 540, 960));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return imageView;
    }

    public static TutorialFragment newInstance(int image_res, int page_number) {
        Bundle args = new Bundle();
        args.putInt(ALIAS_IMG, image_res);
        args.putInt("page_number", page_number);
        TutorialFragment fragment = new TutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // In this pass BitmapFactory fills only outWidth and outHeight and allocates no pixels, so
        // the sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Must be reset, or the second call would again return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Returns the largest power of two that still keeps the decoded image at least the requested
     * size in both dimensions, or 1 if the source is not larger than the request. Example: 2160
     * wide by 3840 high against 540 by 960 gives halves 1080 and 1920; the loop doubles to 2, then
     * to 4 (540 and 960 still meet the request), then stops at 270, returning 4 for a 540 by 960
     * bitmap.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Both halves must still meet the request before doubling, so neither dimension ever
            // falls below the requested size.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
