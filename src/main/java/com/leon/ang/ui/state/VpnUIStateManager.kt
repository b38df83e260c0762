/*
 * Maps each running-state value to one shared state object and passes it the view model, binding
 * and fragment. The objects are created once, so VpnConnectedState keeps its feedback flag between
 * calls.
 */
package com.leon.ang.ui.state

import com.leon.ang.core.constant.RunningStateEnum
import com.leon.ang.databinding.FragmentHomeBinding
import com.leon.ang.ui.fragment.HomeFragment
import com.leon.ang.viewmodel.HomeViewModel

object VpnUIStateManager {

    private val VPN_NOT_CONNECT_STATE: IVpnConnectState = VpnNotConnectedState()

    private val VPN_CONNECTING_STATE: IVpnConnectState = VpnConnectingState()

    private val VPN_CONNECTED_STATE: IVpnConnectState = VpnConnectedState()

    private val VPN_DISCONNECTING_STATE: IVpnConnectState = VpnDisconnectingState()



    fun changeState(state :RunningStateEnum?, vpnViewModel: HomeViewModel?, binding: FragmentHomeBinding?, context: HomeFragment?){
        // A null or unlisted state falls to else and changes nothing, leaving the previous visuals
        // and button listener in place.
        when(state){
            RunningStateEnum.NOT_CONNECTED -> VPN_NOT_CONNECT_STATE.changeState(vpnViewModel,binding,context)
            RunningStateEnum.CONNECTING -> VPN_CONNECTING_STATE.changeState(vpnViewModel,binding,context)
            RunningStateEnum.CONNECTED -> VPN_CONNECTED_STATE.changeState(vpnViewModel,binding,context)
            RunningStateEnum.DISCONNECTING -> VPN_DISCONNECTING_STATE.changeState(vpnViewModel,binding,context)
            else -> {}
        }
    }



}
