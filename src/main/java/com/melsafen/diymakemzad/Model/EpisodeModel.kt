package com.melsafen.diymakemzad.Model

import java.io.Serializable

/** A web series: its poster and its episodes (Gson). */
class EpisodeModel : Serializable {
    var name: String? = null
    var image: String? = null
    var pot_image: String? = null
    var rate: String? = null
    var webseriesArray: ArrayList<AllVideoModel>? = null
}
