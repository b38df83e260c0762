/*
 * Declares the one method each VPN connection state implements to apply its look to the home
 * screen.
 */
package com.leon.ang.ui.state

import com.leon.ang.databinding.FragmentHomeBinding
import com.leon.ang.ui.fragment.HomeFragment
import com.leon.ang.viewmodel.HomeViewModel

/**
 * Vpn连接状态
 */
interface IVpnConnectState {
    fun changeState(vpnViewModel: HomeViewModel?, binding: FragmentHomeBinding?,context: HomeFragment?)
}
