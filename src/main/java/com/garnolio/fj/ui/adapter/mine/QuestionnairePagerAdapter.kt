/*
 * Shows one page per RefundQuestion, each with a title, an optional option list and a free-text
 * field. Answers are kept in maps keyed by page position, so they outlive view holders and are
 * restored on every bind. The getters read these answers back. For each page, bindOptions picks
 * one inner adapter style, checking radioStyle first, then tagStyle, then plain cards. It caches
 * that adapter per position and writes each click back into the maps. After any selection change,
 * updateInputVisibility decides whether the text field is shown.
 */
package com.garnolio.fj.ui.adapter.mine

import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.garnolio.fj.R
import com.garnolio.fj.ui.activity.mine.RefundQuestion

class QuestionnairePagerAdapter(
    private val questions: List<RefundQuestion>
) : RecyclerView.Adapter<QuestionnairePagerAdapter.PageHolder>() {

    /**
     * Selected option indices for every style, including radio. This lets updateInputVisibility
     * check a single map no matter which style a page uses.
     */
    private val selectedMap = mutableMapOf<Int, Set<Int>>()
    /**
     * Radio answer per page. It is filled with 0 on the first bind of a radio page, so the getter
     * returns -1 only for pages that have never been bound or are not radio pages.
     */
    private val radioSelectedMap = mutableMapOf<Int, Int>()
    /**
     * Typed text per page, written by the TextWatcher. It keeps its value even while the field is
     * hidden.
     */
    private val inputMap = mutableMapOf<Int, String>()
    /**
     * Inner adapters are cached by position and reused on rebinds. A position only ever uses the
     * map that matches its question style.
     */
    private val cardAdapterMap = mutableMapOf<Int, QuestionnaireAdapter>()
    private val tagAdapterMap = mutableMapOf<Int, TagQuestionnaireAdapter>()
    private val radioAdapterMap = mutableMapOf<Int, RadioQuestionnaireAdapter>()

    fun getSelected(position: Int): Set<Int> = selectedMap[position] ?: emptySet()
    fun getRadioSelected(position: Int): Int = radioSelectedMap[position] ?: -1
    fun getInput(position: Int): String = inputMap[position] ?: ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.questionnaire_page_item, parent, false)
        val holder = PageHolder(view)
        // The watcher is attached once per holder rather than on each bind, so it looks up the
        // holder's current position each time. Edits made while the holder has no position are
        // dropped.
        holder.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    inputMap[pos] = s?.toString() ?: ""
                }
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val q = questions[position]

        // Bind title + optional suffix
        val suffix = q.titleSuffix
        if (suffix.isNullOrEmpty()) {
            holder.questionTitle.text = q.title
        } else {
            val suffixColor = ContextCompat.getColor(holder.itemView.context, R.color.black9)
            val ssb = SpannableStringBuilder(q.title)
            // The spans cover only the appended suffix. They make it grey-coloured and 13dp in
            // size, while the title keeps its own style.
            val subStart = ssb.length
            ssb.append(q.titleSuffix)
            ssb.setSpan(ForegroundColorSpan(suffixColor), subStart, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(AbsoluteSizeSpan(13, true), subStart, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.questionTitle.text = ssb
        }

        // Bind input field
        holder.etInput.hint = q.inputHint ?: ""
        // A maxLength of zero or less means no limit. The filters are reassigned on every bind
        // because a reused holder may carry another page's limit.
        holder.etInput.filters = if (q.maxLength > 0) arrayOf(InputFilter.LengthFilter(q.maxLength)) else arrayOf()
        val savedInput = inputMap[position] ?: ""
        // setText runs only when the text differs. This avoids resetting the cursor and firing the
        // watcher again for the same value.
        if (holder.etInput.text.toString() != savedInput) {
            holder.etInput.setText(savedInput)
        }

        // Bind options — empty means no options (input-only question)
        if (q.options.isEmpty()) {
            holder.recycler.visibility = View.GONE
        } else {
            holder.recycler.visibility = View.VISIBLE
            bindOptions(holder, q, position)
        }

        // Show/hide input based on option selection
        updateInputVisibility(holder, q, position)
    }

    /**
     * A holder can be reused for a page of a different style. For that reason, each branch
     * replaces the layout manager only when its type or orientation does not match, and each
     * branch sets the adapter and listener again on every bind.
     */
    private fun bindOptions(holder: PageHolder, question: RefundQuestion, position: Int) {
        val ctx = holder.itemView.context
        if (question.radioStyle) {
            var adapter = radioAdapterMap[position]
            if (adapter == null) {
                adapter = RadioQuestionnaireAdapter(ctx)
                radioAdapterMap[position] = adapter
            }
            if (holder.recycler.layoutManager !is LinearLayoutManager ||
                (holder.recycler.layoutManager as LinearLayoutManager).orientation != LinearLayoutManager.HORIZONTAL
            ) {
                holder.recycler.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
            }
            holder.recycler.adapter = adapter
            // setData resets the radio selection to -1, so the saved index has to be applied after
            // it.
            adapter.setData(question.options)
            // On the first bind, the first option becomes the default answer and is recorded in
            // both maps. getSelected then returns {0} even if the user never taps.
            if (!radioSelectedMap.containsKey(position)) {
                radioSelectedMap[position] = 0
                selectedMap[position] = setOf(0)
            }
            adapter.setSelectedIndex(radioSelectedMap[position] ?: 0)
            // The listener captures this bind's holder and position. It is replaced on each bind,
            // so clicks always update the holder currently showing this page.
            adapter.setOnItemClickListener(object : RadioQuestionnaireAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, pos: Int) {
                    radioSelectedMap[position] = pos
                    selectedMap[position] = setOf(pos)
                    updateInputVisibility(holder, question, position)
                }
            })
        } else if (question.tagStyle) {
            var adapter = tagAdapterMap[position]
            if (adapter == null) {
                adapter = TagQuestionnaireAdapter(ctx)
                tagAdapterMap[position] = adapter
            }
            if (holder.recycler.layoutManager !is FlexboxLayoutManager) {
                holder.recycler.layoutManager = FlexboxLayoutManager(ctx)
            }
            holder.recycler.adapter = adapter
            adapter.setData(question.options)
            // The saved selection is restored after setData. Pages that have never been answered
            // get an empty set.
            adapter.setSelectedIndices(selectedMap[position] ?: emptySet())
            adapter.setOnItemClickListener(object : TagQuestionnaireAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, pos: Int, selected: List<Int>) {
                    selectedMap[position] = selected.toSet()
                    updateInputVisibility(holder, question, position)
                }
            })
        } else {
            var adapter = cardAdapterMap[position]
            if (adapter == null) {
                // multiSelect is fixed when the cached adapter is created, so the first question
                // seen at a position decides the selection mode.
                adapter = QuestionnaireAdapter(ctx, question.multiSelect)
                cardAdapterMap[position] = adapter
            }
            if (holder.recycler.layoutManager !is LinearLayoutManager ||
                (holder.recycler.layoutManager as LinearLayoutManager).orientation != LinearLayoutManager.VERTICAL
            ) {
                holder.recycler.layoutManager = LinearLayoutManager(ctx)
            }
            holder.recycler.adapter = adapter
            // setData clears the card selection, so the restore must come after it.
            adapter.setData(question.options)
            adapter.setSelectedIndices(selectedMap[position] ?: emptySet())
            adapter.setOnItemClickListener(object : QuestionnaireAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, pos: Int, selected: List<Int>) {
                    selectedMap[position] = selected.toSet()
                    updateInputVisibility(holder, question, position)
                }
            })
        }
    }

    override fun getItemCount(): Int = questions.size

    private fun updateInputVisibility(holder: PageHolder, question: RefundQuestion, position: Int) {
        val selected = selectedMap[position] ?: emptySet()
        // The conditions are checked in order and the first flag that is true wins. For example,
        // with options [A, B, Other], inputShowWhenOther shows the field only while index 2 is
        // selected. inputShowWhenYes shows it while index 0 is selected. Hiding the field does not
        // clear inputMap.
        val visible = when {
            question.inputAlwaysShow -> true
            question.inputShowWhenOther -> selected.contains(question.options.lastIndex)
            question.inputShowWhenYes -> selected.contains(0)
            else -> false
        }
        holder.etInput.visibility = if (visible) View.VISIBLE else View.GONE
    }

    class PageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var questionTitle: TextView = itemView.findViewById(R.id.question_title)
        var recycler: RecyclerView = itemView.findViewById(R.id.recycler)
        var etInput: EditText = itemView.findViewById(R.id.et_input)
    }
}
