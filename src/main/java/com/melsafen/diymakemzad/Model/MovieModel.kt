package com.melsafen.diymakemzad.Model

/** A titled row of the home lists: videos or series. */
class MovieModel {
    var name: String? = null
    var movie: ArrayList<AllVideoModel> = ArrayList()
    var episodeModel: ArrayList<EpisodeModel> = ArrayList()
}
