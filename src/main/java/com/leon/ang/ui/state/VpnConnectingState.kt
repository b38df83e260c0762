/*
 * Applies the visuals for a connection being set up: the plain ring progress drawable, the
 * connecting icon and the connecting text.
 */
package com.leon.ang.ui.state

import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.databinding.FragmentHomeBinding
import com.leon.ang.ui.fragment.HomeFragment
import com.leon.ang.viewmodel.HomeViewModel

/**
 * 正在连接Vpn
 */
class VpnConnectingState : IVpnConnectState {
    override fun changeState(
        vpnViewModel: HomeViewModel?,
        binding: FragmentHomeBinding?,
        context: HomeFragment?
    ) {
        vpnViewModel?.vpnProgressDrawable?.value =
            LeonApplication.instance.getDrawable(R.drawable.bg_ring_progressbar)
        vpnViewModel?.vpnStatusDrawable?.value = LeonApplication.instance.getDrawable(R.drawable.icon_connecting)
        vpnViewModel?.vpnStatusValue?.value = LeonApplication.instance.resources.getString(R.string.connecting)
        // Always clears the left icon; the click listener is not touched, so whatever the previous
        // state set stays active.
        vpnViewModel?.vpnStateDrawableLeft?.value = null
    }

}
