/*
 * Lists the help questions and answers in a vertical RecyclerView, with a custom divider drawn
 * between items.
 */
package com.callelia.higervpn.vpn.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.callelia.higervpn.vpn.R
import com.callelia.higervpn.vpn.adapter.HelpQAAdapter
import com.callelia.higervpn.vpn.databinding.ActivityHelpBinding
import com.callelia.higervpn.vpn.util.Constants

class HelpActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHelpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The on-screen back icon runs the same back handling as the system back button.
        binding.backIcon.setOnClickListener { onBackPressed() }
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dw = ContextCompat.getDrawable(this, R.drawable.layout_divider)
        // The !! throws if the layout_divider drawable cannot be resolved, so that resource must
        // exist.
        decoration.setDrawable(dw!!)
        binding.helpRecyclerView.setLayoutManager(LinearLayoutManager(this))
        // The adapter's rows come from Constants.getHelpQA, which is given this activity as its
        // context.
        binding.helpRecyclerView.setAdapter(HelpQAAdapter(Constants.getHelpQA(this)))
        binding.helpRecyclerView.addItemDecoration(decoration)
    }
}
