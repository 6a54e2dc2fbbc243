/*
 * Shows a fixed list of question and answer pairs in RecyclerView rows, one help list item per
 * pair. The list is never changed after construction, so no notify call is ever needed.
 */
package com.callelia.higervpn.vpn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callelia.higervpn.vpn.databinding.HelpListItemBinding

/** Lists questions, each with its answer under it. */
class HelpQAAdapter(private val list: List<Pair<String, String>>) :
    RecyclerView.Adapter<HelpQAAdapter.ViewHolder>() {

    class ViewHolder(val binding: HelpListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(HelpListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The pair's first string fills the question view and its second fills the answer view.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.questionTextView.text = list[position].first
        holder.binding.answerTextView.text = list[position].second
    }

    override fun getItemCount() = list.size
}
