/*
 * Dialog button listener whose click handler refers to ServerManager's OVPNUDP protocol value.
 */
package com.callelia.higervpn.vpn.ui

import android.content.DialogInterface
import com.callelia.higervpn.vpn.manager.ServerManager

class HomeActivityShowdialog1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, id: Int) {
        val protocol = ServerManager.Protocol.OVPNUDP
    }
}
