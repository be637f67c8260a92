package com.stack.lazy.nutrition.data.db

// 已激活的权益
data class ActiveRightBean(
    val isNoAD: Boolean
)
