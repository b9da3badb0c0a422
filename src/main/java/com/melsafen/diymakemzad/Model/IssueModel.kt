package com.melsafen.diymakemzad.Model

/** One pickable issue of the support chat. */
class IssueModel(var message: String) {
    var isSelect: Boolean = false
}
