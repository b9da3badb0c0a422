package com.melsafen.diymakemzad.Model

import java.io.Serializable

/** A category tile; file_name names its encrypted list in LaFlex (Gson). */
class CategoryModel : Serializable {
    var name: String? = null
    var image: String? = null
    var file_name: String? = null
}
