package com.stack.lazy.nutrition.ui.fragment.project

/**
 * One chart row: today's amount, its label and the reference amount.
 */
data class DictModel(
    var realCnt: Int,
    var title: String,
    var standCnt: Int
)
