package com.garnolio.fj.ui.dialog.mine

import java.math.BigDecimal

/**
 * 将金额格式化为最小小数位（去掉末尾无意义的小数）
 * 30.00 → "30"
 * 30.5 → "30.5"
 * 100.00 → "100"
 */
internal fun formatMoney(value: Double?): String {
    // A null value yields "", so the amount label shows just "¥".
    if (value == null) return ""
    // toPlainString keeps 100.00 as "100", not "1E+2".
    return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
}
