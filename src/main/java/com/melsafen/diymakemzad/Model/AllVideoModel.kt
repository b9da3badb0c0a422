package com.melsafen.diymakemzad.Model

import java.io.Serializable

/** One video of the catalogue, as the content JSON holds it (Gson). */
class AllVideoModel : Serializable {
    var name: String? = null
    var image: String? = null
    var pot_image: String? = null
    var rate: String? = null
    var video: String? = null
    var web_header: String? = null
}
