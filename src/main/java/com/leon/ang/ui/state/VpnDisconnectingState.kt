/*
 * Applies the visuals while a disconnect is in progress, using the plain ring progress drawable.
 */
package com.leon.ang.ui.state

import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.databinding.FragmentHomeBinding
import com.leon.ang.ui.fragment.HomeFragment
import com.leon.ang.viewmodel.HomeViewModel

/**
 * 正在断开Vpn
 */
class VpnDisconnectingState : IVpnConnectState {
    override fun changeState(
        vpnViewModel: HomeViewModel?,
        binding: FragmentHomeBinding?,
        context: HomeFragment?
    ) {
        vpnViewModel?.vpnProgressDrawable?.value =
            LeonApplication.instance.getDrawable(R.drawable.bg_ring_progressbar)
        // Shows the connected icon with the connecting text; the left icon is always cleared and
        // the click listener is left unchanged.
        vpnViewModel?.vpnStatusDrawable?.value = LeonApplication.instance.getDrawable(R.drawable.icon_connected)
        vpnViewModel?.vpnStatusValue?.value = LeonApplication.instance.resources.getString(R.string.connecting)
        vpnViewModel?.vpnStateDrawableLeft?.value = null
    }
}
