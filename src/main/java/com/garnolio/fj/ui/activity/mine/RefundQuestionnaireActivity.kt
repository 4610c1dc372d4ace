/*
 * Runs a seven-page refund questionnaire in a ViewPager2 whose pages QuestionnairePagerAdapter
 * builds from the fixed questions list. The next button checks the current page's selections and
 * text, which are read back from the adapter. It then stores a text summary in answerMap and moves
 * forward. On the last page it packs every answer into a RefundQuestionnaireDTO and returns it
 * with the order id through setResult(RESULT_OK). Back goes one page back, or finishes on the
 * first page. currentIndex is shared by every handler and only the page-change callback updates
 * it, so navigation has to go through setCurrentItem.
 */
package com.garnolio.fj.ui.activity.mine

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.garnolio.fj.App
import com.garnolio.fj.R
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.base.BaseViewModel
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.data.model.remote.RefundQuestionnaireDTO
import com.garnolio.fj.databinding.ActivityRefundQuestionnaireBinding
import com.garnolio.fj.ui.adapter.mine.QuestionnairePagerAdapter

class RefundQuestionnaireActivity :
    BaseActivity<ActivityRefundQuestionnaireBinding, BaseViewModel>(), View.OnClickListener {

    /**
     * These are keys for the result intent. EXTRA_ORDER_ID is also read from the launching intent.
     */
    companion object {
        const val EXTRA_QUESTIONNAIRE_DTO = "questionnaire_dto"
        const val EXTRA_ORDER_ID = "order_id"
    }

    /**
     * Each page's behaviour comes from these flags. validate and buildQuestionnaireDTO treat the
     * last entry of options as the free-text choice for Q1 and Q2, and treat index 0 as the choice
     * that opens the text field for Q7.
     */
    private val questions = listOf(
        RefundQuestion(1, "1. 您退款的原因是？", options = listOf("误充/充错了", "权益未生效", "功能不符合预期", "价格太贵", "其它"), inputHint = "请输入其它原因", inputShowWhenOther = true, buttonText = "下一步"),
        RefundQuestion(2, "2. 您对哪些功能不太满意？", "(可多选)", listOf("内容更新慢", "资源少", "阅读体验差", "付费章节价格高", "搜索功能弱", "界面卡顿", "加载慢", "客服响应慢", "其它"), multiSelect = true, tagStyle = true, inputHint = "请输入其它原因", inputShowWhenOther = true, buttonText = "下一步"),
        RefundQuestion(3, "3. 您是否使用过会员权益？", options = listOf("从未使用", "使用过 1~3 次", "经常使用"), buttonText = "下一步"),
        RefundQuestion(4, "4. 您是否联系过客服？问题是否得到解决？", options = listOf("联系过，问题已解决", "联系过，问题未解决", "没有联系过客服"), inputAlwaysShow = true, inputHint = "请简要说明", buttonText = "下一步"),
        RefundQuestion(5, "5. 您希望我们做出哪些改进？", inputAlwaysShow = true, inputHint = "请填写您的改进建议", maxLength = 200, buttonText = "下一步"),
        RefundQuestion(6, "6. 您的用户ID", inputAlwaysShow = true, inputHint = "请填写", validateUserId = true, buttonText = "下一步"),
        RefundQuestion(7, "7. 是否未成年退款？", options = listOf("是", "否"), radioStyle = true, inputHint = "请填写身份证号", inputShowWhenYes = true, maxLength = 0, validateIdCard = true, buttonText = "提交问卷，进入退款")
    )

    /**
     * The key is RefundQuestion.index, which starts at 1, not the page position.
     */
    private val answerMap = mutableMapOf<Int, String>()

    /**
     * This is the position of the visible page, kept in sync by onPageSelected.
     */
    private var currentIndex = 0
    private var pagerAdapter: QuestionnairePagerAdapter? = null

    override fun getViewBinding(): ActivityRefundQuestionnaireBinding {
        return ActivityRefundQuestionnaireBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {
        setupWindowInsetsForTopBar()
        pagerAdapter = QuestionnairePagerAdapter(questions)
        binding.viewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only through next() and onBackClick(). A page can't be
        // left forward without passing validate.
        binding.viewPager.isUserInputEnabled = false
        // This keeps every page attached instead of letting ViewPager2 drop offscreen ones.
        binding.viewPager.offscreenPageLimit = questions.size
        binding.btnNext.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndex = position
                binding.btnNext.text = questions[position].buttonText
            }
        })
        // The first page's button text is set directly here rather than waiting on the callback.
        binding.btnNext.text = questions[0].buttonText
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_next -> next()
            R.id.back -> onBackClick()
            else -> Unit
        }
    }

    /**
     * Page 0 closes the screen, and any other page steps back one. The callback then lowers
     * currentIndex.
     */
    private fun onBackClick() {
        if (currentIndex > 0) {
            binding.viewPager.setCurrentItem(currentIndex - 1, true)
        } else {
            finish()
        }
    }

    /**
     * System back follows the same page-by-page path instead of closing at once.
     */
    override fun onBackPressed() {
        onBackClick()
    }

    private fun next() {
        val q = questions[currentIndex]
        if (!validate(q, currentIndex)) return
        saveAnswer(q, currentIndex)
        // With seven questions, lastIndex is 6. Only that page submits, and every earlier page
        // advances.
        if (currentIndex == questions.lastIndex) {
            val dto = buildQuestionnaireDTO()
            val result = Intent().apply {
                putExtra("questionnaire_submitted", true)
                // The order id is passed through unchanged, or as "" when the caller sent none.
                putExtra(EXTRA_ORDER_ID, intent.getStringExtra(EXTRA_ORDER_ID) ?: "")
                putExtra(EXTRA_QUESTIONNAIRE_DTO, dto)
            }
            LogUtil.d(
                "RefundQuestionnaire",
                "提交问卷 -> setResult OK, orderId=${result.getStringExtra(EXTRA_ORDER_ID)}"
            )
            setResult(RESULT_OK, result)
            finish()
        } else {
            binding.viewPager.setCurrentItem(currentIndex + 1, true)
        }
    }

    /**
     * Answers are read straight from the adapter, not from answerMap. If pagerAdapter is null, the
     * helpers give an empty set and "", so every field ends up null, and isMinorRefund ends up 0.
     */
    private fun buildQuestionnaireDTO(): RefundQuestionnaireDTO {
        fun opt(q: Int): List<String> = questions[q].options
        fun selected(q: Int) = pagerAdapter?.getSelected(q) ?: emptySet()
        fun input(q: Int) = pagerAdapter?.getInput(q) ?: ""

        // Q1 refundReason
        val q1Sel = selected(0)
        val q1Other = q1Sel.contains(opt(0).lastIndex)
        // With a Q1 selection of {4}, the last of five options, refundReason is the fixed text and
        // refundReasonInput carries the typed text. With {1}, refundReason is opt(0)[1] and the
        // input is dropped. Only the set's first element is used.
        val refundReason = if (q1Other) "其它" else if (q1Sel.isNotEmpty()) opt(0)[q1Sel.first()] else null
        val refundReasonInput = if (q1Other) input(0) else null

        // Q2 dissatisfiedFunctions
        val q2Sel = selected(1)
        // A selection of {0, 8} sends both option texts. Because 8 is lastIndex, the typed input
        // is sent as well. An empty selection gives null.
        val dissatisfiedFunctions = q2Sel.map { opt(1)[it] }.takeIf { it.isNotEmpty() }
        val q2Other = q2Sel.contains(opt(1).lastIndex)
        val dissatisfiedFunctionsInput = if (q2Other) input(1) else null

        // Q3 memberRightsUsage
        val q3Sel = selected(2)
        val memberRightsUsage = if (q3Sel.isNotEmpty()) opt(2)[q3Sel.first()] else null

        // Q4 contactCustomerService + contactCustomerServiceDesc
        val q4Sel = selected(3)
        val contactCustomerService = if (q4Sel.isNotEmpty()) opt(3)[q4Sel.first()] else null
        // Text is sent untrimmed, and an empty string becomes null.
        val contactCustomerServiceDesc = input(3).takeIf { it.isNotEmpty() }

        // Q5 improvementSuggestions
        val improvementSuggestions = input(4).takeIf { it.isNotEmpty() }

        // Q6 userId
        val userId = input(5).takeIf { it.isNotEmpty() }

        // Q7 isMinorRefund + minorIdCard
        val q7Sel = selected(6)
        val isYes = q7Sel.contains(0)
        // The value is 1 only when index 0 is selected, and 0 otherwise, including when nothing is
        // selected. The ID number is sent only in the first case.
        val isMinorRefund = if (isYes) 1 else 0
        val minorIdCard = if (isYes) input(6).takeIf { it.isNotEmpty() } else null

        return RefundQuestionnaireDTO(
            refundReason = refundReason,
            refundReasonInput = refundReasonInput,
            dissatisfiedFunctions = dissatisfiedFunctions,
            dissatisfiedFunctionsInput = dissatisfiedFunctionsInput,
            memberRightsUsage = memberRightsUsage,
            contactCustomerService = contactCustomerService,
            contactCustomerServiceDesc = contactCustomerServiceDesc,
            improvementSuggestions = improvementSuggestions,
            userId = userId,
            isMinorRefund = isMinorRefund,
            minorIdCard = minorIdCard
        )
    }

    /**
     * The first 17 digits, each multiplied by its weight, are summed. sum % 11 picks the expected
     * last character from checkChar, and the 18th character is compared without regard to case.
     */
    private fun isValidIdCard(id: String): Boolean {
        if (id.length != 18) return false
        if (!Regex("^[0-9]{17}[0-9Xx]$").matches(id)) return false
        val weight = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val checkChar = "10X98765432"
        var sum = 0
        // Subtracting '0' gives each digit's value, which is valid because the regex allowed only
        // digits here.
        for (i in 0 until 17) sum += (id[i] - '0') * weight[i]
        // For example, a sum of 25 gives 25 % 11 = 3, so checkChar[3] = '9' is expected.
        val expected = checkChar[sum % 11]
        return id[17].uppercaseChar() == expected
    }

    private fun validate(q: RefundQuestion, idx: Int): Boolean {
        // Any question with options needs at least one selection before its text is checked.
        if (q.options.isNotEmpty() && pagerAdapter?.getSelected(idx).isNullOrEmpty()) {
            ToastUtil.showMessage("请选择后再继续")
            return false
        }
        val input = pagerAdapter?.getInput(idx) ?: ""
        // Text is required always for inputAlwaysShow, when the last option is chosen for
        // inputShowWhenOther, and when index 0 is chosen for inputShowWhenYes. For example,
        // answering Q7 with index 1 skips the text and the ID check entirely.
        val shouldCheckInput = when {
            q.inputAlwaysShow -> true
            q.inputShowWhenOther -> pagerAdapter?.getSelected(idx)?.contains(q.options.lastIndex) == true
            else -> q.inputShowWhenYes && pagerAdapter?.getSelected(idx)?.contains(0) == true
        }
        // Input made only of whitespace counts as empty.
        if (shouldCheckInput && input.trim().isEmpty()) {
            ToastUtil.showMessage("请填写后再继续")
            return false
        }
        // 第6题：校验用户ID与本地展示的用户ID一致
        if (q.validateUserId && shouldCheckInput) {
            // The trimmed input must equal showUserId from App. A missing or empty local value
            // blocks progress instead of letting any ID through.
            val localUserId = App.instance.getUserInfo()?.showUserId
            if (localUserId.isNullOrEmpty()) {
                ToastUtil.showMessage("获取用户ID失败，请稍后重试")
                return false
            }
            if (input.trim() != localUserId.trim()) {
                ToastUtil.showMessage("用户ID填写不正确，请填写我的页面展示的用户ID")
                return false
            }
        }
        // 第7题：校验身份证号码格式，不对则提示输入错误
        if (q.validateIdCard && shouldCheckInput) {
            if (!isValidIdCard(input.trim())) {
                ToastUtil.showMessage("身份证号格式不正确，请检查后重新填写")
                return false
            }
        }
        return true
    }

    /**
     * Selected options {0, 2} with input "abc" give "option0,option2|abc". Input alone gives
     * "abc", and nothing at all gives "". Options are joined in the order getSelected returns
     * them.
     */
    private fun saveAnswer(q: RefundQuestion, idx: Int) {
        val sb = StringBuilder()
        if (q.options.isNotEmpty()) {
            val selText = pagerAdapter?.getSelected(idx)?.map { q.options[it] }?.joinToString(",") ?: ""
            sb.append(selText)
        }
        val input = pagerAdapter?.getInput(idx) ?: ""
        if (input.isNotEmpty()) {
            if (sb.isNotEmpty()) sb.append("|")
            sb.append(input)
        }
        answerMap[q.index] = sb.toString()
    }
}
