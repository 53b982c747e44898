/*
 * Supplies the two pages of a ViewPager2, with the QR code at position 0 and the map at the other.
 */
package com.obtelix.flashpay.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obtelix.flashpay.ui.main.map.MapFragment
import com.obtelix.flashpay.ui.main.qr.QrCodeFragment

class ScreenPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 yields the map, and each call builds a new fragment, as
        // FragmentStateAdapter expects.
        return if (position == 0) {
            QrCodeFragment.newInstance()
        } else MapFragment()
    }
}
