package com.talroza.elrino.languageopen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Single-choice list of languages. The row whose Language.isChoose is set shows the checked icon
 * and the selected background from LanguageFirstOpen; a tap moves the choice and reports it.
 */
class LanguageFirstOpenAdapter(
    private val context: Context,
    private val languages: List<Language>,
    private val listener: LanguageListener
) : RecyclerView.Adapter<LanguageFirstOpenAdapter.LanguageViewHolder>() {

    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgFlag: ImageView = itemView.findViewById(R.id.img_flag)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val imgCheck: ImageView = itemView.findViewById(R.id.btnradio_language)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(view)
    }

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.txtTitle.text = language.name
        // A language without an icon (idIcon 0) shows no flag.
        if (language.idIcon != 0) {
            holder.imgFlag.visibility = View.VISIBLE
            holder.imgFlag.setImageResource(language.idIcon)
        } else {
            holder.imgFlag.visibility = View.GONE
        }
        if (language.isChoose) {
            holder.imgCheck.setImageResource(LanguageFirstOpen.icCheckedLanguage)
            holder.itemView.setBackgroundResource(LanguageFirstOpen.backgroundItemSelected)
        } else {
            holder.imgCheck.setImageResource(LanguageFirstOpen.icCheckLanguage)
            holder.itemView.setBackgroundResource(LanguageFirstOpen.backgroundItem)
        }
        holder.itemView.setOnClickListener { select(holder.bindingAdapterPosition) }
    }

    private fun select(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        languages.forEachIndexed { index, language -> language.isChoose = index == position }
        // Every row is rebound so the previously chosen row loses its check.
        notifyItemRangeChanged(0, languages.size)
        listener.onLanguageSelected(languages[position].code, true)
    }
}
