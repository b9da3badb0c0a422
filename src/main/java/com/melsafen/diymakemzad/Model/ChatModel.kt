package com.melsafen.diymakemzad.Model

/** One bubble of the support chat. */
class ChatModel {
    var message: String? = null
    var isUserMessage: Boolean = false
}
