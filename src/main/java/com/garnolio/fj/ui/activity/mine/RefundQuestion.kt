/*
 * Describes one refund-form question: its options, single or multiple selection, display style,
 * when its text input shows, input length limit and which ID format checks apply.
 */
package com.garnolio.fj.ui.activity.mine

/**
 * Only index, title and buttonText must be passed; every other property has a default, so a
 * question can have no options and every flag false.
 */
data class RefundQuestion(
    val index: Int,                    // 问题序号
    val title: String,                 // 问题标题
    val titleSuffix: String? = null,   // 标题后缀
    val options: List<String> = emptyList(),  // 选项列表
    val multiSelect: Boolean = false,  // 是否多选
    val tagStyle: Boolean = false,     // 是否标签样式
    val radioStyle: Boolean = false,   // 是否单选圆形样式
    val inputHint: String? = null,     // 输入框提示
    val inputAlwaysShow: Boolean = false,  // 输入框是否总是显示
    val inputShowWhenOther: Boolean = false,  // 选择"其他"时显示输入框
    val inputShowWhenYes: Boolean = false,    // 选择"是"时显示输入框
    val maxLength: Int = -1,           // 输入最大长度
    val validateUserId: Boolean = false, // 是否验证用户ID格式
    val validateIdCard: Boolean = false, // 是否验证身份证
    val buttonText: String           // 按钮文字
)
