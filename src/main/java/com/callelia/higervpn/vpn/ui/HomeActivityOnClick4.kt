/*
 * Dialog button listener that only dismisses its dialog.
 */
package com.callelia.higervpn.vpn.ui

import android.content.DialogInterface

internal class HomeActivityOnClick4 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
    }
}
