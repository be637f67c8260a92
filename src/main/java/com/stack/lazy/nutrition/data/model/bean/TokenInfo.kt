package com.stack.lazy.nutrition.data.model.bean

// 社区登录 token
data class TokenInfo(val token: String)
