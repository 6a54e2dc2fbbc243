package com.callelia.higervpn.vpn.util

import android.content.Context
import com.callelia.higervpn.vpn.R

object Constants {
    /** The help screen's questions, each with its answer. */
    fun getHelpQA(context: Context): List<Pair<String, String>> =
        context.resources.getStringArray(R.array.help_questions)
            .zip(context.resources.getStringArray(R.array.help_answers))
}
